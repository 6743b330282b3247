/*
 * Hosts the coupon redemption screen. The start method launches it, onCreate inflates
 * activity_coupon and places a RedeemCouponFragment in fragment_container, and onAttachFragment
 * records whichever RedeemCouponFragment gets attached, so the field matches the fragment actually
 * shown.
 */
package com.bravevel.passenger.module.redeemcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class RedeemCouponActivity extends ScreenShotShareActivity {

    RedeemCouponFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, RedeemCouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        // adding fragment to the activity
        if (fragment == null) {
            fragment = RedeemCouponFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof RedeemCouponFragment) {
            this.fragment = (RedeemCouponFragment) fragment;
        }
    }

}
