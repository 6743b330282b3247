/*
 * Lets the passenger pick a lead time in minutes, either from preset radio buttons or typed into a
 * field, and reports it to an OnSchedulingListener. Both inputs write the same selectedTime, so
 * the most recent valid change wins. The OK button stays disabled until one of them supplies a
 * value.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.view.dialog.BaseDialog;

public class SchedulingDialog extends BaseDialog {
    private OnSchedulingListener listener;
    /**
     * Value sent on OK: the raw typed text or the checked button's text; it is empty after invalid
     * typing.
     */
    private String selectedTime;
    @BindView(R.id.fl_scheduling_pred)
    LinearLayout mSchedulingPre;
    @BindView(R.id.btn_scheduling_cancle)
    ImageView mImgCancle;
    @BindView(R.id.rb_dialog_scheduling_5)
    RadioButton mRadioButton;
    @BindView(R.id.rg_dialog_scheduling_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.dialog_edt_scheduling)
    EditText mEdtSchedule;
    @BindView(R.id.btn_ok_scheduling)
    TextView mBtnOK;

    public SchedulingDialog(Context context, OnSchedulingListener listener) {
        super(context, R.layout.dialog_scheduling);
        ButterKnife.bind(this, contentView);
        this.listener = listener;
        setWidth(ScreenUtil.getScreenWidth(context));
        setHeight(ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusBarHeight(context));
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);
        mSchedulingPre.setVisibility(View.VISIBLE);
        // OK starts disabled, so it cannot send anything before an input has set selectedTime.
        mBtnOK.setEnabled(false);
        setupInputWatcher();
    }

    /**
     * The watcher acts only after each edit; the other two callbacks are empty.
     */
    private void setupInputWatcher() {
        mEdtSchedule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text enables OK only for integers 1 to 999. "45" or "045" pass and keep
                // the raw text, while "0", "1000", non-digits or values too big for int fall out
                // of range and clear selectedTime.
                if (!TextUtils.isEmpty(s.toString())) {
                    int minute;
                    try {
                        minute = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        minute = 0;
                    }
                    if (minute >= 1 && minute <= 999) {
                        mBtnOK.setEnabled(true);
                        selectedTime = s.toString();
                        return;
                    }
                }
                selectedTime = "";
                mBtnOK.setEnabled(false);
            }
        });
    }

    @OnClick({R.id.btn_scheduling_cancle, R.id.btn_ok_scheduling, R.id.tv_evaluating_tip})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluating_tip:
                // The tip view reports null instead of a time. Neither it nor OK closes the
                // dialog; only cancel does.
                if (listener != null) listener.onScheduleSelected(null);
                break;
            case R.id.btn_scheduling_cancle:
                dismissDialog();
                break;
            case R.id.btn_ok_scheduling:
                if (listener != null) listener.onScheduleSelected(selectedTime);
                break;
        }
    }

    /**
     * Handles all three preset buttons and fires on both checking and unchecking.
     */
    @OnCheckedChanged({R.id.rb_dialog_scheduling_5, R.id.rb_dialog_scheduling_10, R.id.rb_dialog_scheduling_20})
    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        RadioButton button = (RadioButton) buttonView;
        buttonView.setSelected(isChecked);
        Log.v("mSchedulingDialog", "mSchedulingDialog ischanged=" + isChecked);
        // Only a check enables OK and takes the button's label as the time; unchecking leaves both
        // unchanged.
        if (isChecked) {
            mBtnOK.setEnabled(true);
            selectedTime = button.getText().toString();
        }
        switch (buttonView.getId()) {
            case R.id.rb_dialog_scheduling_5:
                break;
            case R.id.rb_dialog_scheduling_10:
                break;
            case R.id.rb_dialog_scheduling_20:
                break;
        }
    }

    public interface OnSchedulingListener {
        void onScheduleSelected(String time);
    }
}
