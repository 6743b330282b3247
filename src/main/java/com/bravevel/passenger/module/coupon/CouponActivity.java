/*
 * Hosts the coupon list screen. start launches it, and onCreate places a single coupon fragment
 * into the container.
 */
package com.bravevel.passenger.module.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class CouponActivity extends ScreenShotShareActivity {

    CouponFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        // When the system recreates the activity, restored fragments are attached during
        // super.onCreate and onAttachFragment records them. This check therefore stops a second
        // fragment being added on top.
        if (fragment == null) {
            fragment = CouponFragment.newInstance();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only the coupon fragment is recorded; any other attached fragment is ignored.
        if (fragment instanceof CouponFragment) {
            this.fragment = (CouponFragment) fragment;
        }
    }
}
