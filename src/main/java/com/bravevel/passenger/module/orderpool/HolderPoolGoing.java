/*
 * Drives the in-progress panel of a pool order. The order's phase is shown by calling one of the
 * show...Tip methods, each of which sets the tip text, shows or hides the commit button and
 * relabels up to four detail buttons. Clicks from all bound views reach onClick, which forwards
 * most actions to the PoolOrderCallback and some to the PoolOrderFragment. callOrder, set through
 * setOrder, is the order passed when calling the driver, so callDriver receives null until
 * setOrder has run. driverOrder only feeds the DriverHolder display.
 */
package com.bravevel.passenger.module.orderpool;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.AddressType;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.constant.CarType;
import com.bravevel.passenger.data.entity.SysConfigEntity;
import com.bravevel.passenger.module.cancelorder.CancelActivity;
import com.bravevel.passenger.module.selectaddress.SelectAddressActivity;
import com.bravevel.passenger.module.vo.pool.PoolOrderVO;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class HolderPoolGoing {

    @BindView(R.id.tv_detail_tip)
    TextView mTvDetailTip;
    @BindView(R.id.iv_driver_info_call)
    ImageView mIvDriverInfoCall;
    @BindView(R.id.tv_detail_btn0)
    TextView tvDetailBtn0;
    @BindView(R.id.tv_detail_btn1)
    TextView tvDetailBtn1;
    @BindView(R.id.tv_detail_btn2)
    TextView tvDetailBtn2;
    @BindView(R.id.tv_detail_btn3)
    TextView tvDetailBtn3;
    @BindView(R.id.tv_pool_commit)
    TextView tvPoolCommit;

    /**
     * Holds the four detail buttons in fixed order, index 0 to 3, filled by initDetailButtons.
     * setDetailButtons indexes it directly and assumes exactly four entries.
     */
    List<TextView> detailButtons = new ArrayList<>();

    private final View rootView;
    private final PoolOrderCallback listener;
    private final PoolOrderFragment fragment;

    private PoolOrderVO callOrder;
    private PoolOrderVO driverOrder;

    private DriverHolder driverHolder;

    public HolderPoolGoing(View rootView, PoolOrderCallback callback, PoolOrderFragment fragment) {
        this.rootView = rootView;
        this.listener = callback;
        this.fragment = fragment;
        // ButterKnife.bind fills the @BindView fields and wires onClick. It must precede
        // initDetailButtons, otherwise the list would hold four nulls and the first
        // setDetailButtons call would throw.
        ButterKnife.bind(this, rootView);
        driverHolder = new DriverHolder(this.rootView.findViewById(R.id.ll_detail_driver_info));

        initDetailButtons();

    }

    private void initDetailButtons() {
        detailButtons.add(tvDetailBtn0);
        detailButtons.add(tvDetailBtn1);
        detailButtons.add(tvDetailBtn2);
        detailButtons.add(tvDetailBtn3);
    }

    /**
     * 司机已接单的文字提示
     *
     */
    public void showRepliedTip(String mobile) {
        // The mobile number is inserted into a formatted string resource. The commit button is
        // hidden here and in showComeOverTip; only showArrivedTip and showOnGoingTip show it.
        mTvDetailTip.setText(fragment.getContext().getString(R.string.on_going_replied_tip,mobile));
        tvPoolCommit.setVisibility(View.GONE);
        setDetailButtons(R.string.detail_cancel_order, R.string.detail_police, R.string.detail_help);
    }

    public void showComeOverTip() {
        mTvDetailTip.setText(R.string.on_going_come_over_tip);
        tvPoolCommit.setVisibility(View.GONE);
        setDetailButtons(R.string.detail_cancel_order, R.string.detail_police, R.string.detail_help);
    }

    public void showArrivedTip() {
        mTvDetailTip.setText(R.string.on_going_arrived_tip);
        tvPoolCommit.setVisibility(View.VISIBLE);
        // This label only tells the user what the button does; onClick picks boarding or arrival
        // from listener.getOrderStatus(), not from this text.
        tvPoolCommit.setText("确认上车");
        setDetailButtons(R.string.detail_cancel_order, R.string.detail_police, R.string.detail_help);
    }

    /**
     * 行程中的文字提示
     */
    public void showOnGoingTip() {
        tvPoolCommit.setVisibility(View.VISIBLE);
        tvPoolCommit.setText("确认到达");
        mTvDetailTip.setText(R.string.on_going_on_going_tip);
        // Only two labels are passed, so buttons 2 and 3 are hidden and cancel is not offered in
        // this phase.
        setDetailButtons(R.string.detail_police, R.string.detail_help);
    }

    public void setDriverInfo2(PoolOrderVO order) {
        // The commit button is hidden even when order is null and the method returns early, which
        // leaves the previous driver display in place.
        tvPoolCommit.setVisibility(View.GONE);
        if (order == null) {
            Logger.e("bin-->", "TaxiOnGoingHolder#setDriverInfo(): driverInfo == null");
            return;
        }
        driverOrder = order;
        driverHolder.showOrder(order);
    }

    /**
     * Labels fill the buttons from index 0 in the order given, and the remaining buttons are
     * hidden. For example, (police, help) shows btn0 as police and btn1 as help and hides btn2 and
     * btn3. Labels past the fourth are ignored because the loop is fixed at four.
     */
    private void setDetailButtons(int... buttonLabels) {
        for (int i = 0; i < 4; i++) {
            TextView tv = detailButtons.get(i);
            if (i < buttonLabels.length) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(buttonLabels[i]);
            } else {
                tv.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({
            R.id.iv_driver_info_call,
            R.id.tv_detail_btn0,
            R.id.tv_detail_btn1,
            R.id.tv_detail_btn2,
            R.id.tv_detail_btn3,
            R.id.tv_pool_commit,
            R.id.iv_home_locate,
            R.id.iv_home_safe
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_driver_info_call:
                listener.callDriver(callOrder);
                break;
            case R.id.tv_detail_btn0:
            case R.id.tv_detail_btn1:
            case R.id.tv_detail_btn2:
            case R.id.tv_detail_btn3:
                // Detail buttons are told apart by their current text, not by ID, because
                // setDetailButtons can put any label on any button. A label matching none of the
                // three strings does nothing.
                String btnText = ((TextView) v).getText().toString();
                Log.v("SpecialDetailHolder", "OnClick btnText=" + btnText);
                if (btnText.equals(fragment.getText(R.string.detail_cancel_order))) {
                    fragment.showCancelOrderTip();
                } else if (btnText.equals(fragment.getText(R.string.detail_help))) {
                    listener.showHelp();
                } else if (btnText.equals(fragment.getText(R.string.detail_police))) {
                    // The report goes to the listener before either dialing or showing the dialog,
                    // so it is sent whichever way the emergency config points. When
                    // emergency_methods is "2", PhoneUtil.dialPhone is called with the fixed
                    // number; null or any other value shows the fragment's police dialog instead.
                    listener.reportPolice(listener.getOrderUuid());

                    SysConfigEntity entity = SysConfigManager.getInstance().getConfig();
                    if (entity.getEmergency_methods() == null){
                        fragment.showCallPoliceDialog();
                    }else {
                        if ("2".equals(entity.getEmergency_methods())){
                            PhoneUtil.dialPhone(fragment.getContext(),"110");
                        }else {
                            fragment.showCallPoliceDialog();
                        }
                    }
                }
                break;
            case R.id.tv_pool_commit:
                // 按订单状态确认上车或确认到达
                int orderStatus = listener.getOrderStatus();
                // Status 20300 or 20301 confirms boarding, and 20400 or 20500 confirms arrival,
                // both for listener.getOrderUuid(). Any other status makes the tap do nothing.
                if (orderStatus == 20300 || orderStatus == 20301) {
                    listener.confirmBoarding(listener.getOrderUuid());
                } else if (orderStatus == 20400) {
                    listener.confirmArrival(listener.getOrderUuid());
                }else if (orderStatus == 20500){
                    listener.confirmArrival(listener.getOrderUuid());
                }
                break;
            case R.id.iv_home_locate:
                listener.onLocateClicked();
                break;
            case R.id.iv_home_safe:
                listener.showSafetyCenter();
                break;
        }
    }

    /**
     * Reads the uuid and sub-status from callOrder, so setOrder must have run with a non-null
     * order first.
     */
    private void goCancelOrder() {
        CancelActivity.start(fragment.getContext(), CarType.FAST_CAR, callOrder.getUuid(), callOrder.getSubStatus());
    }

    private void goSelectAddress() {
        SelectAddressActivity.start(fragment.getContext(), AddressType.DESTINATION_REVISE);
    }

    private String getStringById(int resId) {
        return fragment.getContext().getString(resId);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden panel takes no layout space.
     */
    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOrder(PoolOrderVO callOrder) {
        this.callOrder = callOrder;
    }

    public void locate() {
        listener.locate();
    }
}
