/*
 * Opens a screen that hosts one CustomSubmitFragment and lets that screen close the screen that
 * launched it. start records the calling Activity in a static field and launches this Activity
 * with the custom type as an int extra. onCreate builds the fragment from that extra and a return
 * code. finishInstance later finishes the recorded caller.
 */
package com.bravevel.passenger.module.custom.submit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;

public class CustomSubmitActivity extends BaseActivity {

    private static final String CUSTOM_TEXT_KEY = "CUSTOM_TEXT";
    private static final String RETURN_CODE_KEY = "KEY_RETURN_CODE";
    /**
     * Holds the caller passed to the most recent start call. It is shared by all instances and
     * cleared by finishInstance.
     */
    private static Activity sActivity;
    private CustomSubmitFragment fragment;

    public static void start(Context from, int customType) {
        // The cast requires from to be an Activity; any other Context throws ClassCastException
        // here.
        sActivity = (Activity) from;
        Intent intent = new Intent(from, CustomSubmitActivity.class);
        intent.putExtra(CUSTOM_TEXT_KEY, customType);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        // A fragment restored during super.onCreate is reported through onAttachFragment first,
        // which fills the field, so a second fragment is not added on recreation.
        if (fragment == null) {
            // start never puts this extra, so a launch made through start gets the default of 0.
            int returnCode = getIntent().getIntExtra(RETURN_CODE_KEY, 0);
            fragment = CustomSubmitFragment
                    .newInstance(getIntent().getIntExtra(CUSTOM_TEXT_KEY, 0), returnCode);
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragment_container, fragment);
            ft.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CustomSubmitFragment) {
            this.fragment = (CustomSubmitFragment) fragment;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void finishInstance() {
        // Only the first call after a start finishes the caller; the field is then null and later
        // calls do nothing.
        if (sActivity != null) {
            sActivity.finish();
            sActivity = null;
        }
    }
}
