/*
 * Presents the safety-center menu: a close button and four action rows, each row reporting one of
 * the ACTION_ codes to the listener. Only the close button dismisses the dialog. Action taps leave
 * it open for the listener to handle, and with no listener they do nothing. When a passenger
 * entity is given, its real-time location and contact flags decide whether the two setting labels
 * are shown.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.view.dialog.BaseDialog;

/**
 * 安全中心对话框
 */

public class SafeCenterDialog extends BaseDialog {

    /**
     * Codes passed to onActionSelected, one for each of the four action rows handled in onClick.
     */
    public static final int ACTION_URGENT = 0x01;
    public static final int ACTION_MOBILE = 0x02;
    public static final int ACTION_CONTACTS = 0x03;
    public static final int ACTION_LOCAL = 0x04;


    private OnSafeCenterActionListener listener;


    public SafeCenterDialog(Context context, PassengerEntity entity, OnSafeCenterActionListener listener) {
        super(context, R.layout.dialog_safecenter);
        ButterKnife.bind(this, contentView);
        setWidth(-1);
        setHeight(-1);
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);
        this.listener = listener;

        initViews();
        initListeners();

        // With a null entity, the two setting labels keep whatever visibility the layout gives
        // them.
        if (entity != null) {
            updateSettingVisibility(entity.getRealTimeLocation(), entity.getPassContact());
        }
    }


    private void initViews() {

    }

    private void initListeners() {

    }


    /**
     * 更新设置状态
     *
     * @param statusLocal   实时位置开关是否打开
     * @param statusContact 联系人开关是否打开
     */
    public void updateSettingVisibility(int statusLocal, int statusContact) {
        // Only a flag equal to 1 shows a label. A value of 0 or any other value sets it to GONE,
        // so it takes no space rather than merely being hidden.
        findViewById(R.id.tv_local_set).setVisibility(statusLocal == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_contacts_set).setVisibility(statusContact == 1 ? View.VISIBLE : View.GONE);
    }


    @Override
    @OnClick({R.id.iv_btn_close, R.id.tv_safe_dialog_urgent,
            R.id.tv_safe_dialog_mobil, R.id.ll_safe_dialog_contacts, R.id.ll_safe_dialog_local})
    public void onClick(View v) {
        // Each action case checks listener separately, so a dialog built with a null listener
        // still opens and closes normally.
        switch (v.getId()) {
            case R.id.iv_btn_close:
                dismissDialog();
                break;

            case R.id.tv_safe_dialog_urgent:
                if (listener != null) {
                    listener.onActionSelected(ACTION_URGENT);
                }
                break;

            case R.id.tv_safe_dialog_mobil:
                if (listener != null) {
                    listener.onActionSelected(ACTION_MOBILE);
                }
                break;

            case R.id.ll_safe_dialog_local:
                if (listener != null) {
                    listener.onActionSelected(ACTION_LOCAL);
                }
                break;

            case R.id.ll_safe_dialog_contacts:
                if (listener != null) {
                    listener.onActionSelected(ACTION_CONTACTS);
                }
                break;
        }
    }


    public interface OnSafeCenterActionListener {
        /**
         * 选择确认
         *
         * @param action 对应按钮操作标识
         */
        void onActionSelected(int action);
    }


}
