/*
 * Hosts an InvoiceFragment inside the fragment_container of its layout. It can be launched with
 * start from any context.
 */
package com.bravevel.passenger.module.wallet.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class InvoiceActivity extends ScreenShotShareActivity {


    InvoiceFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // The system restores fragments during super.onCreate, and onAttachFragment sets this
        // field when it does. This check therefore avoids adding a second fragment after the
        // activity is recreated.
        if (fragment == null) {
            fragment = InvoiceFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Other fragment types are ignored, and only an InvoiceFragment is tracked.
        if (fragment instanceof InvoiceFragment) {
            this.fragment = (InvoiceFragment) fragment;
        }

    }
}
