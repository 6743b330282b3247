/*
 * Drives a booking confirmation panel. It binds views through ButterKnife, shows business option
 * rows and an optional car-type row in two RecyclerViews, and displays an estimated price. Row
 * clicks reach onItemClick, which opens pickers whose callbacks (applyBookTime, applyCarType,
 * applyScheduleFare, applyRemark) update local selection, call into SpecialPresenter and refresh
 * both adapters. The presenter pushes data back through setCarTypes, setBusiness, showPrice,
 * refreshPrice and the no-valuation and error methods. The text in mTvCost doubles as state: the
 * click handlers compare it against the error and no-valuation strings to decide what a click
 * does.
 */
package com.bravevel.passenger.module.home.special;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CarTypeEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.module.costdetail.CostDetailActivity;
import com.bravevel.passenger.module.home.HomeOrderOption;
import com.bravevel.passenger.module.login.LoginActivity;
import com.bravevel.passenger.module.passenger.PassActivity;
import com.bravevel.passenger.module.vo.BusinessVo;
import com.bravevel.passenger.module.vo.PassengerVO;
import com.bravevel.passenger.module.wallet.recharge.RechargeActivity;
import com.bravevel.passenger.view.dialog.DateTimePickerDialog;
import com.bravevel.passenger.view.dialog.RemarkDialog;
import com.bravevel.passenger.view.dialog.SchedulingDialog;
import com.bravevel.passenger.view.dialog.WheelPickerDialog;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.TextStyler;
import com.bravevel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registered as the item-click listener on both adapters, so rows from either list arrive at
 * onItemClick.
 */
public class SpecialConfirmHolder implements OnItemClickListener<BusinessVo> {

    public static final String KUAICHE_TYPE = "kuaiche";
    public static final String SHANGWU_TYPE = "shangwu";
    public static final String HAOHUA_TYPE = "haohua";

    private final View rootView;
    private final SpecialPresenter listener;
    private final SpecialHomeFragment fragment;

    @BindView(R.id.tv_confirm_call_taxi)
    TextView mTvCallTaxi;

    @BindView(R.id.stl_taxi_confirm_booking_tab)
    SegmentTabLayout mStlTaxiConfirmBookingTab;

    @BindView(R.id.iv_confirm_locate)
    ImageView mIvConfirmLocate;
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.tv_coupons)
    TextView mTvCoupons;
    @BindView(R.id.tv_recharge)
    TextView mTvRechargeTip;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerView_cartype)
    RecyclerView cartypeRecycler;
    /**
     * Rebuilt on each non-null setBusiness; initGrid reads its size, so it must be set before
     * initGrid runs.
     */
    private ArrayList<BusinessVo> businessVos;
    private GridLayoutManager gridLayoutManager;
    private HomeConfirmAdapter businessAdapter;

    private SpecialConfirmAdapter carTypeAdapter;
    /**
     * Seeds the date picker and is replaced by setBookTime or applyBookTime.
     */
    private long bookTime;
    private String remark;
    /**
     * Last value given to setBusiness; the tab listener calls getLabel on it.
     */
    private BusinessEntity businessEntity;

    public SpecialConfirmHolder(View view, SpecialPresenter presenter, SpecialHomeFragment fragment) {
        rootView = view;
        listener = presenter;
        this.fragment = fragment;

        // Binding has to come first because initViews and initListeners both use the bound view
        // fields.
        ButterKnife.bind(this, rootView);
        initViews();
        initListeners();

    }

    private void initViews() {
        // The tab listener treats position 0 as one mode and every other position as the other.
        String[] tabs = fragment.getResources().getStringArray(R.array.taxi_booking_tab);
        mStlTaxiConfirmBookingTab.setTabData(tabs);
        // The business list gets no layout manager here; initGrid sets one each time setBusiness
        // runs with a non-null entity.
        businessAdapter = new HomeConfirmAdapter(fragment.getContext());
        recyclerView.setAdapter(businessAdapter);
        carTypeAdapter = new SpecialConfirmAdapter(fragment.getContext());
        // One column, so car-type rows stack vertically.
        cartypeRecycler.setLayoutManager(new GridLayoutManager(fragment.getContext(), 1));
        cartypeRecycler.setAdapter(carTypeAdapter);
        carTypeAdapter.setOnItemClickListener(this);

    }


    private void initListeners() {
        mStlTaxiConfirmBookingTab.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Tab 0 stops locating and rebuilds the options as non-special; any other tab
                // starts locating and rebuilds them as special. Both branches call
                // businessEntity.getLabel(), so a tab switch before a non-null setBusiness throws.
                // An estimate is requested after either branch.
                if (position == 0) {
                    listener.onStopLocating();
                    setBusiness(businessEntity, false);
                    setCallText(false, businessEntity.getLabel());

                } else {
                    listener.onStartLocating();
                    setBusiness(businessEntity, true);
                    setCallText(true, businessEntity.getLabel());
                }
                listener.requestEstimate();
            }

            @Override
            public void onTabReselect(int position) {

            }

        });
    }

    // Helper methods

    // Every car type currently shows the same icon.
    private int iconFor(String pic) {
        return R.drawable.haohua;
    }

    void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only stores the time; unlike applyBookTime it neither refreshes rows nor requests an
     * estimate.
     */
    void setBookTime(long bookTime) {
        this.bookTime = bookTime;
    }

    void setRemark(String remark) {
    }

    /**
     * Resets both picker indexes without redrawing the price, so the next showPrice adds a fee of
     * 0.
     */
    void resetSelection() {
        selectedCarTypeIndex = 0;
        scheduleFareIndex = 0;
    }

    void selectTab(boolean special) {
        // setCurrentTab is only called when the wanted tab differs from the current one.
        if (special) {
            if (mStlTaxiConfirmBookingTab.getCurrentTab() != 1) {
                mStlTaxiConfirmBookingTab.setCurrentTab(1);
            }
        } else {
            if (mStlTaxiConfirmBookingTab.getCurrentTab() != 0) {
                mStlTaxiConfirmBookingTab.setCurrentTab(0);
            }
        }
    }

    void onPassengerChanged(PassengerVO passenger) {
        notifyAdapter();
    }

    @Override
    public void onItemClick(int i, View view, BusinessVo businessVo) {
        Log.v("SpecialConfirmHolder", "onClick pos=" + i + ", id=" + view.getId() + ", item=" + businessVo.getType() + " , " + businessVo.getName() + " , " + businessVo.getClass());
        switch (businessVo.getType()) {

            case BOOK_TIME:
                DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(fragment.getContext(), fragment.getString(R.string.select_start_time), bookTime, this::applyBookTime);
                dateTimePickerDialog.show();
                break;
            case CAR_TYPE://选择车型
                WheelPickerDialog carTypeDialog = new WheelPickerDialog(fragment.getContext(), fragment.getString(R.string.select_car_type), this::applyCarType);
                // The picker starts at selectedCarTypeIndex over the names stored by setCarTypes.
                carTypeDialog.setItems(carTypeNames, selectedCarTypeIndex).show();
                break;
            case SCHEDULER_FARE://调度费
                // The options are rebuilt on every open, and the current scheduleFareIndex is
                // preselected.
                WheelPickerDialog scheduleFareDialog = new WheelPickerDialog(fragment.getContext(), fragment.getString(R.string.dialog_title_schedule), this::applyScheduleFare).setItems(buildSurchargeOptions(), scheduleFareIndex);
                scheduleFareDialog.show();
                break;

            case CHANGE_PASSENGER:
                // Changing passenger needs a logged-in user; otherwise the login screen opens
                // instead.
                if (listener.isLoggedIn()) {
                    PassActivity.start(fragment.getContext());
                } else {
                    LoginActivity.start(fragment.getContext());
                }
                break;
            case REMARK:
                listener.loadPassengerInfo();
                break;
        }
    }

    /**
     * Stores the time, passes it to the presenter, refreshes the rows so they show it, then
     * requests a new estimate.
     */
    private void applyBookTime(long bookTime) {
        this.bookTime = bookTime;
        listener.setDuration(bookTime);
        notifyAdapter();
        listener.requestEstimate();
    }

    /**
     * Index into the three parallel car-type lists. It survives setCarTypes while still in range
     * and falls back to 0 there otherwise.
     */
    private int selectedCarTypeIndex = 0;
    /**
     * Index of the chosen surcharge option. Option i is worth i units, so the index is used
     * directly as the fee amount; for example, index 3 adds 3 to the price in showPrice.
     */
    private int scheduleFareIndex;
    /**
     * carTypeNames, carTypeUuids and carTypePics are filled together by setCarTypes, so one index
     * gives one type's name, uuid and pic.
     */
    private List<String> carTypeNames = new ArrayList();
    private List<String> carTypeUuids = new ArrayList();
    private List<String> carTypePics = new ArrayList();
    private double price;
    private double coupons;
    /**
     * Created on first use by showSchedulingDialog and then reused.
     */
    private SchedulingDialog schedulingDialog;
    /**
     * Last fare given to showPrice or showNoValuationWithFare; refreshPrice only redraws the price
     * when its getIsDenominated() is 2.
     */
    private FareEntity fareEntity;


    /**
     * value is ignored; position indexes the parallel lists to save the chosen name and icon and
     * to load the route for that uuid.
     */
    final void applyCarType(int position, String value) {
        selectedCarTypeIndex = position;
        listener.saveSearch(carTypeNames.get(position), iconFor(carTypePics.get(position)));
        notifyAdapter();
        listener.loadRoute(fragment.getContext(), carTypeUuids.get(position));
    }


    /**
     * Position 0 sends 0. Otherwise the option text has its unit character stripped and is parsed,
     * for example position 5, "5元", becomes 5. refreshPrice then gets the position, which equals
     * that amount.
     */
    private void applyScheduleFare(int position, String value) {
        scheduleFareIndex = position;
        if (position != 0) {
            listener.setSelectedTab(Integer.parseInt(buildSurchargeOptions().get(position).replaceAll("元", "")));

        } else {
            listener.setSelectedTab(0);
        }
        notifyAdapter();
        refreshPrice(position);
    }

    /**
     * Both lists re-read their rows so they show the updated selection.
     */
    private void notifyAdapter() {
        if (businessAdapter != null) {
            businessAdapter.refresh();
        }
        carTypeAdapter.refresh();
    }

    /**
     * Builds 21 entries: a no-fee entry at index 0, then i followed by the unit character at index
     * i for i from 1 to 20, which keeps index and amount equal.
     */
    private List<String> buildSurchargeOptions() {
        ArrayList<String> options = new ArrayList<>(21);
        options.add("不加调度费");
        for (int i = 1; i < 21; i++) {
            options.add(i + "元");
        }
        return options;
    }


    @OnClick({R.id.tv_cost, R.id.tv_coupons, R.id.tv_confirm_call_taxi, R.id.iv_confirm_locate, R.id.tv_recharge})
    public void onClick(View v) {

        // Clicks within the fragment's fast-click window are dropped before any branch runs.
        if (fragment.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_recharge:
                // Recharge opens only when the system config flag is 1.
                if (SysConfigManager.getInstance().getConfig().getRchgInlet() == 1) {
                    RechargeActivity.start(fragment.getContext());
                }
                break;
            case R.id.tv_confirm_call_taxi://呼叫
                // Ordering is blocked while the cost text shows the valuation error string.
                if (!mTvCost.getText().toString().equals(rootView.getContext().getResources().getString(R.string.valuation_error))) {
                    listener.requestOrder();
                }
                break;
            case R.id.iv_confirm_locate:
                listener.onConfirmTap();
                break;
            case R.id.tv_cost:
                // No-valuation text does nothing and error text reloads the current order.
                // Otherwise, cost details open only when both the fare and a business exist, with
                // scheduleFareIndex passed as the fee.
                if (!mTvCost.getText().toString().equals(rootView.getContext().getResources().getString(R.string.Str_No_Valuation))) {
                    if (mTvCost.getText().toString().equals(rootView.getContext().getResources().getString(R.string.valuation_error))) {
                        listener.loadCurrentOrder();
                    } else if (listener.fareEntity != null && listener.homeState.getCurrentBusiness() != null) {
                        CostDetailActivity.startForFare(fragment.getContext(), listener.fareEntity, listener.homeState.getCurrentBusiness().getUuid(), scheduleFareIndex);
                    }
                }
                break;
            case R.id.tv_coupons:
                // The not-logged-in coupon text leads to login; any other coupon text follows the
                // same rules as a click on the cost.
                if (fragment.getResources().getString(R.string.not_login_counpons).equals(mTvCoupons.getText().toString())) {
                    LoginActivity.start(fragment.getContext());
                } else if (!mTvCost.getText().toString().equals(rootView.getContext().getResources().getString(R.string.Str_No_Valuation))) {
                    if (mTvCost.getText().toString().equals(rootView.getContext().getResources().getString(R.string.valuation_error))) {
                        listener.loadCurrentOrder();
                    } else if (listener.fareEntity != null && listener.homeState.getCurrentBusiness() != null) {
                        CostDetailActivity.startForFare(fragment.getContext(), listener.fareEntity, listener.homeState.getCurrentBusiness().getUuid(), scheduleFareIndex);
                    }
                }
                break;
        }
    }

    /**
     * Replaces the three parallel lists from carTypes, then shows the car-type row and picks a
     * type as traced below.
     */
    public void setCarTypes(List<CarTypeEntity> carTypes) {

        carTypeNames.clear();
        carTypeUuids.clear();
        carTypePics.clear();
        for (CarTypeEntity entity : carTypes) {
            carTypeNames.add(entity.getName());
            carTypeUuids.add(entity.getUuid());
            carTypePics.add(entity.getPic());
        }
        // With two or more types the car-type row offers the choice.
        BusinessVo carTypeRow = new BusinessVo();
        carTypeRow.setType(HomeOrderOption.CAR_TYPE);
        carTypeAdapter.setData(carTypes.size() < 2 ? new ArrayList<BusinessVo>() : Collections.singletonList(carTypeRow));
        if (carTypes.size() < 2) {
            // With zero or one type, the route loads for the first uuid, or for an empty string
            // when the list is empty, and saveSearch is not called.
            listener.loadRoute(fragment.getContext(), carTypeUuids.size() > 0 ? carTypeUuids.get(0) : "");
        } else if (selectedCarTypeIndex < carTypes.size()) {
            // For example, a stored index of 1 with three new types keeps index 1, while a stored
            // index of 2 with two new types takes the fallback branch.
            listener.saveSearch(carTypes.get(selectedCarTypeIndex).getName(), iconFor(carTypePics.get(selectedCarTypeIndex)));
            notifyAdapter();
            listener.loadRoute(fragment.getContext(), carTypeUuids.get(selectedCarTypeIndex));
        } else {
            // The previous selection is no longer in the list: fall back to the first car type.
            selectedCarTypeIndex = 0;
            listener.saveSearch(carTypes.get(0).getName(), iconFor(carTypePics.get(0)));
            notifyAdapter();
            listener.loadRoute(fragment.getContext(), carTypeUuids.get(0));
        }


    }


    /**
     * Keeps price, coupons and fare for refreshPrice. The amount shown is scheduleFareIndex +
     * price - coupons passed to formatRoundedMoneyOrZero; for example, index 3, price 20.5 and
     * coupons 5 give 18.5 before formatting, wrapped in a one-character prefix and a one-character
     * unit.
     */
    public void showPrice(double price, double coupons, boolean isLogin, String cost, FareEntity fare) {

        this.price = price;
        this.coupons = coupons;
        this.fareEntity = fare;


        String text = "约" + NumberFormatUtils.formatRoundedMoneyOrZero(scheduleFareIndex + price - coupons) + "元";
        Spannable spannable = new SpannableString(text);
        // AbsoluteSizeSpan with true measures in dp. The first character gets 13, the 25 span runs
        // from the second character to the end, and a later 13 span covers the last character
        // again.
        spannable.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(25, true), 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(13, true), spannable.length() - 1, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvCost.setText(spannable);

        // Logged out shows the login prompt and hides the recharge tip. Logged in reads fare, so
        // fare must be non-null then, and an empty recharge remark leaves the tip's visibility and
        // text unchanged.
        if (!isLogin) {
            mTvCoupons.setVisibility(View.VISIBLE);
            mTvCoupons.setText(fragment.getResources().getString(R.string.not_login_counpons));
            this.mTvRechargeTip.setVisibility(View.GONE);
        } else {
            mTvCoupons.setVisibility(View.VISIBLE);
            mTvCoupons.setText(TextUtils.isEmpty(fare.getGiftRemark()) ? "" : fare.getGiftRemark());
            if (!TextUtils.isEmpty(fare.getRechargeRemark())) {
                mTvRechargeTip.setVisibility(View.VISIBLE);
                mTvRechargeTip.setText(fare.getRechargeRemark());
            }
        }


    }


    /**
     * Uses the same formula as showPrice, but with position as the fee amount; with no fare, or a
     * getIsDenominated() other than 2, it shows the no-valuation text instead.
     */
    public void refreshPrice(int position) {
        if (fareEntity != null && fareEntity.getIsDenominated() == 2) {
            Log.v("", "refreshPrivate；price=" + price + " position=" + position+" coupons="+coupons);
            String text = ("约" + NumberFormatUtils.formatRoundedMoneyOrZero(price + position - coupons) + "元");
            Spannable spannable = new SpannableString(text);
            spannable.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(25, true), 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(13, true), spannable.length() - 1, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvCost.setText(spannable);
        } else {
            showNoValuation();
        }
    }


    /**
     * Unlike showNoValuation, this also replaces the stored fare, which the cost click and
     * refreshPrice read.
     */
    public void showNoValuationWithFare(FareEntity fareEntity) {
        this.fareEntity = fareEntity;

        mTvCost.setText(R.string.Str_No_Valuation);
        mTvCoupons.setText("");
        mTvRechargeTip.setText("");
    }

    public void showNoValuation() {
        mTvCost.setText(R.string.Str_No_Valuation);
        mTvCoupons.setText("");
        mTvRechargeTip.setText("");
    }


    /**
     * Clears the texts and the car-type lists, but keeps selectedCarTypeIndex and the car-type
     * adapter's rows.
     */
    public void clearAll() {


        mTvCost.setText("");
        mTvCoupons.setText("");
        mTvRechargeTip.setText("");
        carTypeNames.clear();
        carTypeUuids.clear();
        carTypePics.clear();

        if (businessAdapter != null) {
            businessAdapter.refresh();
        }
    }


    public void setCallText(boolean isSpecial, String label) {
        // The label gets one of two fixed prefixes, chosen by isSpecial.
        mTvCallTaxi.setText((isSpecial ? "预约" : "呼叫") + label);
    }

    /**
     * The click handlers compare mTvCost's text against this same resource string.
     */
    public void showValuationError() {
        TextStyler.of(fragment.getResources().getString(R.string.valuation_error)).size(13, fragment.getContext()).apply(mTvCost);
        mTvCoupons.setText("");
        mTvRechargeTip.setText("");
    }


    /**
     * Three columns. When the item count leaves a remainder of 1 when divided by 3, the first item
     * spans the whole row so the rest fill complete rows; for example, 7 items lay out as 1, 3 and
     * 3. A new layout manager is installed on every call.
     */
    private void initGrid() {
        gridLayoutManager = new GridLayoutManager(fragment.getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);


        if (businessVos.size() % 3 == 1) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? 3 : 1;
                }
            });
        }

    }


    /**
     * A null entity is stored as null and leaves the current list and grid as they are.
     */
    public void setBusiness(BusinessEntity entity, boolean isSpecial) {
        this.businessEntity = entity;
        if (entity != null) {
            this.businessVos = BusinessVo.createFromList(entity, isSpecial);

            initGrid();

            businessAdapter.setData(businessVos);
            businessAdapter.setOnItemClickListener(this);
        }
    }


    public void showRemarkDialog(ArrayList<TagEntity> data, ArrayList<String> tag) {
        // The chosen remark and tags come back through applyRemark.
        RemarkDialog remarkDialog = new RemarkDialog(fragment.getContext(), data, tag, this::applyRemark);
        remarkDialog.setOutsideCancelable(true);
        remarkDialog.show();
    }


    private void applyRemark(String remark, ArrayList tag) {
        // The presenter stores the remark and tags, then the rows refresh to show them.
        listener.saveDestinationList(remark, tag);
        notifyAdapter();
    }


//    ======调度费=====


    private void showSchedulingDialog(SpecialPresenter presenter) {
        Log.v("showSchedulingDialog", "showSchedulingDialog mSchedulingDialog=" + schedulingDialog);
        // The dialog is built once, and its lambda captures the presenter from that first call, so
        // later calls with a different presenter still report to the first one.
        if (schedulingDialog == null) {
            schedulingDialog = new SchedulingDialog(fragment.getContext(), fee -> applySchedulingFee(presenter, fee));
        }

        if (!schedulingDialog.isShowing()) {
            schedulingDialog.setOutsideCancelable(true);
            schedulingDialog.show();
        }
    }

    private void applySchedulingFee(final SpecialPresenter presenter, String fee) {

        Log.v("mSchedulingDialog", "mSchedulingDialog 111 text=" + fee);
        // The fee text has its unit character stripped and is parsed, so "8元" gives 8. Text that
        // doesn't parse throws NumberFormatException.
        presenter.setSelectedTab(Integer.parseInt(fee.replaceAll("元", "")));

        notifyAdapter();
        // The parsed amount goes to refreshPrice as the fee; then a toast confirms it and the
        // dialog is dismissed.
        refreshPrice(Integer.parseInt(fee.replaceAll("元", "")));

        ToastUtils.getInstance().show("已设打赏：" + fee);
        dismissScheduling();
    }


    void dismissScheduling() {
        // Does nothing if the dialog was never created.
        if (schedulingDialog != null) {
            schedulingDialog.dismissDialog();
        }
    }
}
