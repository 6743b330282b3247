/*
 * Hosts the need-help fragment. start() puts the order UUID in the intent, and onCreate() adds the
 * fragment once and copies the UUID into the fragment's public field. onAttachFragment() keeps the
 * field pointing at whichever NeedHelpFragment instance the fragment manager attaches.
 */
package com.bravevel.passenger.module.needhelp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class NeedHelpActivity extends ScreenShotShareActivity {
    NeedHelpFragment fragment;

    public static void start(Context context, String orderUuid) {
        Intent intent = new Intent(context, NeedHelpActivity.class);
        intent.putExtra(NeedHelpFragment.KEY_ORDER_UUID, orderUuid);
        context.startActivity(intent);
    }

    public static void start(Context context, String orderUuid, int type) {
        start(context, orderUuid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_needhelp);

        // When the activity is recreated, the fragment manager reattaches the old fragment during
        // super.onCreate, which sets this field through onAttachFragment. This check therefore
        // prevents adding a second copy.
        if (fragment == null) {
            fragment = NeedHelpFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }

        // Runs on every creation, new or restored, so the fragment always holds the intent's UUID
        // before its onResume reads it.
        fragment.orderUuid = getIntent().getStringExtra(NeedHelpFragment.KEY_ORDER_UUID);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof NeedHelpFragment) {
            this.fragment = (NeedHelpFragment) fragment;
        }
    }
}
