/*
 * Shows the user's coupon list with pull-to-refresh and paging, and links to the activity center,
 * the redeem screen and CustomActivity. On attach it builds the coupon graph to receive a
 * presenter, which it starts on resume and stops on pause. Refresh and load-more gestures go to
 * the presenter. The presenter answers through showCoupons, which replaces the list, or
 * appendCoupons, which adds a page. A footer linking to the activity center follows a non-empty
 * list.
 */
package com.bravevel.passenger.module.coupon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.module.activitycenter.ActCenterActivity;
import com.bravevel.passenger.module.coupon.adapter.CouponAdapter;
import com.bravevel.passenger.module.custom.CustomActivity;
import com.bravevel.passenger.module.redeemcoupon.RedeemCouponActivity;
import com.bravevel.passenger.module.vo.CouponVO;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.List;
import javax.inject.Inject;

public class CouponFragment extends NetworkAwareFragment implements CouponContract.CouponView {

    @BindView(R.id.refresh_view)
    ExRefreshView mRefreshView;
    @BindView(R.id.tv_to_activity_center)
    TextView tvToActivityCenter;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.head_view)
    HeadView headView;

    Unbinder unbinder;
    private View footerView;

    @Inject
    CouponPresenterImpl presenter;
    private CouponAdapter adapter;

    public static CouponFragment newInstance() {
        Bundle args = new Bundle();

        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields here. They stay usable only until onDestroyView
        // unbinds them.
        rootView = inflater.inflate(R.layout.fragment_coupon, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        setupViews();
        setupListeners();


        return rootView;
    }

    private void setupViews() {

        adapter = new CouponAdapter(getContext());
        mRefreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshView.setAdapter(adapter);

        // The footer is inflated once against the refresh view without being attached. The same
        // instance is later added to or removed from the adapter, which is what lets
        // removeFooterView find it.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_coupon, mRefreshView, false);
        footerView.findViewById(R.id.tv_goto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActivityCenterClick(v);
            }
        });
    }

    private void onActivityCenterClick(View v) {
        ActCenterActivity.start(getContext());
    }

    private void setupListeners() {
        mRefreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // The presenter is already set when these callbacks fire, because onAttach injects
                // it before any view exists.
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        // Shows the right icon in the header; tapping it opens CustomActivity.
        headView.setRightImageVisibility(true);
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                CustomActivity.start(getContext());
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreateView, so the presenter is non-null by the
        // time views and listeners are set up. A new module wraps this fragment as the view the
        // presenter talks to.
        DaggerCouponComponent.builder()
                .applicationComponent(Application.getAppComponent())
                .couponModule(new CouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume and stop on every pause, tying the presenter's work to the
        // period the screen is visible.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void showCoupons(List<CouponVO> coupons) {
        // An empty result shows the empty layout and hides the list entirely. Otherwise the
        // adapter's data is replaced, the footer is added and the list is redrawn.
        if (coupons.size()<=0){
            llEmpty.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
        }else{
            llEmpty.setVisibility(View.GONE);
            mRefreshView.setVisibility(View.VISIBLE);

            adapter.setAll(coupons);
            adapter.addFooterView(footerView);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void appendCoupons(List<CouponVO> coupons) {

        // An empty page ends paging: the footer is removed and the refresh view is told that
        // loading more has ended. A non-empty page clears the load-more indicator and appends the
        // items.
        if (coupons.size() <= 0) {
            adapter.removeFooterView(footerView);
            adapter.notifyDataSetChanged();
            mRefreshView.setLoadMoreEnd(true);
        } else {
            mRefreshView.setLoadingMore(false);
            adapter.addAll(coupons);
        }
    }

    @OnClick({R.id.tv_to_activity_center, R.id.ll_redeem_coupon})
    public void onClick(View view) {
        // Only the two bound ids reach here. Any other id falls through without action.
        switch (view.getId()) {
            case R.id.tv_to_activity_center:
                ActCenterActivity.start(getContext());
                break;
            case R.id.ll_redeem_coupon:
                RedeemCouponActivity.start(getContext());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so nothing may touch them after this point.
        unbinder.unbind();
    }
}
