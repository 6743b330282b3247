/*
 * Shows what cancelling an order costs and lets the user confirm, back out or read the cancel
 * rules. onAttach injects the presenter and hands it the order id and sub-status from the
 * arguments. onResume starts the presenter, which fetches the cancel info and calls back into
 * showCancelInfo, and onPause stops it. Confirming calls presenter.submitCancel, whose success
 * path ends in close.
 */
package com.bravevel.passenger.module.cancelorder;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.CarType;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.module.vo.CancelVO;
import com.bravevel.passenger.util.config.ConfigManager;

public class CancelFragment extends NetworkAwareFragment implements CancelContract.CancelView {

    @BindView(R.id.img_delay)
    ImageView imgDelay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Inject
    CancelPresenterImpl presenter;
    private CarType carType;
    private String orderUuid;

    public static CancelFragment newInstance(CarType carType, String orderUuid, int subStatus) {
        Bundle args = new Bundle();
        args.putSerializable("CAR_TYPE", carType);
        args.putString("KEY_ORDER_UUID", orderUuid);
        args.putInt("KEY_SUBSTATUS", subStatus);
        CancelFragment fragment = new CancelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is kept in the inherited view field and is also the returned root.
        view = inflater.inflate(R.layout.fragment_cancel, container, false);
        ButterKnife.bind(this, view);
        carType = (CarType) getArguments().get("CAR_TYPE");
        return this.view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreateView and onResume, so presenter is set by the
        // time start or any click uses it. setOrder has to come after injection because it needs
        // the presenter instance.
        DaggerCancelOrderComponent.builder()
                .appComponent(Application.getAppComponent())
                .cancelModule(new CancelModule(this))
                .build().inject(this);
        orderUuid = (String) getArguments().get("KEY_ORDER_UUID");
        // The sub-status falls back to -1 when the argument is missing.
        presenter.setOrder(orderUuid, getArguments().getInt("KEY_SUBSTATUS", -1));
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
    public void showCancelInfo(CancelVO cancelVO) {
        // A null or zero total fare picks the first icon and any other amount picks the second;
        // for example, a fare of 0.00 compares equal to 0.0 and gives the first.
        if (cancelVO.getTotalFare() == null || cancelVO.getTotalFare().doubleValue() == 0.0) {
            imgDelay.setImageResource(R.drawable.quxiaodingdan_icon_wuze);
        } else {
            imgDelay.setImageResource(R.drawable.quxiaodingdan_icon_youze);
        }
        tvMoney.setText(cancelVO.getDescription());
        tvDesc.setText(cancelVO.getDetails());
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @OnClick({R.id.tv_btn_cancel, R.id.tv_btn_submit, R.id.tv_cancel_rules})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_cancel:  //取消取消订单
                getActivity().finish();
                break;
            case R.id.tv_btn_submit:  //确定取消订单
                presenter.submitCancel();
                break;
            case R.id.tv_cancel_rules:  //取消规则
                // Only FAST_CAR opens the rules page, and other car types do nothing. The URL is
                // the configured cancel-rule URL followed by orderUuid and isDriver=1 as query
                // parameters, and nothing opens while the config is still null.
                switch (carType) {
                    case FAST_CAR:
                        if (ConfigManager.getInstance().getConfig() != null) {
                            H5Activity.start(getContext(), H5PageType.CANCEL_RULE, ConfigManager.getInstance().getConfig().getCancelRule() + "?orderUuid=" + orderUuid + "&isDriver=1");
                        }

                        break;
                    default:
                        break;
                }
                break;

        }
    }
}
