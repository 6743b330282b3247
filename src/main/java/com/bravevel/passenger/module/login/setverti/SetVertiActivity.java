/*
 * Hosts SetVertiFragment and builds it from the phone and forget flag carried by the starting
 * intent. The static start method creates that intent. onAttachFragment keeps the fragment field
 * in step with the attached instance, and the lifecycle overrides only log.
 */
package com.bravevel.passenger.module.login.setverti;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;

public class SetVertiActivity extends BaseActivity {

    /**
     * If the framework re-attaches a restored SetVertiFragment during super.onCreate,
     * onAttachFragment fills this field first. The null check in onCreate then avoids adding a
     * second copy.
     */
    private SetVertiFragment fragment;

    private static final String PHONE_EXTRA = "SET_VERTI_PHONE";
    private static final String FORGET_EXTRA = "SET_VERTI_FORGET";

    /**
     * isForget chooses the route after the code step: the password step when true, the tip step
     * otherwise.
     */
    public static void start(Context context, String phone, boolean isForget) {
        Intent intent = new Intent(context, SetVertiActivity.class);
        intent.putExtra(PHONE_EXTRA, phone);
        intent.putExtra(FORGET_EXTRA, isForget);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the setting is already in place when BaseActivity's
        // onCreate runs.
        setSwipeBackEnabled(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_verti);
        if (fragment == null) {
            // A missing forget extra defaults to false; a missing phone extra gives null.
            fragment = SetVertiFragment.newInstance(getIntent().getStringExtra(PHONE_EXTRA),
                    getIntent().getBooleanExtra(FORGET_EXTRA, false));
            addFragment(R.id.fragment_container, fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Other fragment types are ignored, so only a SetVertiFragment ever replaces the field.
        if(fragment instanceof SetVertiFragment) {
            this.fragment = (SetVertiFragment) fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("SetVertiActivity", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v("SetVertiActivity", "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v("SetVertiActivity", "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v("SetVertiActivity", "onDestroy");
    }
}
