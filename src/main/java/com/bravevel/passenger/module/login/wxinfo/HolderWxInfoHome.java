/*
 * Controls the first section of the account-linking screen. It shows the WeChat avatar and
 * nickname, takes a phone number, and enables the next button once 11 or more characters are
 * typed. A number that passes validation is stored in the presenter and checked with checkPhone.
 * The result returns through checkBoundPhone, which either asks before relinking the number to
 * this WeChat account or goes straight to the code step; going there sends a code and then
 * switches the presenter's step.
 */
package com.bravevel.passenger.module.login.wxinfo;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.WxUserEntity;
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.utils.validator.IdCardValidator;
import com.bravevel.view.dialog.BaseDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class HolderWxInfoHome {

    @BindView(R.id.iv_circle_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tv_nickname)
    TextView tvNickName;

    @BindView(R.id.et_phone)
    ClearEditText etPhone;

    @BindView(R.id.btn_next)
    TextView tvBtnNext;

    private final View rootView;
    private final WxInfoPresenter presenter;
    private final WxInfoFragment fragment;

    public HolderWxInfoHome(View root, WxInfoPresenter presenter, WxInfoFragment fragment) {
        this.rootView = root;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, root);

        initListeners();
        addPhoneWatcher();
    }

    private void initListeners() {

    }

    private void addPhoneWatcher() {
        // Rechecks the next button after every edit; the other two watcher callbacks are empty.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // Brings the button in line with the current text each time the section is shown.
            updateNextButton();
        }
    }

    public void showWxUserInfo(WxUserEntity userEntity) {
        // A null entity or an empty field is skipped, so the avatar and nickname keep their layout
        // defaults; the placeholder shows while Glide loads the image.
        if (userEntity != null) {
            Log.v("HolderWxInfoHome", "showWxUserInfo getNickname="+ userEntity.getNickname() + ", getHeadimgurl="+userEntity.getHeadimgurl());
            if (!TextUtils.isEmpty(userEntity.getHeadimgurl())) {
                Glide.with(fragment.getContext())
                        .load(userEntity.getHeadimgurl())
                        .placeholder(R.drawable.avatar_default)
                        .into(ivAvatar);
            }
            if (!TextUtils.isEmpty(userEntity.getNickname())) {
                tvNickName.setText(userEntity.getNickname());
            }
        }
    }

    @OnClick({R.id.btn_next})
    public void onClick(View view) {
        if (fragment.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                // Empty input shows the empty-number toast. Non-empty input must pass
                // IdCardValidator.isMobile before it is stored and passed to checkPhone together
                // with the union id.
                String phone = etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (!IdCardValidator.isMobile(phone)) {
                        fragment.toast(R.string.phone_number_error);
                        break;
                    }
                    // Stored before checkPhone, so the later sendCode and bindPhone calls read
                    // this same number from the presenter.
                    presenter.setPhone(phone);
                    // 跳转下一页
                    presenter.checkPhone(presenter.getPhone(), presenter.getUnionId());
                } else {
                    // 显示提示
                    fragment.toast(R.string.phone_number_empty);
                }
                break;
        }
    }

    /**
     * Shared by the direct path and the relink confirmation, so both send the code for the stored
     * phone and then move to the code step in the same order.
     */
    private void goToCode() {
        presenter.sendCode(presenter.getPhone());
        presenter.setStep(WxInfoStep.WX_INFO_CODE);
    }

    private void updateNextButton() {
        // Only the length is checked here and format is checked on click: for example a
        // 10-character entry keeps the button disabled, and typing an 11th character enables it.
        tvBtnNext.setEnabled(false);
        if(etPhone.getText().toString().length() >= 11) {
            tvBtnNext.setEnabled(true);
        }
    }

    public void checkBoundPhone(WxUserEntity userEntity) {
        // 查询微信是否已绑定，已绑定显示是否更换
        if (userEntity != null && !TextUtils.isEmpty(userEntity.getWxUnionid())) {
            showRebindDialog();
        } else {
            goToCode();
        }
    }

    private void showRebindDialog() {
        new ConfirmDialog2(fragment.getContext(), "",
                "此手机号已关联其他微信\n是否要更换关联到此微信", "取消", "更换")
                .setConfirmListener(this::onRebindConfirm)
                .setCancelListener(HolderWxInfoHome::dismissDialog)
                .show();
    }

    final void onRebindConfirm(BaseDialog baseDialog) {
        dismissDialog(baseDialog);
        goToCode();
    }

    private static void dismissDialog(BaseDialog baseDialog) {
        // Uses dismiss, while the fragments close their own dialogs with close.
        baseDialog.dismiss();
    }
}
