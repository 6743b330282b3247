/*
 * Hosts the screen for changing the saved home and company addresses: start launches it from any
 * Context, onCreate inflates a layout with a fragment container and adds a ChangeaddressFragment,
 * and onAttachFragment keeps the field pointing at whichever instance the fragment manager
 * attaches.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class ChangeaddressActivity extends ScreenShotShareActivity {
    ChangeaddressFragment fragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, ChangeaddressActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeaddress);
        // On recreation, super.onCreate restores the earlier fragment and onAttachFragment fills
        // this field first, so the check keeps a second copy from being added on top.
        if (fragment == null) {
            fragment = ChangeaddressFragment.newInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.add(R.id.fragment_container, fragment);
            beginTransaction.commit();
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ChangeaddressFragment) {
            this.fragment = (ChangeaddressFragment) fragment;
        }
    }
}
