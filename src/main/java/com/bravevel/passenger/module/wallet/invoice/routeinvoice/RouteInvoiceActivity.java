/*
 * Hosts the trip invoice list screen. start puts the passenger into the intent under
 * KEY_PASSENGER_ENTITY, and onCreate reads it back and adds a RouteInvoiceFragment built from it
 * to fragment_container. onAttachFragment keeps the fragment field pointing at whichever
 * RouteInvoiceFragment the fragment manager attaches. onActivityResult closes the screen when a
 * child launched with REQUEST_CODE_100 returns result code 100.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.AppConstants;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.data.entity.PassengerEntity;

public class RouteInvoiceActivity extends ScreenShotShareActivity {
    RouteInvoiceFragment fragment;

    public static void start(Context context, PassengerEntity passenger) {
        Intent intent = new Intent(context, RouteInvoiceActivity.class);
        // This key must match the one read in onCreate; PassengerEntity travels as a Serializable
        // extra.
        intent.putExtra("KEY_PASSENGER_ENTITY", passenger);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        // The field is still null here unless onAttachFragment has already stored an attached
        // RouteInvoiceFragment.
        if (fragment == null) {
            PassengerEntity passeger= (PassengerEntity) getIntent().getSerializableExtra("KEY_PASSENGER_ENTITY");
            fragment = RouteInvoiceFragment.newInstance(passeger);
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            trans.add(R.id.fragment_container, fragment);
            trans.commit();

        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof RouteInvoiceFragment) {
            this.fragment = (RouteInvoiceFragment) fragment;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; any other result leaves the
        // activity open.
        if (requestCode == AppConstants.REQUEST_CODE_100 && resultCode == 100) {
            finish();
        }
    }
}
