/*
 * Hosts SettingFragment in fragment_container; start opens the screen from any Context.
 */
package com.bravevel.passenger.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

/**
 * 设置界面
 */
public class SettingActivity extends ScreenShotShareActivity {
    SettingFragment fragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // When the activity is recreated, restored fragments are attached inside super.onCreate,
        // which sets this field through onAttachFragment. The null check therefore keeps a second
        // SettingFragment from being added.
        if (fragment == null) {
            fragment = SettingFragment.registerNetworkReceiver();
            FragmentTransaction mfragmentTransaction = getSupportFragmentManager().beginTransaction();
            mfragmentTransaction.add(R.id.fragment_container, fragment);
            mfragmentTransaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SettingFragment) {
            this.fragment = (SettingFragment) fragment;
        }
    }
}
