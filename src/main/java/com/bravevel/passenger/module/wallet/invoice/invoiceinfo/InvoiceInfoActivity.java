/*
 * Hosts the invoice-info form. start packs order ids, invoice type, amount and passenger into
 * Intent extras and opens this screen for a result, and onCreate forwards those extras as fragment
 * arguments. onAttachFragment keeps the field pointing at whichever InvoiceInfoFragment gets
 * attached.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.AppConstants;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.data.entity.PassengerEntity;

public class InvoiceInfoActivity extends ScreenShotShareActivity {
  InvoiceInfoFragment fragment;

  public static void start(Activity activity, String orderUuids, int type, double money,
                           PassengerEntity passengerEntity) {
    Intent intent = new Intent(activity, InvoiceInfoActivity.class);
    intent.putExtra(InvoiceInfoFragment.KEY_INVOICE_UUIDS, orderUuids);
    intent.putExtra(InvoiceInfoFragment.KEY_INVOICE_TYPE, type);
    intent.putExtra(InvoiceInfoFragment.KEY_INVOICE_MONEY, money);
    intent.putExtra(InvoiceInfoFragment.KEY_PASSENGER_ENTITY, passengerEntity);
    // The caller later gets this request code back. The fragment reports success with
    // setResult(100) before finishing.
    activity.startActivityForResult(intent, AppConstants.REQUEST_CODE_100);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coupon);
    // When the system restores an existing fragment, super.onCreate attaches it first and
    // onAttachFragment fills the field, so this check skips adding a second copy. Missing extras
    // fall back to type 0 and amount 0.
    if (fragment == null) {
      fragment = InvoiceInfoFragment.newInstance(
              getIntent().getStringExtra(InvoiceInfoFragment.KEY_INVOICE_UUIDS),
              getIntent().getIntExtra(InvoiceInfoFragment.KEY_INVOICE_TYPE, 0),
              getIntent().getDoubleExtra(InvoiceInfoFragment.KEY_INVOICE_MONEY, 0),
              (PassengerEntity) getIntent().getSerializableExtra(InvoiceInfoFragment.KEY_PASSENGER_ENTITY));
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.fragment_container, fragment);
      transaction.commit();
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof InvoiceInfoFragment) {
      this.fragment = (InvoiceInfoFragment) fragment;
    }
  }

}
