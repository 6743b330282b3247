/*
 * Hosts the jackpot screen. start launches it with no extras, and onCreate adds one
 * JackpotFragment to fragment_container. onAttachFragment records the attached fragment, including
 * one the system restores, so the null check in onCreate does not add a duplicate.
 */
package com.bravevel.passenger.module.award.jackpot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;

/**
 * 奖池
 */

public class JackpotActivity extends BaseActivity {

    private JackpotFragment fragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, JackpotActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jackpot);

        // The field is null on a fresh start but is already set during super.onCreate when the
        // activity is recreated.
        if (fragment == null) {
            fragment = JackpotFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof JackpotFragment) {
            this.fragment = (JackpotFragment) fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("JackpotActivity", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
