/*
 * Hosts InvoiceDetailFragment in a plain container layout, passing on the passenger given to start
 * and sending back presses to the fragment's stage handling.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;
import com.bravevel.passenger.data.entity.PassengerEntity;

public class InvoiceDetailActivity extends BaseActivity {

  InvoiceDetailFragment fragment;

  /**
   * The passenger travels as a serializable extra under the fragment's key, which onCreate reads
   * back.
   */
  public static void start(Context context, PassengerEntity passenger) {
    Intent intent = new Intent(context, InvoiceDetailActivity.class);
    intent.putExtra(InvoiceDetailFragment.KEY_PASSENGER_ENTITY, passenger);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mould);
    // On recreation, restored fragments attach during super.onCreate and onAttachFragment fills
    // this field, so the check keeps a second fragment from being added.
    if (fragment == null) {
      fragment = InvoiceDetailFragment
          .newInstance((PassengerEntity) getIntent().getSerializableExtra(
              InvoiceDetailFragment.KEY_PASSENGER_ENTITY));
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.fragment_container, fragment);
      transaction.commit();
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof InvoiceDetailFragment) {
      this.fragment = (InvoiceDetailFragment) fragment;
    }
  }

  /**
   * super is never called, so the activity closes only when the fragment's handleBack finishes it.
   */
  @Override
  public void onBackPressed() {
    if (fragment != null) {
      fragment.handleBack();
    }
  }
}
