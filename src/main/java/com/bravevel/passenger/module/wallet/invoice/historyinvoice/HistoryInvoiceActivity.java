/*
 * Screen that hosts one HistoryInvoiceFragment in fragment_container of the activity_route layout,
 * and is opened through the static start helper.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class HistoryInvoiceActivity extends ScreenShotShareActivity {
    HistoryInvoiceFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryInvoiceActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_route);

        // onAttachFragment fills this field when a restored fragment is reattached during
        // super.onCreate; only when none was attached is a new fragment created and added.
        if(fragment == null){
            fragment = HistoryInvoiceFragment.newInstance();

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only a HistoryInvoiceFragment is kept; any other fragment attached to this activity is
        // ignored.
        if(fragment instanceof HistoryInvoiceFragment){
            this.fragment = (HistoryInvoiceFragment)fragment;
        }
    }
}
