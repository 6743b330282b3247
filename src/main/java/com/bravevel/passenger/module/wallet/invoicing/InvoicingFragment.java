/*
 * Shows the invoicing home screen: the passenger's remaining invoiceable amount, rows for
 * invoicing by trip and for invoice history, and a header action that opens the invoice rules
 * page. onAttach injects a presenter built with this fragment as its view. onResume subscribes
 * that presenter and onPause unsubscribes it, and the presenter answers through
 * showInvoiceBalance. That callback stores the passenger, and the click handler needs it before it
 * opens any page, so taps made before the first balance arrives do nothing.
 */
package com.bravevel.passenger.module.wallet.invoicing;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.module.wallet.invoice.DaggerInvoiceComponent;
import com.bravevel.passenger.module.wallet.invoice.InvoiceContract;
import com.bravevel.passenger.module.wallet.invoice.InvoiceModule;
import com.bravevel.passenger.module.wallet.invoice.InvoicePresenter;
import com.bravevel.passenger.module.wallet.invoicing.bill.InvoiceBillActivity;
import com.bravevel.passenger.module.wallet.invoicing.detail.InvoiceDetailActivity;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.TextStyler;

/**
 * 开发票首页
 */
public class InvoicingFragment extends BaseFragment implements InvoiceContract.View2 {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_max_invoice_money)
    TextView tvMaxInvoiceMoney;
    @BindView(R.id.ll_invoice_by_trip)
    LinearLayout llInvoiceByTrip;
    @BindView(R.id.ll_invoice_by_money)
    LinearLayout llInvoiceByMoney;
    @BindView(R.id.ll_invoice_history)
    LinearLayout llInvoiceHistory;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are valid only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.head_view)
    HeadView headView;

    @Inject
    public InvoicePresenter presenter;

    /**
     * Null until the presenter first calls showInvoiceBalance; onViewClicked uses it as the
     * readiness gate.
     */
    private PassengerEntity passengerEntity;

    public InvoicingFragment() {
    }

    public static InvoicingFragment newInstance() {

        // Empty arguments bundle; nothing is read back from it.
        Bundle args = new Bundle();

        InvoicingFragment fragment = new InvoicingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_invoicing, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initHeadView();
        return rootView;
    }

    private void initHeadView() {
        headView.setOnRightClickListener(view -> openInvoiceRule());
    }

    final void openInvoiceRule(){
        // Opens the rules as an H5 page, passing the invoice entry of the app config held by
        // ConfigManager.
        H5Activity.start(getContext(), H5PageType.INVOICE_RULE
                , ConfigManager.getInstance().getConfig().getInvoice()
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView and onResume, so presenter is set by the time
        // onResume subscribes; InvoiceModule receives this fragment so the presenter can call back
        // into it.
        DaggerInvoiceComponent.builder()
                .applicationComponent(Application.getAppComponent())
                .viewModule(new InvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("InvoicingFragment", "onResume ");
        // Paired with unsubscribe in onPause, so the presenter is attached only while the screen
        // is in the foreground and each return to the screen subscribes it again.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void showInvoiceBalance(PassengerEntity passengerEntity) {
        this.passengerEntity = passengerEntity;
        // Builds the label from two segments: the formatted balance in the view's default style,
        // then 元 with the chained textSize(13) applied.
        TextStyler.create(NumberFormatUtils.formatMoney(passengerEntity.getInvoiceBalance()) + "") // 第一个字体样式
                .append("元").textSize(13, getContext())
                .into(tvMaxInvoiceMoney);
    }

    @OnClick({R.id.ll_invoice_by_trip, R.id.ll_invoice_by_money, R.id.ll_invoice_history})
    public void onViewClicked(View view) {
        // All three rows are ignored until a balance has arrived, because the trip page is handed
        // passengerEntity.
        if (passengerEntity == null)
            return;
        switch (view.getId()) {
            case R.id.ll_invoice_by_trip:
                InvoiceDetailActivity.start(getContext(), passengerEntity);
                break;
            case R.id.ll_invoice_by_money:
                break;
            case R.id.ll_invoice_history:
                InvoiceBillActivity.start(getContext());
                break;
        }
    }
}
