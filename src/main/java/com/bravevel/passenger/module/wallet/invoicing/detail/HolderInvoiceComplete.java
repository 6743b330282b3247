/*
 * Runs the completion page shown after an invoice request: it toggles its root view and handles
 * two buttons. Both buttons close the host activity, and continue also opens the invoice history
 * screen, so the user lands there instead of going back to the form. Clicks are ignored while the
 * fragment reports a fast click.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.module.wallet.invoicing.bill.InvoiceBillActivity;

public class HolderInvoiceComplete {

  private final View rootView;
  private InvoiceDetailFragment fragment;
  private InvoiceDetailPresenter presenter;


  public HolderInvoiceComplete(View rootView,InvoiceDetailPresenter presenter,InvoiceDetailFragment fragment,PassengerEntity passengerEntity) {
     this.rootView = rootView;
     this.presenter = presenter;
     this.fragment = fragment;
    ButterKnife.bind(this, rootView);
     setupView();
     setupData();

  }
  private void setupView(){


  }
  private void setupData(){

  }
  void setVisible(boolean visible){
    rootView.setVisibility(visible? View.VISIBLE : View.GONE);
  }

  @OnClick({R.id.tv_btn_finish, R.id.tv_btn_continue})
  public void onClick(View v) {
    if (!fragment.isFastClick()){
      switch (v.getId()) {
        case R.id.tv_btn_finish:
          final Activity parentActivity = fragment.getActivity();
          if (null != parentActivity && !parentActivity.isFinishing()) {
            parentActivity.finish();
          }
          break;
        case R.id.tv_btn_continue:
          final Activity parent = fragment.getActivity();
          if (null != parent && !parent.isFinishing()) {
            parent.finish();
          }
          // finish only schedules closing, so the fragment's context can still start the history
          // activity right after it.
          InvoiceBillActivity.start(fragment.getContext());
          break;
      }
    }
  }
}
