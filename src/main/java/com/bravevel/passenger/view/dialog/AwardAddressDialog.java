/*
 * Dialog for entering or editing a recipient name, mobile number and address. The constructor
 * binds views with ButterKnife, prefills the fields when an entity to edit is given, then attaches
 * watchers. Each edit re-runs updateSubmitButton, which enables the OK button only when all three
 * fields pass its length checks. On OK the mobile number is validated, a new ReceiAddrEntity is
 * built carrying the edited entity's uuid if there is one, and it is passed to the listener before
 * the dialog closes.
 */
package com.bravevel.passenger.view.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.ReceiAddrEntity;
import com.bravevel.passenger.module.award.fubag.FuBagFragment;
import com.bravevel.passenger.util.EmojiUtils;
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.utils.validator.IdCardValidator;
import com.bravevel.view.dialog.BaseDialog;

public class AwardAddressDialog extends BaseDialog {

    public interface OnAddressSubmitListener {
        void onSubmit(ReceiAddrEntity recAddr);
    }

    private FuBagFragment fragment;
    private OnAddressSubmitListener listener;
    private ReceiAddrEntity editEntity;

    @BindView(R.id.tv_addr_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_mobile)
    ClearEditText etMobile;
    @BindView(R.id.et_addr)
    ClearEditText etAddr;
    @BindView(R.id.tv_modify_tip)
    TextView tvTip;
    @BindView(R.id.btn_ok_scheduling)
    TextView tvBtnOk;

    /**
     * ButterKnife.bind must come first because populate uses the bound fields. populate runs
     * before bindTextWatchers, so the prefill setText calls are not seen by the watchers, and
     * populate calls updateSubmitButton itself to set the initial button state.
     */
    public AwardAddressDialog(FuBagFragment fragment, ReceiAddrEntity editEntity, OnAddressSubmitListener listener) {
        super(fragment.getContext(), R.layout.dialog_award_address);
        ButterKnife.bind(this, rootView);

        this.fragment = fragment;
        this.editEntity = editEntity;
        this.listener = listener;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setEnterAnimation(R.anim.dialog_selecter_in);
        setExitAnimation(R.anim.dialog_selecter_out);

        populate();
        bindTextWatchers();
    }

    private void populate() {
        fillFields(editEntity);
        updateSubmitButton();
    }

    /**
     * A null entity leaves the fields empty and keeps the title and tip visibility as the layout
     * defines it.
     */
    private void fillFields(ReceiAddrEntity editEntity) {
        if (editEntity != null) {
            tvTitle.setText("编辑");
            etName.setText(editEntity.getName());
            etMobile.setText(editEntity.getMobile());
            etAddr.setText(editEntity.getAddress());

            tvTitle.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    private void bindTextWatchers() {
        // Only the name and address fields get the emoji filter; the mobile field does not.
        EmojiUtils.filterEmoji(etName);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        EmojiUtils.filterEmoji(etAddr);
        etAddr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }

    /**
     * OK can be tapped only after updateSubmitButton enabled it: name of at least 2 characters,
     * mobile of at least 11, non-empty address. If the mobile check then fails, a toast is shown
     * and the dialog stays open with its input intact.
     */
    @Override
    @OnClick({R.id.btn_ok_scheduling, R.id.btn_clear_scheduled})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear_scheduled:
                close();
                break;
            case R.id.btn_ok_scheduling:
                //校验用户输入数据的正确性
                boolean isMobile = IdCardValidator.isMobile(etMobile.getText().toString());
                if (!isMobile) {
                    fragment.showToast("请输入有效的手机号码");
                    break;
                }
                // A fresh entity is built every time; in edit mode only the uuid is copied from
                // the original, and its other fields come from the inputs.
                ReceiAddrEntity receiAddr = new ReceiAddrEntity();
                if (editEntity != null) {
                    receiAddr.setUuid(editEntity.getUuid());
                }
                receiAddr.setName(etName.getText().toString());
                receiAddr.setMobile(etMobile.getText().toString());
                receiAddr.setAddress(etAddr.getText().toString());
                listener.onSubmit(receiAddr);
                close();
                break;
            case R.id.btn_scheduling_cancle:
                close();
                break;
        }
    }

    /**
     * Disables the button first and re-enables it only after every check passes, so any early
     * return leaves it off. Example: name "Li", an 11-digit mobile and address "A" enable it,
     * while name "L" keeps it disabled.
     */
    private void updateSubmitButton() {
        tvBtnOk.setEnabled(false);
        Log.v("", "enableBtnOK ");

        if (TextUtils.isEmpty(etName.getText().toString()) || etName.getText().toString().length() < 2) {
            return;
        }
        Log.v("", "enableBtnOK etName");
        if (TextUtils.isEmpty(etMobile.getText().toString()) || etMobile.getText().toString().length() < 11) {
            return;
        }
        Log.v("", "enableBtnOK etMobile");
        if (TextUtils.isEmpty(etAddr.getText().toString())) {
            return;
        }
        Log.v("", "enableBtnOK etAddr");
        tvBtnOk.setEnabled(true);
    }
}
