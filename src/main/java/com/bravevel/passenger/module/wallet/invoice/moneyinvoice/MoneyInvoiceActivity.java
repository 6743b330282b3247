/*
 * Hosts MoneyInvoiceFragment in its fragment_container. start launches this activity for a result
 * with the PassengerEntity as an extra, onCreate hands that entity to the fragment, and a matching
 * result closes the screen.
 */
package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.AppConstants;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.data.entity.PassengerEntity;

public class MoneyInvoiceActivity extends ScreenShotShareActivity {


    MoneyInvoiceFragment fragment;

    public static void start(Activity activity, PassengerEntity passengerEntity) {
        Intent intent = new Intent(activity, MoneyInvoiceActivity.class);
        // The key must match the one read back in onCreate, and the entity travels as a
        // Serializable.
        intent.putExtra("KEY_PASSENGER_ENTITY", passengerEntity);
        activity.startActivityForResult(intent, AppConstants.REQUEST_CODE_100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // onAttachFragment stores any MoneyInvoiceFragment the fragment manager attaches, so when
        // one is already attached this step does not add a second copy.
        if (fragment == null) {
            fragment = MoneyInvoiceFragment.newInstance((PassengerEntity) getIntent().getSerializableExtra("KEY_PASSENGER_ENTITY"));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof MoneyInvoiceFragment) {
            this.fragment = (MoneyInvoiceFragment) fragment;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 100 for the request made by start ends this activity. Any other
        // code or request leaves it open.
        if ((requestCode == AppConstants.REQUEST_CODE_100) && (resultCode == 100)) {
            finish();
        }
    }

}
