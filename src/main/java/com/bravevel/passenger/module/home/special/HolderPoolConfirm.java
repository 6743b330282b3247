/*
 * Drives the confirm panel for pool and special-line trips. It fills a two-column grid of option
 * rows built from a BusinessEntity and a horizontal list of car types, and turns taps on them into
 * dialogs whose results go to the BookingController, usually followed by a row refresh and a price
 * refresh. The constructor binds the views and sets up both adapters and the now/booking tab bar.
 * setBusinessEntity must run before a tab is picked or setCarTypeItems is called, since both read
 * businessEntity. Fare results come back through updateFare and refreshPoolCarType.
 */
package com.bravevel.passenger.module.home.special;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CarTypeEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.GroupEntity;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.data.entity.carpool.ValuaEntity;
import com.bravevel.passenger.module.costdetail.CostDetailActivity;
import com.bravevel.passenger.module.login.LoginActivity;
import com.bravevel.passenger.module.orderpool.PoolOrderActivity;
import com.bravevel.passenger.module.vo.BusinessVo;
import com.bravevel.passenger.view.dialog.PassNumDialog;
import com.bravevel.passenger.view.dialog.PoolTimeDialog;
import com.bravevel.passenger.view.dialog.RemarkDialog;
import com.bravevel.passenger.view.dialog.SchedulingDialog;
import com.bravevel.passenger.view.dialog.DateTimePickerDialog;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页专线确认界面
 */
public class HolderPoolConfirm {

    /**
     * Business shown in the panel. The tab listener, setCarTypeItems and refreshPoolCarType read
     * it without a null check, so it has to be set through setBusinessEntity first.
     */
    private BusinessEntity businessEntity;

    private List<GroupEntity> groupList;
    /**
     * Car type last tapped in the list. The cost-detail route reads the selection from
     * controller.carTypeStore instead.
     */
    private CarTypeEntity selectedCarType;
    /**
     * Kept so the dialog can be dismissed from its own result callback. It is set to null after
     * dismissal.
     */
    private SchedulingDialog schedulingDialog;
    private RemarkDialog remarkDialog;
    private final View rootView;
    private final BookingController controller;
    private final NetworkAwareFragment fragment;
    /**
     * Whole yuan, parsed from the SchedulingDialog result such as "5元" → 5. It is kept across fare
     * updates until resetCouponAmount clears it, and is handed to CostDetailActivity.
     */
    private int couponAmount;//红包金额

    /**
     * Car types last given to setCarTypeItems. refreshPoolCarType rewrites their fares in place.
     */
    private List<CarTypeEntity> carTypeList;

    @BindView(R.id.tv_confirm_gold)
    TextView tvConfirmGold;
    @BindView(R.id.tv_confirm_call_taxi)
    TextView mTvCallTaxi;
    @BindView(R.id.tl_taxi_home_booking_tab)
    SegmentTabLayout mStlTaxiConfirmBookingTab;
    @BindView(R.id.tv_home_time)
    TextView mTvTaxiHomeTime;
    @BindView(R.id.iv_home_locate)
    ImageView mIvConfirmLocate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_cartype)
    RecyclerView cartypeRecycler;
    @BindView(R.id.ll_shape_view)
    View llShapeView;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_meter_cost)
    TextView meterCost;

    /**
     * Rows built from businessEntity for the current mode. Their count decides the grid's span
     * rule.
     */
    private ArrayList<BusinessVo> businessVos;
    private CarTypeItemAdapter carTypeAdapter;
    private HomeConfirmAdapter businessAdapter;

    public HolderPoolConfirm(View root, BookingController controller, NetworkAwareFragment fragment) {
        this.rootView = root;
        this.controller = controller;
        this.fragment = fragment;

        // Binding has to come first, because initAdapters and initTabListener use the bound views,
        // which stay null until ButterKnife fills them.
        ButterKnife.bind(this, rootView);
        initAdapters();
        initTabListener();
    }

    private void initAdapters() {
        final Resources resources = fragment.getResources();
        final String[] tabTexts = resources.getStringArray(R.array.taxi_booking_tab);
        // Tab titles come from the string array. The listener treats index 0 as an immediate trip
        // and any other index as a booking.
        mStlTaxiConfirmBookingTab.setTabData(tabTexts);

        businessAdapter = new HomeConfirmAdapter(fragment.getContext());
        recyclerView.setAdapter(businessAdapter);

        /**
         * 禁用刷新动画
         */
        recyclerView.setItemAnimator(null);

        //禁用多点触控
        if (Build.VERSION.SDK_INT >= 11) {
            // Lets only one row take a touch at a time, so a second finger cannot press another
            // row while one is pressed.
            recyclerView.setMotionEventSplittingEnabled(false);
        }

        carTypeAdapter = new CarTypeItemAdapter(fragment.getContext());
        cartypeRecycler.setAdapter(carTypeAdapter);
        cartypeRecycler.setItemAnimator(null);

        // Cancelling the car-type selection opens the same fare detail as tapping the coupon
        // label. Logged-in users get the cost detail for the order, the selected car type and the
        // held coupon. Others are sent to login. Nothing opens while the order or the selection is
        // null.
        carTypeAdapter.setCancelCallback(new CarTypeItemAdapter.SelectCancelCallback() {
            @Override
            public void onCancel() {
                if (controller.isLoggedIn()) {
                    if (controller.order != null && controller.carTypeStore.getSelectedCarType() != null) {
                        CostDetailActivity.startForFare(fragment.getContext(), controller.order, controller.carTypeStore.getSelectedCarType().getUuid(), couponAmount);
                    }
                } else {
                    LoginActivity.start(fragment.getContext());
                }

            }
        });
    }

    /**
     * 初始化tablayout监听事件
     */
    private void initTabListener() {
        // Styling runs before the listener is attached and needs the tab titles that initAdapters
        // has already set.
        initTabStyle();
        mStlTaxiConfirmBookingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.v("HolderPoolConfirm", "mStlTaxiConfirmBookingTab position=" + position);
                // Each switch rebuilds the rows for the new mode, refreshes the price and then
                // redraws the tab backgrounds.
                if (position == 0) {
                    controller.switchToNow();
                    setBusinessEntity(businessEntity, false);
                    setCallTaxiLabel(false, businessEntity.getLabel());
                    controller.refreshPrice();
                    updateTabSelection(position);
                } else {
                    // A business of type 6 does not switch to booking. A toast is shown and the
                    // bar is put back on tab 0 without calling the controller.
                    if (businessEntity.getType() == 6) {
                        fragment.showToast("专线暂未开通此功能，敬请期待！");
                        mStlTaxiConfirmBookingTab.setCurrentTab(0);
                    } else {
                        controller.switchToBooking();
                        setBusinessEntity(businessEntity, true);
                        setCallTaxiLabel(true, businessEntity.getLabel());
                        controller.refreshPrice();
                        updateTabSelection(position);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    void setVisible(boolean v) {
        rootView.setVisibility(v ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化tab样式
     */
    private void initTabStyle() {
        // Each title is made bold and given 5px of bottom padding. The guard skips styling if the
        // bar was not bound.
        if (mStlTaxiConfirmBookingTab != null) {
            int tabCount = mStlTaxiConfirmBookingTab.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TextView textView = mStlTaxiConfirmBookingTab.getTitleView(i);
                textView.setPadding(0, 0, 0, 5);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * Gives the tab at index the booking_bg background and the selected state, and clears both on
     * all other tabs. An index outside 0..count-1 leaves every tab unselected.
     */
    private void updateTabSelection(int index) {
        int count = mStlTaxiConfirmBookingTab.getTabCount();
        Context context = fragment.getContext();
        Log.v("'", "sel selectTabItem count=" + count + ", pos=" + index);
        for (int i = 0; i < count; i++) {
            TextView textView = mStlTaxiConfirmBookingTab.getTitleView(i);
            if (i == index) {
                textView.setSelected(true);
                Resources resources = context.getResources();
                Drawable select_bg = resources.getDrawable(R.drawable.booking_bg);
                textView.setBackground(select_bg);
            } else {
                textView.setBackground(null);
                textView.setSelected(false);
            }
        }
    }

    /**
     * Initial value of the date-time picker. Both setBookingTime and the picker's own result
     * update it.
     */
    private long selectedTime;

    void setBookingTime(long timeStamp) {
        Log.v("'", "setBookingTime selectTabItem timeStamp=" + timeStamp);
        selectedTime = timeStamp;
        mTvTaxiHomeTime.setText(DateUtils.format(timeStamp));

    }

    /**
     * After this, the next fixed-price updateFare passes 0 to the controller and the cost-detail
     * screen gets 0.
     */
    void resetCouponAmount() {
        this.couponAmount = 0;
    }

    void setBookingTab(boolean isBooking) {
        Log.v("'", "setBookingTab selectTabItem isBooking=" + isBooking);
        if (isBooking) {
            // setCurrentTab runs only when the bar shows a different tab. Backgrounds and the time
            // label are updated either way, and the time label is visible only in booking mode.
            if (mStlTaxiConfirmBookingTab.getCurrentTab() != 1) {
                mStlTaxiConfirmBookingTab.setCurrentTab(1);
            }
        } else {
            if (mStlTaxiConfirmBookingTab.getCurrentTab() != 0) {
                mStlTaxiConfirmBookingTab.setCurrentTab(0);
            }
        }
        updateTabSelection(isBooking ? 1 : 0);
        mTvTaxiHomeTime.setVisibility(isBooking ? View.VISIBLE : View.GONE);
    }

    void refreshBusinessAdapter() {
        refreshBusinessAdapter2();
    }

    private void refreshBusinessAdapter2() {
        if (businessAdapter != null) {
            businessAdapter.refresh();
        }
    }

    private void refreshCarTypeAdapter() {
        Log.v("HolderPoolConfirm", "setSelectedPos refreshCarTypeAdater =" + couponAmount);
        if (carTypeAdapter != null) {
            carTypeAdapter.refreshList();
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_shape, R.id.tv_confirm_call_taxi, R.id.iv_home_locate, R.id.tv_home_time, R.id.iv_home_safe})
    public void onClick(View v) {

        // Taps arriving too soon after the previous one are dropped.
        if (fragment.isFastClick()) {
            return;
        }
        Log.v("ConfirmHolder", "onClick id=" + v.getId());
        switch (v.getId()) {
            // Same behaviour as the car-type cancel callback set up in initAdapters.
            case R.id.tv_shape:
                if (controller.isLoggedIn()) {
                    if (controller.order != null && controller.carTypeStore.getSelectedCarType() != null) {
                        CostDetailActivity.startForFare(fragment.getContext(), controller.order, controller.carTypeStore.getSelectedCarType().getUuid(), couponAmount);
                    }
                } else {
                    LoginActivity.start(fragment.getContext());
                }

                break;
            case R.id.tv_confirm_call_taxi:
                controller.callTaxi();
                break;
            case R.id.iv_home_locate:
                controller.locateMe();
                break;
            case R.id.tv_home_time:
                // The picker opens at selectedTime, and its result goes to onTimeSelected.
                new DateTimePickerDialog(fragment.getContext(), fragment.getString(R.string.select_start_time), selectedTime, timeStamp -> onTimeSelected(timeStamp)).show();
                break;
            case R.id.iv_home_safe:
                controller.openSafety();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the time so the next picker opens on it and hands it to the controller as the pool
     * start time. The time rows are then refreshed before the price is requested.
     */
    private void onTimeSelected(long timeStamp) {
        selectedTime = timeStamp;
        controller.setPoolStartTime(timeStamp);
        Log.v("HolderPoolConfirm", "TimeSelectorDialog");
        controller.refreshTimeInfo();
        controller.refreshPrice();
    }

    //刷新计价费用
    public void updateFare(FareEntity fareEntity) {
        if (fareEntity != null) {
            // An IsDenominated value of 2, the value refreshPoolCarType also writes, takes the
            // fixed-price path. The meter line is hidden, the held coupon goes to the controller
            // and each car type gets the total fare as its plan price.
            if (fareEntity.getIsDenominated() == 2) {
                meterCost.setVisibility(View.GONE);
                controller.setCouponAmount(couponAmount);
                refreshBusinessAdapter2();

                if (carTypeAdapter != null) {
                    carTypeAdapter.setPlanPrice(fareEntity.getTotalFare());
                }
                if (!controller.isLoggedIn()) {
                    tvShape.setText(fragment.getResources().getString(R.string.not_login_counpons));
                } else {
                    // When logged in, the label shows the gift remark, or an empty string if there
                    // is none. If the remark equals the login_without_counpons text, the label
                    // keeps whatever it shows now.
                    if (!fragment.getResources().getString(R.string.login_without_counpons).equals(fareEntity.getGiftRemark())) {
                        tvShape.setText(TextUtils.isEmpty(fareEntity.getGiftRemark()) ? "" : fareEntity.getGiftRemark());
                    }
                }
            } else {
                // Any other value hides the coupon row and sends a zero coupon to the controller.
                // couponAmount itself is kept for later fares.
                llShapeView.setVisibility(View.GONE);
                controller.setCouponAmount(0);
            }
            String activity = SysConfigManager.getInstance().getConfig().getActivitySwitch();
            // An empty activity switch hides the gold label, and nothing in this class shows it
            // again.
            if (TextUtils.isEmpty(activity)) {
                tvConfirmGold.setVisibility(View.GONE);
            }
        }
    }

    public void refreshAdapters() {
        if (businessAdapter != null) {
            businessAdapter.refresh();
        }

        if (carTypeAdapter != null) {
            carTypeAdapter.refreshList();
        }

    }

    public void setCallTaxiLabel(boolean isBooking, String label) {
        mTvCallTaxi.setText("预付车费");
    }

    public void markPendingRefresh() {
        this.pendingRefresh = true;
    }

    boolean pendingRefresh = false;

    /**
     * A null entity is stored but leaves the rows as they were. Otherwise the rows are rebuilt for
     * now or booking mode.
     */
    public void setBusinessEntity(BusinessEntity businessEntity, boolean isBooking) {
        this.businessEntity = businessEntity;
        if (businessEntity != null) {
            this.businessVos = BusinessVo.createFromList(businessEntity, isBooking);
            // The layout manager is built before setData because its span rule reads the new
            // businessVos size.
            initBusinessLayoutManager();
            businessAdapter.setData(businessVos);
            businessAdapter.setOnItemClickListener((position, view, item) -> onBusinessItemClick(position, view, item));
        }
    }

    private void onBusinessItemClick(int pos, View view, BusinessVo item) {
        Log.v("HolderPoolConfirm", "onClick itemView pos=" + pos + ", item=" + item.getType());
        // Taps arriving too soon after the previous one and rows without a type are ignored.
        if (fragment.isFastClick() || item.getType() == null) {
            return;
        }

        switch (item.getType()) {
            case POOL_TIME:
                // A pool time can only be chosen in booking mode. In immediate mode a toast says
                // so.
                if (!controller.isPoolBooking()) {
                    fragment.showToast("预约才能选择时间");
                } else {
                    showPoolTimeDialog();
                }
                break;
            case PASS_NUM:
                showPassNumDialog();
                break;
            case SCHEDULER_FARE:
                showSchedulingDialog(controller);
                break;
            case REMARK:
                controller.openRemarks();
                break;
            default:
                break;
        }
    }

    /**
     * Precondition: businessEntity is set and carTypes holds at least one entry, because the label
     * is logged and the first car type is selected unconditionally.
     */
    public void setCarTypeItems(final List<CarTypeEntity> carTypes) {
        Log.v("HolderPoolConfirm", "setCarTypeItems refreshCarTypeAdater label=" + businessEntity.getLabel());

        this.carTypeList = carTypes;

        initCarTypeLayoutManager();
        // Each uuid is passed to the controller in list order. After that, the first type is
        // selected both in the adapter and on the controller.
        for (int i = 0; carTypes != null && i < carTypes.size(); i++) {
            Log.v("HolderPoolConfirm", "setCarTypeItems carType=" + carTypes.get(i).getType() + ", type=" + businessEntity.getType());
            controller.setCarTypeUuid(carTypes.get(i).getUuid());
        }
        carTypeAdapter.setData(carTypes);
        carTypeAdapter.setSelectedPos(0);
        controller.setCarType(carTypes.get(0));

        carTypeAdapter.setOnItemClickListener(new OnItemClickListener<CarTypeEntity>() {
            @Override
            public void onItemClick(int position, View itemView, CarTypeEntity item) {
                Log.v("HolderPoolConfirm", "onClick setCarTypeItems selectTabItem position=" + position + ", name=" + item.getName());

                // A tap points the controller's uuid and car type at the tapped item, then redraws
                // the list so the adapter can show the new selection.
                selectedCarType = item;
                mTvCallTaxi.setText("预付车费");
                controller.setCarTypeUuid(item.getUuid());
                controller.setCarType(item);
                refreshCarTypeAdapter();
            }
        });

    }

    public void onReset() {

    }

    private void initBusinessLayoutManager() {
        GridLayoutManager layout = new GridLayoutManager(fragment.getContext(), 2);
        // Two columns. With a single row, its span is 2 so it fills the width: size 1 gives
        // position 0 both columns. With more rows, each row takes one column.
        if (businessVos.size() == 1) {
            layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
        }
        recyclerView.setLayoutManager(layout);
    }

    private void initCarTypeLayoutManager() {
        LinearLayoutManager layout = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
        cartypeRecycler.setLayoutManager(layout);
    }

    //备注标签框
    public void showRemarkDialog(ArrayList<TagEntity> tagList, ArrayList<String> selectedTag) {
        // The result goes to onRemarkTagsSelected, and a tap outside the dialog closes it.
        this.remarkDialog = new RemarkDialog(fragment.getContext(), tagList, selectedTag, (remarkStr, selectedTagList) -> onRemarkTagsSelected(remarkStr, selectedTagList));
        if (remarkDialog == null) {
        }
        remarkDialog.setOutsideCancelable(true);
        remarkDialog.show();
    }

    /**
     * Tags go to the controller first, so the redrawn rows show them before the dialog closes.
     */
    private void onRemarkTagsSelected(String remarkStr, ArrayList selectedTagList) {
        Log.v("HolderPoolConfirm", "showRemarkTags selectedTag=" + selectedTagList);
        controller.setRemarkTags(remarkStr, selectedTagList);
        refreshBusinessAdapter2();
        dismissRemarkDialog();
    }

    /**
     * Dismisses only while the dialog is still showing, but clears the reference either way, so
     * the next showRemarkDialog builds a fresh dialog.
     */
    private void dismissRemarkDialog() {
        if (remarkDialog != null) {
            if (remarkDialog.isShowing()) {
                remarkDialog.dismissDialog();
            }
            remarkDialog = null;
        }
    }

    private void showPoolTimeDialog() {
        // In booking mode the dialog starts from the stored pool start time, otherwise from the
        // current clock.
        long startMill = controller.isPoolBooking() ? controller.getPoolStartTime() : System.currentTimeMillis();
        long endMill = controller.getPoolEndTime();
        PoolTimeDialog dialog = new PoolTimeDialog(fragment.getContext(), fragment, startMill, endMill, (startTime, endTime) -> onPoolTimeSelected(startTime, endTime));
        dialog.show();
    }

    /**
     * Both ends go to the controller before the rows redraw and the price is fetched again.
     */
    private void onPoolTimeSelected(long startTime, long endTime) {
        controller.setPoolStartTime(startTime);
        controller.setPoolEndTime(endTime);
        refreshBusinessAdapter2();
        controller.refreshPrice();
    }

    private void showPassNumDialog() {
        // The config car number, or 5 when it is zero or negative (0 gives 5), is passed to the
        // dialog together with the controller's current passenger count.
        int num = SysConfigManager.getInstance().getConfig().getCarNum();
        if (num <= 0) {
            num = 5;
        }
        PassNumDialog dialog = new PassNumDialog(fragment.getContext(), num, controller.getPassNum(), passNum -> setPassNum(passNum));
        dialog.show();
    }

    public void onPassNumChanged(int newNum) {
    }

    /**
     * The controller gets the count before the rows redraw and the price is requested, so both use
     * the new value.
     */
    private void setPassNum(int passNum) {
        controller.setPassNum(passNum);
        refreshBusinessAdapter2();
        controller.refreshPrice();
    }

    private void showSchedulingDialog(final BookingController controller) {
        Log.v("HolderPoolConfirm", "showSchedulingDialog_start mSchedulingDialog: " + (this.schedulingDialog == null));
        // A red packet set before counts as adjusted. A new instance replaces the previous
        // reference on every call.
        schedulingDialog = new SchedulingDialog(fragment.getContext(), amount -> onCouponSelected(controller, amount, couponAmount > 0));
        // The couponAmount > 0 flag in the callback is read when a choice arrives, before
        // onCouponSelected overwrites the field, so it reflects the earlier amount. The isShowing
        // check runs on the new instance.
        if (!schedulingDialog.isShowing()) {
            schedulingDialog.setOutsideCancelable(true);
            schedulingDialog.show();
        }
    }

    private void onCouponSelected(BookingController controller, String remarkTags, boolean changed) {
        // Every 元 is removed and the rest is parsed as an int, so "5元" gives 5. Text that is not a
        // plain integer after removal makes parseInt throw NumberFormatException.
        couponAmount = Integer.parseInt(remarkTags.replaceAll("元", ""));
        controller.setCouponAmount(Integer.parseInt(remarkTags.replaceAll("元", "")));
        // A zero amount clears the coupon without a toast. Otherwise the toast reads 红包已调整 when a
        // coupon was set before, or 已设红包：5元 for a first choice of 5.
        if (couponAmount > 0) {
            ToastUtils.getInstance().show(changed ? "红包已调整" : "已设红包：" + couponAmount + "元");
        }
        // Rows are redrawn and the dialog closed before the controller refreshes the coupon and
        // then the price.
        refreshBusinessAdapter2();
        dismissSchedulingDialog();
        controller.refreshCoupon();
        controller.refreshPrice();
    }

    /**
     * Dismisses only while the dialog is showing, and always drops the reference so the next tap
     * builds a new dialog.
     */
    void dismissSchedulingDialog() {
        if (schedulingDialog != null) {
            if (schedulingDialog.isShowing()) {
                schedulingDialog.dismissDialog();
            }
            schedulingDialog = null;
        }
    }

    /**
     * Resets the coupon label to the logged-in or logged-out default. updateFare leaves the
     * logged-in default in place when the gift remark matches it.
     */
    public void setCouponLabel(boolean isLogin) {
        if (isLogin) {
            tvShape.setText(fragment.getResources().getString(R.string.login_without_counpons));
        } else {
            tvShape.setText(fragment.getResources().getString(R.string.not_login_counpons));
        }
    }

    public void openPoolOrder(String orderUuid) {
        PoolOrderActivity.start(fragment.getContext(), orderUuid);
    }

    public void refreshPoolCarType(ValuaEntity entity) {
        Log.v("HolderPoolConfirm", "refreshPoolCarType refreshCarTypeAdater label=" + businessEntity.getLabel());
        // Every car type gets the same route money as a fixed-price fare with IsDenominated 2, and
        // a type without a fare gets a new FareEntity. Handing the list to the adapter again
        // redraws the prices. businessEntity must already be set for the log line.
        for (int i = 0; carTypeList != null && i < carTypeList.size(); i++) {
            FareEntity fareEntity = carTypeList.get(i).getFareEntity();
            Log.v("HolderPoolConfirm", "refreshPoolCarType fareEntity=" + (fareEntity == null));
            if (fareEntity == null) {
                fareEntity = new FareEntity();
            }
            fareEntity.setIsDenominated(2);
            fareEntity.setTotalFare(entity.getRouteMoney());
            carTypeList.get(i).setFareEntity(fareEntity);
        }
        carTypeAdapter.setData(carTypeList);
    }
}
