/*
 * Hosts the three-stage invoicing flow, trip selection, edit form and completion, as three holders
 * over sub-layouts of one view, with the injected presenter choosing the stage. The presenter
 * calls back through the contract methods: showStage shows one holder and sets the title, list
 * callbacks go to the home holder and edit callbacks go to the edit holder. Injection in onAttach
 * makes the presenter exist before onCreateView passes it to the holders. Back presses from the
 * header or the activity go from edit to home and finish the activity on the other stages.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.passenger.widget.HeadView;

import java.util.ArrayList;

import javax.inject.Inject;

public class InvoiceDetailFragment extends BaseFragment implements InvoiceDetailContract.View {

  /**
   * Shared with the activity, which writes the intent extra under this same key.
   */
  public static final String KEY_PASSENGER_ENTITY = "KEY_PASSENGER_ENTITY";

  @Inject
  public InvoiceDetailPresenter presenter;

  @BindView(R.id.head_view)
  HeadView headView;
  @BindView(R.id.ll_invoice_home_lay)
  View llHomeLay;
  @BindView(R.id.ll_invoice_edit_lay)
  View llEditLay;
  @BindView(R.id.ll_invoice_comple_lay)
  View llCompleLay;

  private HolderInvoiceHome homeHolder;
  private HolderInvoiceEdit editHolder;
  private HolderInvoiceComplete completeHolder;

  private PassengerEntity passenger;

  public static InvoiceDetailFragment newInstance(PassengerEntity passenger) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(KEY_PASSENGER_ENTITY, passenger);
    InvoiceDetailFragment fragment = new InvoiceDetailFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_invoice_detail, container, false);
    // Relies on arguments set by newInstance; a fragment created any other way has none.
    passenger = (PassengerEntity) getArguments().getSerializable(KEY_PASSENGER_ENTITY);
    ButterKnife.bind(this, rootView);
    // Holders are built after binding because each receives one of the bound sub-layouts.
    homeHolder = new HolderInvoiceHome(llHomeLay, presenter, this, passenger);
    editHolder = new HolderInvoiceEdit(llEditLay, presenter, this, passenger);
    completeHolder = new HolderInvoiceComplete(llCompleLay, presenter, this, passenger);
    initHeadView();
    bindHeadListeners();
    return rootView;
  }

  private void initHeadView() {
    headView.setShowDivider(false);
  }

  private void bindHeadListeners() {
    // The right header action opens the invoice rule page, and the left one runs the same back
    // logic as a hardware back press.
    headView.setOnRightClickListener(this::openInvoiceRule);
    headView.getLeftView().setOnClickListener(this::onLeftClick);
  }

  final void openInvoiceRule() {
    H5Activity.start(getContext(), H5PageType.INVOICE_RULE, ConfigManager.getInstance().getConfig().getInvoice());
  }

  private void onLeftClick(View v) {
    handleBack();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs before onCreateView, so presenter is set when the holders receive it.
    DaggerInvoiceDetailComponent.builder()
        .appComponent(Application.getAppComponent())
        .invoiceDetailModule(new InvoiceDetailModule(this))
        .build()
        .inject(this);
  }

  private void hideAllHolders() {
    homeHolder.setVisible(false);
    editHolder.setVisible(false);
    completeHolder.setVisible(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Subscribed on resume and unsubscribed on stop rather than on pause.
    presenter.subscribe();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
    presenter.unsubscribe();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  public void handleBack() {
    // Edit is the only stage that stays in the activity; home and complete both close it.
    switch (presenter.getStage()) {
      case INVOICE_DETAIL_HOME:
      case INVOICE_DETAIL_COMPLE:
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
          activity.finish();
        }
        break;
      case INVOICE_DETAIL_EDIT:
        presenter.setStage(InvoiceStage.INVOICE_DETAIL_HOME);
        break;
    }
  }

  @Override
  public void showStage(InvoiceStage stage) {
    // Every holder is hidden first; showing home then switches it to the usable tab and reloads
    // its list.
    hideAllHolders();
    switch (stage) {
      case INVOICE_DETAIL_HOME:
        homeHolder.setVisible(true);
        headView.setTitle("行程开票");
        headView.getRightTextView().setVisibility(View.VISIBLE);
        break;
      case INVOICE_DETAIL_COMPLE:
        completeHolder.setVisible(true);
        headView.setTitle("开具发票");
        headView.getRightTextView().setVisibility(View.GONE);
        break;
      case INVOICE_DETAIL_EDIT:
        editHolder.setVisible(true);
        headView.setTitle("行程开票");
        headView.getRightTextView().setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public void applyEditDetails(String money, int count, double charges) {
    // Passes the presenter's values straight to the edit form.
    editHolder.setInvoiceParams(money, count, charges);
  }

  @Override
  public void onListLoaded(ArrayList<OrderInvoiceEntity> list, final int tab) {
    homeHolder.setList(list, tab);
  }

  @Override
  public void onListAppended(ArrayList<OrderInvoiceEntity> list, final int tab) {
    homeHolder.appendList(list, tab);
  }

  @Override
  public void refreshEdit() {
    // The presenter's edit refresh is shown through the edit holder's completion page.
    editHolder.showCompletePage();
  }
}
