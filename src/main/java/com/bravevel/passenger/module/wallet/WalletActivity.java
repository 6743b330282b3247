/*
 * Screen that hosts a single WalletFragment inside the fragment_container of the activity_coupon
 * layout. It keeps one reference to the fragment, whether created here or restored by the
 * framework.
 */
package com.bravevel.passenger.module.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class WalletActivity extends ScreenShotShareActivity {

    WalletFragment walletFragment;

    /**
     * Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which this intent does
     * not set.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WalletActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // When the activity is recreated, restored fragments attach during super.onCreate and
        // onAttachFragment stores them first, so this check stops a second WalletFragment being
        // added.
        if (walletFragment == null) {
            walletFragment = WalletFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, walletFragment);
            transaction.commit();
        }

    }

    /**
     * Captures both newly added and framework-restored WalletFragment instances, so the null check
     * in onCreate stays correct.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof WalletFragment) {
            walletFragment = (WalletFragment) fragment;
        }
    }
}
