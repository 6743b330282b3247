/*
 * Collects a red-packet amount from 0 to 999, either typed into an edit field or picked from three
 * preset buttons, and reports it through the listener. The field amount is the value reported on
 * OK; the text watcher and the preset handler keep it in step. If a nonzero initialAmount is
 * passed, the presets are hidden, a clear button is shown and the field starts with that amount.
 * OK then reports the new amount and clear reports 0, both with the reset flag set. Presets use
 * the view's selected state as a toggle, independent of the radio group's checked state.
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
import com.bravevel.utils.ToastUtils;
import com.bravevel.view.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包金额设置对话框
 */

public class ScheduleInWaitDialog extends BaseDialog {

    @BindView(R.id.btn_ok_scheduling)
    TextView mBtnOK;
    @BindView(R.id.btn_clear_scheduled)
    TextView mBtnClear;
    @BindView(R.id.btn_scheduling_cancle)
    ImageView mImgCancle;
    @BindView(R.id.dialog_please_scheduling)
    TextView tvPlease;
    @BindView(R.id.dialog_edt_scheduling)
    EditText mEdtSchedule;
    @BindView(R.id.rg_dialog_scheduling_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_dialog_scheduling_5)
    RadioButton mRdButton5;
    @BindView(R.id.rb_dialog_scheduling_10)
    RadioButton mRdButton10;
    @BindView(R.id.rb_dialog_scheduling_20)
    RadioButton mRdButton20;
    @BindView(R.id.fl_scheduling_pred)
    LinearLayout mSchedulingPre;

    /**
     * 选中标识
     */
    private boolean radioChecked;
    private int checkedRadioId;
    /**
     * 当前选中金额
     */
    private double amount;
    /**
     * 外部初始金额
     */
    private final double initialAmount;
    /**
     * 外部回调
     */
    private OnScheduleActionListener listener;

    private List<RadioButton> radioButtons = new ArrayList<>();

    /**
     * 最小金额
     */
    private final int minAmount = 0;
    /**
     * 最大金额
     */
    private final int maxAmount = 999;

    public ScheduleInWaitDialog(Context context, double initialAmount, OnScheduleActionListener listener) {
        super(context, R.layout.dialog_schedule_wait);
        ButterKnife.bind(this, contentView);
        this.listener = listener;
        setWidth(-1);
        setHeight(-1);
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);

        this.initialAmount = initialAmount;

        /**
         * 默认状态下ok按钮不可点击
         */
        mBtnOK.setEnabled(false);

        initAmount();

        //设置编辑框金额监听
        setupAmountWatcher();
    }

    private void initAmount() {
        boolean alreadyScheduled = initialAmount != 0;

        if (alreadyScheduled) {
            mSchedulingPre.setVisibility(View.GONE);
            mBtnClear.setVisibility(View.VISIBLE);

            // The amount is truncated for display, so 12.5 shows as "12", while amount below still
            // keeps 12.5.
            mEdtSchedule.setText("" + (int) initialAmount);
            mEdtSchedule.setSelection(mEdtSchedule.getEditableText().length());
        } else {
            mSchedulingPre.setVisibility(View.VISIBLE);
            mBtnClear.setVisibility(View.GONE);
        }

        tvPlease.setText(alreadyScheduled ? "已设红包" : "请输入红包金额");
        mBtnOK.setText(alreadyScheduled ? "重新设置金额" : "确定");
        mBtnOK.setEnabled(alreadyScheduled);

        if (alreadyScheduled) { //初始化时，如果预约金额已存在
            // Set directly because the text watcher is only attached after initAmount, so the
            // setText above does not update amount.
            amount = initialAmount;
        }

        // List order matters: afterTextChanged refers to the presets by index 0, 1 and 2 for 5, 10
        // and 20.
        radioButtons.add(mRdButton5);
        radioButtons.add(mRdButton10);
        radioButtons.add(mRdButton20);
    }

    private void setupAmountWatcher() {
        //编辑框内容变化监听
        mEdtSchedule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (start >= 0) {
                    try {
                        // Text that is empty or not an int (for example after the field is
                        // cleared) throws here and is only logged, leaving the text as it is.
                        int value = Integer.parseInt(s.toString());
                        if (value > maxAmount) {
                            // Cuts the text back to what came before the edit position. For
                            // example, typing a fourth 9 into "999" gives start 3 and restores
                            // "999"; an edit in the middle also drops everything after it. The
                            // setText re-enters this watcher with the shorter text.
                            mEdtSchedule.setText(s.toString().substring(0, start));
                            mEdtSchedule.setSelection(mEdtSchedule.getEditableText().length());

                            String tips = "红包金额不得大于 " + maxAmount + " 元";
                            ToastUtils.getInstance().show(tips);

                            if (listener != null) {
                                // Called after the text has been trimmed and the toast shown, so
                                // the listener sees the field already back within range.
                                listener.onAmountExceeded();
                            }
                        }
                    } catch (NumberFormatException e) {
                        Log.v("ontextchanged", "==" + e.toString());
                    }


                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                //每次重置状态
                for (RadioButton radioButton : radioButtons) {
                    // The preset highlight follows the text: only an exact "5", "10" or "20"
                    // highlights a preset, so "05" or "100" leaves all three off.
                    radioButton.setSelected(false);
                }

                if ("5".equals(s.toString())) {
                    radioButtons.get(0).setSelected(true);
                } else if ("10".equals(s.toString())) {
                    radioButtons.get(1).setSelected(true);
                } else if ("20".equals(s.toString())) {
                    radioButtons.get(2).setSelected(true);
                }

                if (!TextUtils.isEmpty(s.toString())) {
                    int number;
                    try {
                        number = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        Log.v("aftertextchanged", "==" + e.toString());
                        return;
                    }

                    // Zero keeps OK disabled, so "0" can be typed but not confirmed, though amount
                    // below still becomes 0.
                    mBtnOK.setEnabled(number > 0);

                    if (number >= minAmount && number <= maxAmount) {
                        mEdtSchedule.setSelection(mEdtSchedule.getEditableText().length());
                        try {
                            amount = Double.valueOf(s.toString());
                        } catch (Exception e) {
                            amount = 0;
                            e.printStackTrace();
                        }
                    }
                } else {
                    amount = 0;

                    //如果没有输入金额，则按钮不可用
                    mBtnOK.setEnabled(false);
                }
            }
        });
    }


    @Override
    @OnClick({R.id.btn_scheduling_cancle, R.id.btn_ok_scheduling, R.id.btn_clear_scheduled,
            R.id.rb_dialog_scheduling_5, R.id.rb_dialog_scheduling_10, R.id.rb_dialog_scheduling_20})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_scheduling_cancle:
                dismissDialog();
                break;

            case R.id.btn_ok_scheduling:
                // The dialog closes before the listener runs; reset is true whenever the dialog
                // opened with an existing amount.
                dismissDialog();
                if (listener != null) {
                    listener.onScheduleConfirmed(amount, initialAmount != 0);
                }
                break;

            case R.id.btn_clear_scheduled:
                dismissDialog();
                if (listener != null) {
                    // Clearing reports an amount of 0 regardless of what is in the edit field.
                    listener.onScheduleConfirmed(0, initialAmount != 0);
                }
                break;

            case R.id.rb_dialog_scheduling_5:
            case R.id.rb_dialog_scheduling_10:
            case R.id.rb_dialog_scheduling_20:
                onRadioButtonClick(v);
                break;
        }
    }

    private void onRadioButtonClick(View v) {
        RadioButton rb = (RadioButton) v;
        // The preset's selected state acts as a toggle: tapping an already highlighted preset
        // turns it off and zeroes amount.
        boolean select = rb.isSelected();

        // Clearing the field runs the text watcher, which drops all highlights, sets amount to 0
        // and disables OK before the new preset is applied.
        mEdtSchedule.getEditableText().clear();
        for (RadioButton radioButton : radioButtons) {
            radioButton.setSelected(false);
        }

        rb.setSelected(!select);

        if (!select) {
            String text = rb.getText().toString();
            String new_text = "";
            // Strips a trailing "元", so a label "10元" puts "10" in the field. That setText runs
            // the watcher again, which highlights the matching preset and sets amount to 10. A
            // label without that suffix leaves the field empty.
            if ("元".equals(text.substring(text.length() - 1))) {
                new_text = text.substring(0, text.length() - 1);
            }
            mEdtSchedule.setText(new_text, TextView.BufferType.EDITABLE);
            mBtnOK.setEnabled(true);

            try {
                // Amount is taken from the label itself with every "元" removed, so "20元" gives 20;
                // a label that still does not parse gives 0.
                amount = Integer.parseInt(rb.getText().toString().replaceAll("元", ""));
            } catch (Exception e) {
                e.printStackTrace();
                amount = 0;
            }
        } else {
            mBtnOK.setEnabled(false);
            amount = 0;
        }
    }

    @OnCheckedChanged({R.id.rb_dialog_scheduling_5, R.id.rb_dialog_scheduling_10, R.id.rb_dialog_scheduling_20})
    public void onRadioCheck(CompoundButton button, boolean checked) {
        if (checked) {
            radioChecked = true;
            checkedRadioId = button.getId();
        }

        switch (button.getId()) {
            case R.id.rb_dialog_scheduling_5:
            case R.id.rb_dialog_scheduling_10:
            case R.id.rb_dialog_scheduling_20:
                break;
        }
    }


    /**
     * 内部接口
     */
    public interface OnScheduleActionListener {
        /**
         * reset is true when the dialog opened with a nonzero initialAmount, that is, when an
         * existing amount is being changed or cleared.
         */
        void onScheduleConfirmed(double amount, boolean reset);

        /**
         * <h3>预约金额超限</h3>
         */
        void onAmountExceeded();
    }

}
