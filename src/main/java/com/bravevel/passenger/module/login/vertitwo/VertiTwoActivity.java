/*
 * Hosts VertiTwoFragment for the phone passed through start. onCreate adds the fragment only when
 * the field is still null. onAttachFragment stores any attached VertiTwoFragment, so a fragment
 * restored by the system is picked up by that check. The other lifecycle overrides only log and
 * delegate to super.
 */
package com.bravevel.passenger.module.login.vertitwo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;

/**
 * 登陆
 */

public class VertiTwoActivity extends BaseActivity {

    /**
     * Same key string as the phone argument key in SetVertiFragment, but here it names an intent
     * extra.
     */
    private static final String KEY_PHONE = "SET_VERTI_PHONE";

    private VertiTwoFragment fragment;

    public static void start(final Context context, final String phone) {
        final Intent intent = new Intent(context, VertiTwoActivity.class);
        intent.putExtra(KEY_PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        // Called before super.onCreate; setTranslucentStatus is inherited from BaseActivity.
        setTranslucentStatus(false);
        super.onCreate(bundle);
        setContentView(R.layout.activity_verti_two);
        if (fragment == null) {
            // The phone is null when the launching intent carries no extra.
            fragment = VertiTwoFragment.newInstance(getIntent().getStringExtra(KEY_PHONE));
            addFragment(R.id.fragment_container, fragment);
        }
    }

    @Override
    public void onAttachFragment(final Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof VertiTwoFragment) {
            fragment = (VertiTwoFragment) childFragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("VertiTwoActivity", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v("VertiTwoActivity", "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v("VertiTwoActivity", "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v("VertiTwoActivity", "onDestroy");
    }

}
