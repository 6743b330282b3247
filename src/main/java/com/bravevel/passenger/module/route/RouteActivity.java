/*
 * Hosts the route list. The start helper launches the screen, and onCreate adds a new route
 * fragment to the container only when none is already tracked. onAttachFragment records any route
 * fragment that attaches, which keeps the field in step with what the fragment manager holds.
 */
package com.bravevel.passenger.module.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class RouteActivity extends ScreenShotShareActivity {

    RouteFragment fragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RouteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        // A restored fragment has already been picked up in onAttachFragment
        if (fragment == null) {
            fragment = RouteFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Other fragment types are ignored, so the field only ever holds a route fragment.
        if (fragment instanceof RouteFragment) {
            this.fragment = (RouteFragment) fragment;
        }
    }
}
