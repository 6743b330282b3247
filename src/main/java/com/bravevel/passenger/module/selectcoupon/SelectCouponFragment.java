/*
 * Shows the coupons fetched for an order and reports the chosen one when the screen is destroyed.
 * onAttach builds the Dagger component, injects the presenter and gives it the three arguments.
 * onCreateView binds the refresh view and sets up the adapter and listener, and onResume and
 * onPause start and stop the presenter. Results come back through the View2 methods, and onDestroy
 * posts the adapter's selected identifier on the default EventBus.
 */
package com.bravevel.passenger.module.selectcoupon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.event.EventPayload;
import com.bravevel.passenger.module.selectcoupon.adapter.CouponAdapter;
import com.bravevel.passenger.module.vo.CouponVO;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class SelectCouponFragment extends NetworkAwareFragment implements SelectCouponContract.View2 {

    private CouponAdapter adapter;
    @Inject
    SelectCouponPresenter presenter;
    @BindView(R.id.refresh_view)
    ExRefreshView mRefreshView;

   /**
    * The argument keys must match those read in setupRecyclerView and onAttach; the second
    * parameter is stored as KEY_ORDER_UUID and becomes the presenter's order identifier.
    */
   public static SelectCouponFragment newInstance (String carType, String couponUuid, String selectedCoupon){
       Bundle args = new Bundle();
       args.putString("CAR_TYPE",carType);
       args.putString("KEY_ORDER_UUID", couponUuid);
       args.putString("COUPON_UUID",selectedCoupon);
       SelectCouponFragment fragment = new SelectCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_coupon, container, false);
        // Binding must come before the setup calls, because both use mRefreshView.
        ButterKnife.bind(this, rootView);
        setupRecyclerView();
        setupRefreshListener();
        return rootView;
    }

    private void setupRecyclerView() {
        // The adapter is given the selected coupon identifier taken from the arguments.
        adapter = new CouponAdapter(getContext(),getArguments().getString("COUPON_UUID"));

        mRefreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshView.setAdapter(adapter);
    }

    private void setupRefreshListener() {
        mRefreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before any view exists, so presenter is set before
        // onCreateView's listener or onResume can use it; initArguments must follow injection.
        DaggerSelectCouponComponent.builder()
                .applicationComponent(Application.getAppComponent())
                .selectCouponModule(new SelectCouponModule(this))
                .build()
                .inject(this);
        presenter.initArguments(getArguments().getString("CAR_TYPE"),getArguments().getString("KEY_ORDER_UUID"),getArguments().getString("COUPON_UUID"));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts an EventPayload carrying the adapter's selected identifier; adapter is created in
        // onCreateView, so it is non-null here only if the view was created.
        EventBus.getDefault().post(new EventPayload(100, adapter.getSelectedUuid()));
    }

    @Override
    public void showCoupons(List<CouponVO> coupons) {
        adapter.setData(coupons);
    }

    @Override
    public void appendCoupons(List<CouponVO> coupons) {
        // An empty page, for example zero items from loadMore, marks the list as having no more
        // data and leaves the adapter unchanged; a page with items clears that flag and is
        // appended.
        if (coupons.size()<=0){
            mRefreshView.setNoMoreData(true);
        }else {
            mRefreshView.setNoMoreData(false);
            adapter.addCoupons(coupons);
        }
    }

    @Override
    public void showCouponCount(int couponCount) {
        adapter.setInvoiceCount(couponCount);
    }
}
