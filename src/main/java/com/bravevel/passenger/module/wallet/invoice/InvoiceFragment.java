/*
 * Shows the passenger's maximum invoice amount and offers three entry points: invoicing by trip,
 * invoicing by amount, and invoice history. onAttach builds the component and injects a presenter,
 * and onResume starts it; the presenter loads the passenger and calls showInvoiceBalance. onPause
 * stops the presenter. The loaded passenger is kept so the click handler can pass it to the next
 * screens, and views are bound in onCreateView and released in onDestroyView.
 */
package com.bravevel.passenger.module.wallet.invoice;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.module.wallet.invoice.historyinvoice.HistoryInvoiceActivity;
import com.bravevel.passenger.module.wallet.invoice.moneyinvoice.MoneyInvoiceActivity;
import com.bravevel.passenger.module.wallet.invoice.routeinvoice.RouteInvoiceActivity;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.TextStyler;

import javax.inject.Inject;

public class InvoiceFragment extends NetworkAwareFragment implements InvoiceContract.View2{
    @Inject
    InvoicePresenter presenter;

    @BindView(R.id.textView)
    TextView textView;
    // 最大发票金额
    @BindView(R.id.tv_max_invoice_money)
    TextView tvMaxInvoiceMoney;
    // 行程开票
    @BindView(R.id.ll_invoice_by_trip)
    LinearLayout llInvoiceByTrip;
    // 金额开票
    @BindView(R.id.ll_invoice_by_money)
    LinearLayout llInvoiceByMoney;
    // 开票历史
    @BindView(R.id.ll_invoice_history)
    LinearLayout llInvoiceHistory;

    Unbinder unbinder;

    @BindView(R.id.head_view)
    HeadView headView;

    /**
     * Null until the first successful load, and onViewClicked ignores all taps while it is null.
     */
    private PassengerEntity passengerEntity;

    public static InvoiceFragment newInstance() {
        Bundle args = new Bundle();
        InvoiceFragment fragment = new InvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_invoice, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        setupHeadView();
        return rootView;
    }

    private void setupHeadView() {
        // The right-hand action in the header opens the invoice rules page, using the invoice
        // value from the global config.
        headView.setOnRightClickListener(() -> openInvoiceRule());
    }

    void openInvoiceRule() {
        H5Activity.start(getContext(), H5PageType.INVOICE_RULE, ConfigManager.getInstance().getConfig().getInvoice());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, before onCreateView and onResume, so presenter is set by
        // the time start is called. A new component and presenter are built on every attach.
        DaggerInvoiceComponent.builder()
                .applicationComponent(Application.getAppComponent())
                .viewModule(new InvoiceModule(this))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs again on each resume, so the balance is reloaded whenever the screen returns
        // to the front.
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
        // Releases the ButterKnife bindings so the fragment no longer holds the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    @Override
    public void showInvoiceBalance(PassengerEntity passengerEntity) {
        this. passengerEntity = passengerEntity;
        // The formatted balance is followed by a 元 suffix at size 13, and the result is written
        // into tvMaxInvoiceMoney.
        TextStyler textStyler = TextStyler.of(""+ NumberFormatUtils.formatRoundedMoneyOrZero(passengerEntity.getInvoiceBalance()));
        textStyler.append("元").size(13, getContext()).into(tvMaxInvoiceMoney);
    }

    @OnClick({R.id.ll_invoice_by_trip, R.id.ll_invoice_by_money, R.id.ll_invoice_history})
    public void onViewClicked(View view) {
        // Taps made before the passenger arrives do nothing. This includes the history entry,
        // which does not itself need the passenger.
        if (passengerEntity!=null){
            switch (view.getId()) {
                case R.id.ll_invoice_by_trip:
                    RouteInvoiceActivity.start(getContext(),passengerEntity);
                    break;
                case R.id.ll_invoice_by_money:
                    MoneyInvoiceActivity.start(getActivity() ,passengerEntity);
                    break;
                case R.id.ll_invoice_history:
                    HistoryInvoiceActivity.start(getActivity());
                    break;
            }
        }


    }
}
