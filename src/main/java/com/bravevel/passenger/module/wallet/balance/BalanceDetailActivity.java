/*
 * Hosts the balance-detail list. start launches the activity, and onCreate adds one
 * BalanceDetailFragment to the fragment container unless a fragment reference is already held.
 */
package com.bravevel.passenger.module.wallet.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class BalanceDetailActivity extends ScreenShotShareActivity {
    /**
     * Set either by onCreate or by onAttachFragment when the system reattaches a restored
     * fragment.
     */
    BalanceDetailFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, BalanceDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_route);
        // When the system recreates the activity, restored fragments attach during super.onCreate.
        // This field is then already set, so the check stops a second copy from being added over
        // the restored one.
        if(this.fragment == null) {
            this.fragment = BalanceDetailFragment.newInstance();
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, this.fragment);
            transaction.commit();
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if(fragment instanceof BalanceDetailFragment) {
            this.fragment = (BalanceDetailFragment)fragment;
        }

    }
}
