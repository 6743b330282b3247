/*
 * Shows a cost breakdown in two modes chosen by its arguments. With an order UUID, onResume asks
 * CostDetailPresenter to load the fare, and the presenter calls back into showCostDetail. Without
 * one, onResume builds the total and item rows locally from the FareEntity and schedule fare it
 * was given. onAttach injects the presenter, onCreateView binds views and sets up the list, and
 * onResume and onPause start and stop the presenter on each visibility change.
 */
package com.bravevel.passenger.module.costdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.api.ApiUrls;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.CarConstants;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.data.entity.CostItemEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.module.costdetail.adapter.CostItemsAdapter;
import com.bravevel.passenger.module.vo.CostItemsVO;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.util.config.ConfigLoader;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.TextStyler;

import java.util.ArrayList;

import javax.inject.Inject;

public class CostDetailFragment extends NetworkAwareFragment implements CostDetailContract.CostDetailView {

    private static final String ORDER_UUID_KEY = "ORDER_UUID";
    private static final String CAR_TYPE_KEY = "CAR_TYPE";
    private static final String FARE_ENTITY_KEY = "KEY_FARE_ENTITY";
    private static final String SCHEDULE_FARE_KEY = "KEY_SCHEDULEFARE";
    private static final String COUPON_UUID_KEY = "KEY_COUPONUUID";

    @Inject
    CostDetailPresenter presenter;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.refresh_view)
    RecyclerView refreshView;
    @BindView(R.id.tv_goto_price)
    TextView tvGotoPrice;
    @BindView(R.id.tvFaveType)
    TextView tvFaveType;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    /**
     * A null orderUuid means fare mode when the view is set up and when the price-rule link is
     * built.
     */
    private String orderUuid;
    private String carType;
    private CostItemsAdapter adapter;
    /**
     * Set only on the order path in onResume; showCostDetail adds a coupon row only when it is
     * non-null.
     */
    private String couponUuid;

    /**
     * carType receives the activity's business UUID. It is later sent to the presenter and into
     * the price-rule query.
     */
    public static CostDetailFragment newInstanceForOrder(String carType, String orderUuid,String couponUuID) {
        Bundle arguments = new Bundle();
        arguments.putString(CostDetailFragment.CAR_TYPE_KEY, carType);
        arguments.putString(CostDetailFragment.ORDER_UUID_KEY, orderUuid);
        arguments.putString(CostDetailFragment.COUPON_UUID_KEY, couponUuID);
        CostDetailFragment fragment = new CostDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static CostDetailFragment newInstanceForFare(String carType, FareEntity fareEntity,int scheduleFare) {
        Bundle arguments = new Bundle();
        arguments.putString(CostDetailFragment.CAR_TYPE_KEY, carType);
        arguments.putSerializable(CostDetailFragment.FARE_ENTITY_KEY, fareEntity);
        arguments.putInt(CostDetailFragment.SCHEDULE_FARE_KEY,scheduleFare);
        CostDetailFragment fragment = new CostDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_costdetail, container, false);
        ButterKnife.bind(this, rootView);
        orderUuid = getArguments().getString(ORDER_UUID_KEY);
        carType = getArguments().getString(CAR_TYPE_KEY);
        registerNetworkReceiver();
        return rootView;
    }

    /**
     * Installs a fresh CostItemsAdapter with a linear layout on the list. In fare mode it also
     * shows the description and uses the valuation fare title; in order mode it uses the cost
     * detail title.
     */
    private void registerNetworkReceiver() {
        adapter = new CostItemsAdapter(getContext());
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);
        if (orderUuid == null) {
            tvDescription.setVisibility(View.VISIBLE);
        }
        tvFaveType.setText(orderUuid == null ? R.string.valuation_fare : R.string.cost_detail);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens at attach time, before onCreateView and onResume, so the presenter is
        // ready when onResume calls start().
        DaggerCostDetailComponent.builder()
                .applicationComponent(Application.getAppComponent())
                .costDetailModule(new CostDetailModule(this))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        // Runs on every resume. The order path therefore reloads from the repository each time the
        // screen comes back, and the fare path rebuilds its rows.
        if (!TextUtils.isEmpty(orderUuid)) {
            couponUuid = getArguments().getString(COUPON_UUID_KEY);
            presenter.loadCostDetail(carType, orderUuid, couponUuid);
        } else {
            FareEntity fareEntity = (FareEntity) getArguments().getSerializable(FARE_ENTITY_KEY);
            int scheduleFare = getArguments().getInt(SCHEDULE_FARE_KEY);
            if (fareEntity != null) {
                // A null coupon counts as 0 in the total. For example, totalFare 30.5,
                // scheduleFare 5 and couponMoney 10 pass 25.5 to the formatter, which is shown
                // with a smaller 元 suffix.
                double couponMoney = fareEntity.getCouponMoney() == null ? 0 : fareEntity.getCouponMoney();
                TextStyler.from("" + NumberFormatUtils.formatRoundedMoneyOrZero(fareEntity.getTotalFare() + scheduleFare - couponMoney))
                        .append("元").size(13, getContext())
                        .into(tvMoney);
                // Without cost items the list is left untouched, even though the total is still
                // shown.
                if (fareEntity.getCostItemBean() != null) {
                    // Rows keep this order: entity items first, then the schedule fee, then the
                    // coupon.
                    ArrayList<CostItemsVO> items = new ArrayList<>();
                    for (CostItemEntity costItem : fareEntity.getCostItemBean()) {
                        items.add(CostItemsVO.createFrom(costItem));
                    }
                    // The schedule fee row is added only for a non-zero fee. The coupon row is
                    // added only when coupon money is present, and it is marked with isCounpon 1
                    // and a leading minus.
                    if (scheduleFare != 0) {
                        CostItemsVO vo = new CostItemsVO();
                        vo.setCost(NumberFormatUtils.formatRoundedMoneyOrZero(scheduleFare));
                        vo.setIsCounpon(0);
                        vo.setItem("调度费");
                        items.add(vo);
                    }
                    if (fareEntity.getCouponMoney() != null) {
                        CostItemsVO vo = new CostItemsVO();
                        vo.setCost("-" + NumberFormatUtils.formatRoundedMoney(fareEntity.getCouponMoney()));
                        vo.setIsCounpon(1);
                        vo.setItem("优惠券抵扣");
                        items.add(vo);
                    }
                    adapter.setData(items);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @OnClick(R.id.tv_goto_price)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_price:
                if( ConfigManager.getInstance().getConfig() != null ){
                    H5Activity.start(getContext() , H5PageType.PRICING_RULE
                            , ConfigManager.getInstance().getConfig().getPriceRules()
                            + "?busiUuid="+carType+"&appid="+CarConstants.DEFAULT_APP_ID + "&isDriver=1"
                                    + (orderUuid == null ? "" : "&orderUuid=" + orderUuid));
                }else{
                    ConfigLoader.getInstance().download( ApiUrls.getConfigUrl() );
                }
                break;
        }
    }

    @Override
    public void showCostDetail(CostVO costVO) {
        // The coupon row is appended in place to the presenter's CostVO item list, before that
        // list is given to the adapter.
        if (couponUuid != null) {
            CostItemsVO vo = new CostItemsVO();
            vo.setCost("-" + NumberFormatUtils.formatRoundedMoney(costVO.getCouponMoney()));
            vo.setIsCounpon(1);
            vo.setItem("优惠券抵扣");
            costVO.getCostItems().add(vo);
        }
        // A null coupon amount is treated as 0. So totalFare 42 with coupon 12 shows the formatted
        // 30, and with no coupon it shows the formatted 42.
        tvMoney.setText(NumberFormatUtils.formatRoundedMoneyOrZero(costVO.getTotalFare() - (costVO.getCouponMoney() == null ? 0 : costVO.getCouponMoney())) + "");
        adapter.setData(costVO.getCostItems());
    }
}
