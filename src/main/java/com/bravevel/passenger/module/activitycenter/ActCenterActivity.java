/*
 * Launches and hosts the activity-center screen. onCreate adds one ActCenterFragment to the
 * fragment container unless one is already known. onAttachFragment records any ActCenterFragment
 * the framework attaches.
 */
package com.bravevel.passenger.module.activitycenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class ActCenterActivity extends ScreenShotShareActivity{

    ActCenterFragment fragment;

    public static void start(Context context){
        context.startActivity(new Intent(context,ActCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // On recreation, super.onCreate restores the old fragment and onAttachFragment sets this
        // field first, so this check prevents adding a second copy.
        if(fragment==null){
            this.fragment = ActCenterFragment.newInstance();
            android.support.v4.app.FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container,fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if(fragment instanceof ActCenterFragment){
            this.fragment = (ActCenterFragment) fragment;
        }
    }
}
