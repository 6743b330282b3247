/*
 * Drives the waiting and in-progress panel of a special-car order. It is built over a root view,
 * and ButterKnife binds the tip text, the relocate icon, the call icon and four reusable action
 * buttons. Each show…State method sets a tip and a list of labels for the buttons. Clicks arrive
 * in onEvent, which dispatches the action buttons by comparing their current label with string
 * resources, so a button's action follows whatever setButtons last wrote to it. The call, cancel
 * and share actions read the stored order and driver, so setOrderInfo and setDriverInfo must run
 * before they are used.
 */
package com.bravevel.passenger.module.detail.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.iconfont.CustomIconFont.TxIcon;
import com.bravevel.passenger.constant.CarType;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.module.cancelorder.CancelActivity;
import com.bravevel.passenger.module.cancelorderreason.CancelOrderReasonActivity;
import com.bravevel.passenger.module.detail.DriverInfoHolder;
import com.bravevel.passenger.module.vo.DriverVO;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.view.dialog.AnonymousCallDialog;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.utils.IconSelector;
import com.bravevel.utils.Logger;
import com.bravevel.view.dialog.BaseDialog;

import java.util.List;

/**
 * Holder: 专车订单状态服务中等待相关UI
 */
public class SpecialDetailHolder {


    @BindView(R.id.tv_detail_tip)
    TextView mTvDetailTip;
    @BindView(R.id.iv_detail_locate)
    ImageView mIvDetailLocate;
    @BindView(R.id.iv_driver_info_call)
    ImageView mIvDriverInfoCall;
    /**
     * Buttons btn0 to btn3 in index order; setButtons walks exactly four slots, so this list must
     * keep four entries.
     */
    @BindViews({R.id.tv_detail_btn0, R.id.tv_detail_btn1, R.id.tv_detail_btn2, R.id.tv_detail_btn3})
    List<TextView> mOnGoingBtns;

    private final View rootView;
    private final SpecialDetailPresenter callback;
    private final SpecialDetailFragment fragment;

    /**
     * driverInfo changes only on a non-null setDriverInfo; orderInfo is replaced on every
     * setOrderInfo call.
     */
    private DriverVO driverInfo;
    private OrderVO orderInfo;
    private DriverInfoHolder driverInfoHolder;

    public SpecialDetailHolder(View rootView, SpecialDetailPresenter callback, SpecialDetailFragment fragment) {
        this.rootView = rootView;
        this.callback = callback;
        this.fragment = fragment;
        // Binding must happen before initLocateButton, which draws into mIvDetailLocate.
        ButterKnife.bind(this, rootView);
        // The driver card is a nested holder on its own sub-view of the same root.
        driverInfoHolder = new DriverInfoHolder(rootView.findViewById(R.id.ll_detail_driver_info));

        initLocateButton();
    }

    /**
     * 重新定位按钮
     */
    private void initLocateButton() {
        // Builds two variants of the relocation glyph, each at size 35 with padding 5 on a white
        // background: one in the icon_main_press color and one in the icon_main color. The result
        // is set on the locate icon.
        IconSelector.create(true, TxIcon.txi_map_relocation).size(35).padding(5).color(R.color.icon_main_press)
                .backgroundColor(R.color.white)
                .add(TxIcon.txi_map_relocation).size(35).padding(5).color(R.color.icon_main)
                .backgroundColor(R.color.white)
                .into(mIvDetailLocate);
    }

    public void showRepliedState(String time) {
        // The time string is formatted into the replied tip resource; the buttons read cancel,
        // help, police, and btn3 is hidden.
        mTvDetailTip.setText(fragment.getContext().getString(R.string.on_going_replied_tip,time));
        setButtons(R.string.detail_cancel_order,R.string.detail_help, R.string.detail_police);
    }


    /**
     * Come-over and arrived states share the same button order (cancel, police, help) and differ
     * only in the tip text.
     */
    public void showComeOverState() {
        mTvDetailTip.setText(R.string.on_going_come_over_tip);
        setButtons(R.string.detail_cancel_order,R.string.detail_police,R.string.detail_help);
    }

    public void showArrivedState() {
        mTvDetailTip.setText(R.string.on_going_arrived_tip);
        setButtons(R.string.detail_cancel_order,R.string.detail_police, R.string.detail_help);
    }

    /**
     * Only two labels are passed, so cancel disappears once the trip is under way, and btn2 and
     * btn3 are hidden.
     */
    public void showOnGoingState() {
        mTvDetailTip.setText(R.string.on_going_on_going_tip);
        setButtons(R.string.detail_police,  R.string.detail_help);
    }


    public void setDriverInfo(DriverVO driverInfo) {
        // A null driver is logged and ignored, so the previously stored driver stays in use for
        // calls.
        if (driverInfo == null) {
            Logger.e("max-->", "TaxiOnGoingHolder#setDriverInfo(): driverInfo == null");
        } else {
            this.driverInfo = driverInfo;
            driverInfoHolder.bindDriver(driverInfo);
        }
    }

    /**
     * Shows the first text.length buttons with the given labels in order and hides the rest. For
     * example, two ids make btn0 and btn1 visible and set btn2 and btn3 to GONE. Ids beyond the
     * fourth are ignored.
     */
    private void setButtons(int... text) {
        for (int i = 0; i < 4; i++) {
            TextView btn = mOnGoingBtns.get(i);
            if (i < text.length) {
                btn.setVisibility(View.VISIBLE);
                btn.setText(text[i]);
            } else {
                btn.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_driver_info_call, R.id.tv_detail_btn0, R.id.tv_detail_btn1, R.id.tv_detail_btn2, R.id.tv_detail_btn3, R.id.iv_detail_locate})
    public void onEvent(View v){
        switch (v.getId()){
            case R.id.iv_driver_info_call://拨打电话
                // With a virtual number, the anonymous-call dialog appears only on the first tap
                // for a given order; its callback is callDriver. Later taps for the same order
                // dial directly.
                if(orderInfo.getIsVrPhoneNum()==1// 1 虚拟小号
                        ) {
                    if(!orderInfo.getUuid().equals(fragment.utils.getString("KEY_SHOW_ANONYMOUS_ORDER"))) {
                        final AnonymousCallDialog anonymousCallDialog = new AnonymousCallDialog(fragment.getContext(), this::callDriver);
                        anonymousCallDialog.setCancelable(false);
                        anonymousCallDialog.show();
                        // Stores the order uuid right after showing the dialog, so a new order
                        // uuid brings the dialog back once.
                        fragment.utils.putString("KEY_SHOW_ANONYMOUS_ORDER", orderInfo.getUuid());
                    }else{
                        PhoneUtil.dialPhone(fragment.getContext(), driverInfo.getPhone());
                    }
                }else{//直接拨打
                    PhoneUtil.dialPhone(fragment.getContext(),driverInfo.getPhone());
                }

                break;

            case R.id.tv_detail_btn0:
            case R.id.tv_detail_btn1:
            case R.id.tv_detail_btn2:
            case R.id.tv_detail_btn3:
                // Dispatches by label rather than id because setButtons moves labels between
                // slots. For example, btn1 is help in the replied state but police in the
                // come-over state.
                String text = ((TextView)v).getText().toString();
                if(text.equals(fragment.getText(R.string.detail_cancel_order))){
                    openCancelOrder();
                }else if(text.equals(fragment.getText(R.string.detail_help))){
                    callback.needHelp();
                }else if(text.equals(fragment.getText(R.string.detail_police))){
                    // 电警处理
                    if (SysConfigManager.getInstance().getConfig().getEmergency_methods() != null
                            && "2".equals(SysConfigManager.getInstance().getConfig().getEmergency_methods())) {// 电话报警
                        PhoneUtil.dialPhone(fragment.getContext(), "110");
                    } else {
                        fragment.showCallPoliceDialog();
                    }

                }else if(text.equals(fragment.getText(R.string.ongoing_share_order))){
                    // Opens the share page with the stored token. Any exception from token lookup
                    // or the page start is printed and swallowed, so the tap then does nothing.
                    try {
                        H5Activity.start(fragment.getContext(), H5PageType.SHARE_TRIP,
                                RetrofitRequestTool.getToken(fragment.utils));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.iv_detail_locate:
                // The presenter handles the relocate tap.
                callback.refreshMapState();
                break;
        }
    }

    /**
     * Target of the anonymous-call dialog's method reference; dials the stored driver phone.
     */
    final void callDriver() {
        PhoneUtil.dialPhone(fragment.getContext(), driverInfo.getPhone());
    }

    private void showCancelDialog() {
        // Two-button dialog whose left button dials the driver and whose right button opens the
        // cancel-reason screen; each handler closes the dialog itself.
        new TwoButtonDialog(
                fragment.getContext(),
                getString(R.string.dialog_cancel_order_title),
                getString(R.string.dialog_cancel_order_content_come_over),
                getString(R.string.cancel_contract_driver),
                getString(R.string.cancel_order_confirm))
                .setCancelListener(this::callDriverAndDismiss)
                .setConfirmListener(this::openCancelReason)
                .show();
    }

    /**
     * Dials first, then closes the dialog passed in by TwoButtonDialog.
     */
    final void callDriverAndDismiss(BaseDialog dialog) {
        PhoneUtil.dialPhone(fragment.getContext(), driverInfo.getPhone());
        dialog.close();
    }

    void openCancelReason(BaseDialog dialog) {
        // Passes the order uuid and sub-status so the reason screen knows which order and stage it
        // is cancelling.
        CancelOrderReasonActivity.start(fragment.getContext(), orderInfo.getUuid(), orderInfo.getSubStatus());
        dialog.close();
    }

    private void openCancelOrder() {
        // Opens the cancel screen for the stored order with its uuid and sub-status.
        CancelActivity.start(fragment.getContext(), CarType.FAST_CAR, orderInfo.getUuid(), orderInfo.getSubStatus());
    }

    private String getString(int resId) {
        return fragment.getContext().getString(resId);
    }

    /**
     * Hides with GONE rather than INVISIBLE, so the panel takes no layout space when hidden.
     */
    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOrderInfo(OrderVO orderInfo) {
        this.orderInfo = orderInfo;
    }
}
