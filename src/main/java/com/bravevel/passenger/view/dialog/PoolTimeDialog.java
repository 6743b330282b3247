/*
 * Lets the user pick a start and end time for a pooled ride and hands the pair to a listener on
 * OK. Two SelectView rows show the current startTime and endTime. Selecting a row opens a
 * DateTimePickerDialog seeded with that value, and its result goes through onTimeSelected, which
 * keeps end at or after start. Deleting a row resets that end to the value given to the
 * constructor. startTime and endTime are the shared state read by every path, and cancel closes
 * the dialog without calling the listener.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.widget.select.SelectView;
import com.bravevel.utils.DateUtils;
import com.bravevel.view.dialog.BaseDialog;

/**
 * <h3>时间段选择对话框</h3>
 */

public class PoolTimeDialog extends BaseDialog implements SelectView.SelectViewListener {
    SelectView startView;
    SelectView endView;

    private Context context;
    private OnTimeRangeSelectedListener listener;
    private NetworkAwareFragment fragment;
    /**
     * Constructor values are kept so resetTime can restore them; startTime and endTime hold the
     * current, editable selection.
     */
    private long defaultStart;
    private long defaultEnd;
    private long startTime;
    private long endTime;

    public PoolTimeDialog(Context context, NetworkAwareFragment fragment, long defaultStart, long defaultEnd, OnTimeRangeSelectedListener listener) {
        super(context, R.layout.dialog_pool_time);
        ButterKnife.bind(this, contentView);
        this.context = context;
        this.listener = listener;
        this.fragment = fragment;
        this.defaultStart = defaultStart;
        this.defaultEnd = defaultEnd;
        startTime = defaultStart;
        endTime = defaultEnd;
        setWidth(-1);
        setHeight(-1);
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);

        // initViews must run before setListeners, because it assigns the two row fields that
        // setListeners uses.
        initViews();
        setListeners();
    }

    private void initViews() {
        startView = (SelectView) findView(R.id.sv_start);
        endView = (SelectView) findView(R.id.sv_end);
        startView.setText(DateUtils.formatTime(startTime));
        endView.setText(DateUtils.formatTime(endTime));
    }

    private void setListeners() {
        startView.setOnActionListener(this);
        endView.setOnActionListener(this);
    }


    @Override
    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                dismissDialog();
                break;

            case R.id.btn_ok:
                Log.v("tv_home_time", "btn_ok");
                if (listener != null) {
                    // Sends the values held in the fields, which may differ from what the
                    // constructor received.
                    listener.onRangeSelected(startTime, endTime);
                }
                dismissDialog();
                break;
        }
    }

    private void showTimePicker(boolean start) {
        long time = start ? startTime : endTime;
        DateTimePickerDialog timePickerDialog = new DateTimePickerDialog(context,
                "请选择用车时间",
                time,
                selected -> onTimeSelected(start, selected));
        timePickerDialog.show();
    }

    private void onTimeSelected(boolean start, long time) {

        Log.v("SpecialConfirmHolder", "TimeSelectorDialog");

        // Moving start past end drags end along: with end 9:00 and a new start of 10:00, both
        // become 10:00.
        if (start) {
            startTime = time;
            startView.setText(DateUtils.formatTime(startTime));

            if (endTime < startTime) {
                endTime = startTime;
                endView.setText(DateUtils.formatTime(endTime));
            }
        } else {
            // An end earlier than start is refused with a toast and leaves both values as they
            // were.
            if (time < startTime) {
                fragment.showToast("最晚时间不得小于最早时间");
            } else {
                endTime = time;
                endView.setText(DateUtils.formatTime(endTime));
            }
        }
    }

    @Override
    public void onSelected(SelectView v) {
        switch (v.getId()) {
            case R.id.sv_start:
                showTimePicker(true);
                break;
            case R.id.sv_end:
                Log.v("tv_home_time", "onClick saveBookingTime_1 end");
                showTimePicker(false);
                break;
        }
    }

    @Override
    public void onDeleted(SelectView v) {
        switch (v.getId()) {
            case R.id.sv_start:
                resetTime(true);
                break;
            case R.id.sv_end:
                Log.v("tv_home_time", "onDelete saveBookingTime_1 end");
                resetTime(false);
                break;
        }
    }

    /**
     * Restores the constructor value for that one end only; a restored end never falls below start.
     */
    private void resetTime(boolean start) {
        // For example, with start 7:00, end 8:00 and a default start of 9:00, start becomes 9:00
        // and end is raised to 9:00.
        if (start) {
            startTime = defaultStart;
            endTime = Math.max(endTime, startTime);
        } else {
            endTime = Math.max(defaultEnd, startTime);
        }
    }


    public interface OnTimeRangeSelectedListener {
        void onRangeSelected(long start, long end);
    }


}
