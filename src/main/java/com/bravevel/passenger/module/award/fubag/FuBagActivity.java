/*
 * Hosts a FuBagFragment in a single container and draws the window behind a transparent,
 * light-mode status bar. The fragment is added only when the activity does not already track one.
 * onAttachFragment picks up any FuBagFragment the fragment manager attaches, so a restored
 * instance is reused rather than added a second time.
 */
package com.bravevel.passenger.module.award.fubag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;

public class FuBagActivity extends BaseActivity {

    /**
     * Set either by onCreate, which creates the fragment, or by onAttachFragment when the manager
     * attaches an existing one.
     */
    private FuBagFragment fuBagFragment;

    /**
     * Starts the activity with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FuBagActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fubag);

        // If the manager re-attaches a restored FuBagFragment during super.onCreate,
        // onAttachFragment has already set the field, and this check skips adding a duplicate.
        if (fuBagFragment == null) {
            fuBagFragment = FuBagFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fuBagFragment);
            transaction.commit();
        }

        // Transparent status bar with the content laid out behind it
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_transparent),0);
        // Light mode makes the status bar icons dark, so they stay readable over a light
        // background.
        StatusBarUtil.setLightMode(this);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only FuBagFragment instances are tracked; other attached fragments are ignored.
        if(fragment instanceof FuBagFragment){
            fuBagFragment = (FuBagFragment) fragment;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.v("FuBagActivity","onResume");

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
