/*
 * Shows the outcome of a coupon redemption, read from its arguments. On success it lists the
 * redeemed coupons and shows a continue view that opens the redeem coupon screen; on failure it
 * shows a message. onAttach injects the presenter, onCreateView binds and fills the views, and
 * onResume and onPause forward to the presenter's start and stop. The argument keys match those
 * the activity puts on its intent.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.module.redeemcoupon.RedeemCouponActivity;
import com.bravevel.passenger.module.vo.CouponVO;

import javax.inject.Inject;

import java.io.Serializable;
import java.util.List;

/**
 * Redeem success/fail page UI.
 */

public class RedeemResultFragment extends NetworkAwareFragment implements RedeemResultContract.View2 {

    @Inject
    RedeemResultPresenter presenter;

    @BindView(R.id.img_result)
    ImageView imgResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_continue_redeem)
    TextView tvContinueRedeem;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView. Unbinding it a second time
     * throws.
     */
    Unbinder unbinder;

    private CouponResultAdapter adapter;

    /**
     * Arguments survive fragment recreation, unlike constructor parameters. The coupon list must
     * be Serializable at run time or the cast throws.
     */
    public static RedeemResultFragment newInstance(boolean redeemSuccess, String failedMsg, List<CouponVO> couponVOL) {
        Bundle args = new Bundle();
        RedeemResultFragment fragment = new RedeemResultFragment();
        args.putBoolean("REDEEM_RESULT", redeemSuccess);
        args.putString("REDEEM_FAILED_MSG", failedMsg);
        args.putSerializable("COUPON_LIST", (Serializable) couponVOL);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_redeem_result, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the outer NestedScrollView scrolls the list together with the
        // header.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CouponResultAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // Requires the arguments set by newInstance; without them getArguments() is null and this
        // throws. A null coupon list reaches showSuccess as null and adds no rows.
        if (getArguments().getBoolean("REDEEM_RESULT")) {
            showSuccess(getArguments().getSerializable("COUPON_LIST") == null
                    ? null
                    : (List<CouponVO>) getArguments().getSerializable("COUPON_LIST"));
        } else {
            showFailure(getArguments().getString("REDEEM_FAILED_MSG"));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs in onAttach so that presenter is set before onResume calls it. Each
        // attach builds a new component and a new presenter.
        DaggerRedeemResultComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new RedeemResultModule(this))
                .build()
                .inject(this);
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
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_continue_redeem)
    public void onViewClicked() {
        // Starts the redeem screen and finishes the host activity so Back does not return to this
        // result. Nothing happens while isFastClick reports true.
        if (!isFastClick()) {
            RedeemCouponActivity.start(getContext());
            getActivity().finish();
        }
    }

    @Override
    public void showSuccess(List<CouponVO> data) {
        if (data != null) {
            adapter.addAll(data);
        }
        tvResult.setText("兑换成功");
        imgResult.setImageResource(R.drawable.ic_check_success);
        tvDescription.setText("可在结算时使用");
        tvContinueRedeem.setVisibility(View.VISIBLE);
        // Posting defers the scroll to a later turn of the main thread, after the added rows are
        // laid out, then moves the outer view to the top.
        nestScroll.post(new Runnable() {
            @Override
            public void run() {
                nestScroll.fullScroll(View.FOCUS_UP);
            }
        });
    }

    @Override
    public void showFailure(String msg) {
        tvResult.setText("兑换失败");
        // Visibility is set explicitly here. showSuccess sets the description text but leaves its
        // visibility as the layout defines it.
        tvDescription.setVisibility(View.VISIBLE);
        tvDescription.setText(msg == null ? "" : msg);
        imgResult.setImageResource(R.drawable.ic_check_fail);
        tvContinueRedeem.setVisibility(View.GONE);
    }
}
