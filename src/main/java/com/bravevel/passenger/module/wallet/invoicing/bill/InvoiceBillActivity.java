/*
 * Hosts a single InvoiceBillFragment in the shared container layout and sends the system back key
 * to that fragment's own page navigation. The fragment field is filled either on first creation or
 * through onAttachFragment when fragments are restored.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;

/**
 * 发票关联历史订单 Activity
 */
public class InvoiceBillActivity extends BaseActivity {
  InvoiceBillFragment fragment;


  public static void start(Context context) {
    Intent starter = new Intent(context,InvoiceBillActivity.class);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mould);
    // On recreation, restored fragments attach during super.onCreate, which sets this field
    // through onAttachFragment, so this check stops a second fragment from being added.
    if (fragment == null){
      fragment = InvoiceBillFragment.newInstance();
      FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
      fm.add(R.id.fragment_container,fragment);
      fm.commit();
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof InvoiceBillFragment) {
      this.fragment = (InvoiceBillFragment) fragment;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.v("InvoiceBillActivity","onResume");
  }

  @Override
  public void onBackPressed() {

    // super is not called, so back never closes the activity directly; the fragment finishes it
    // only from its first page.
    if(fragment != null)
      fragment.goBack();
  }

}
