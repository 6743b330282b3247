/*
 * Hosts the recharge fragment. start launches this activity from any Context. onCreate shows the
 * activity_coupon layout and adds a RechargeFragment to its fragment_container unless one is
 * already known. onAttachFragment keeps the rechargeFragment field pointing at whichever recharge
 * fragment the fragment manager attaches.
 */
package com.bravevel.passenger.module.wallet.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class RechargeActivity extends ScreenShotShareActivity {
    RechargeFragment rechargeFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        // A fragment restored during super.onCreate is reported through onAttachFragment first,
        // which sets this field. The null check then stops a second copy from being added after
        // recreation.
        if (rechargeFragment == null) {
            rechargeFragment = RechargeFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, rechargeFragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof RechargeFragment) {
            rechargeFragment = (RechargeFragment) fragment;
        }
    }
}
