/*
 * Shows invoice history as three pages (bill list, bill detail and related orders), each owned by
 * a holder that wraps one sub-layout, while the injected presenter tracks which page is current.
 * Dagger injection in onAttach supplies the presenter before onCreateView builds the holders and
 * starts the first load. The presenter calls back through the InvoiceBillView methods to switch
 * pages and to fill or extend lists. The back key and the header's left button both step one page
 * back through goBack.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.passenger.widget.HeadView;

import java.util.ArrayList;

import javax.inject.Inject;

public class InvoiceBillFragment extends BaseFragment implements InvoiceBillContract.InvoiceBillView {
  @BindView(R.id.head_view) HeadView headView;
  @BindView(R.id.ll_invoice_bill_lay) View llBillLay;
  @BindView(R.id.ll_invoice_bill_detail_lay) View llBillDetailLay;
  @BindView(R.id.ll_invoice_bill_order_lay) View llBillOrderLay;

  /**
   * Null until onAttach injects it, so any use before attachment fails.
   */
  @Inject InvoiceBillPresenter presenter;


  /* Holders */
  private HolderInvoiceBill billHolder;
  private HolderInvoiceBillDetail detailHolder;
  private HolderInvoiceBillOrder orderHolder;

  public static InvoiceBillFragment newInstance() {
    Bundle args = new Bundle();
    InvoiceBillFragment fragment = new InvoiceBillFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    rootView = inflater.inflate(R.layout.fragment_invoice_bill, container, false);
    // Binding must come first because the holders receive the bound container views; the holders
    // must then exist before loadData, since the view callbacks below dereference them.
    ButterKnife.bind(this, rootView);
    billHolder = new HolderInvoiceBill(llBillLay,presenter,this);
    detailHolder = new HolderInvoiceBillDetail(llBillDetailLay,presenter,this);
    orderHolder = new HolderInvoiceBillOrder(llBillOrderLay,presenter,this);

    setupHeadView();
    initData();
    presenter.loadData();
    return rootView;
  }

  private void setupHeadView() {

    headView.setOnRightClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showInvoiceRule();
      }
    });
    headView.getLeftView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onLeftClick(v);
      }
    });
  }
  final void showInvoiceRule(){
    H5Activity.start(getContext(), H5PageType.INVOICE_RULE,ConfigManager.getInstance().getConfig().getInvoice());
  }
  private void onLeftClick(View v) {

    goBack();
  }


  private void initData() {

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // onAttach runs before onCreate and onCreateView, so the presenter is ready by the time the
    // holders are constructed with it.
    DaggerInvoiceBillComponent.builder()
            .appComponent(Application.getAppComponent())
            .invoiceBillModule(new InvoiceBillModule(this))
            .build()
            .inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.v("InvoiceBillFragment","onResume");
    // Paired with unsubscribe in onPause, so the presenter is subscribed only while the fragment
    // is resumed.
    presenter.subscribe();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.unsubscribe();
  }

  @Override
  public void onStop() {
    super.onStop();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Steps back one page: the order list returns to detail, detail returns to the bill list, and
   * the bill list finishes the host activity unless it is null or already finishing.
   */
  public void goBack() {

    switch (presenter.getCurrentPage()) {

      case INVOICE_BILL:
        final Activity parentActivity = getActivity();
        if (null != parentActivity && !parentActivity.isFinishing()) {
          parentActivity.finish();
        }
        break;
      case INVOICE_BILL_DETAIL:
        presenter.setPage(InvoiceBillPage.INVOICE_BILL);
        break;
      case INVOICE_BILL_ORDER:
        presenter.setPage(InvoiceBillPage.INVOICE_BILL_DETAIL);
        break;
      default:
        break;
    }
  }

  @Override
  public void showPage(InvoiceBillPage stage){
      // Everything is hidden first so that only the chosen holder stays visible; a stage with no
      // case below leaves all three hidden.
      hideAllPages();
      switch (stage) {
        case INVOICE_BILL:
              billHolder.setVisible(true);
              headView.setTitle("");
              break;
        case INVOICE_BILL_DETAIL:
              detailHolder.setVisible(true);
              headView.setTitle("电子发票详情");
              break;
        case INVOICE_BILL_ORDER:
              orderHolder.setVisible(true);
              headView.setTitle("");
              break;
      }

  }
  private void hideAllPages(){
    billHolder.setVisible(false);
    detailHolder.setVisible(false);
    orderHolder.setVisible(false);
  }
  @Override
  public void showHistoryInvoices(ArrayList<HistoryInvoiceEntity> list) {
      billHolder.showList(list);
  }

  @Override
  public void appendHistoryInvoices(ArrayList<HistoryInvoiceEntity> list) {
      billHolder.appendList(list);
  }

  @Override
  public void showInvoiceDetail(HistoryInvoiceEntity item){
    detailHolder.bindItem(item);
  }

  @Override
  public void showOrders(ArrayList<OrderInvoiceEntity> list) {
      orderHolder.showList(list);
  }

  @Override
  public void appendOrders(ArrayList<OrderInvoiceEntity> list) {
      orderHolder.appendList(list);
  }
}
