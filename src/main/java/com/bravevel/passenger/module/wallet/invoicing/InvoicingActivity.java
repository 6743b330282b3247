/*
 * Hosts the invoicing home screen: start() launches the activity, onCreate inflates a
 * one-container layout and adds a single InvoicingFragment to it, and onAttachFragment keeps the
 * field pointing at whichever InvoicingFragment the fragment manager attaches, including a
 * restored one.
 */
package com.bravevel.passenger.module.wallet.invoicing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;

public class InvoicingActivity extends BaseActivity {

    /**
     * Plain intent with no extras, because the fragment gets its data from its presenter rather
     * than from the activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context,InvoicingActivity.class);
        context.startActivity(intent);
    }

    InvoicingFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mould);
        // On recreation, super.onCreate restores the earlier fragment and onAttachFragment has
        // already set this field, so the check stops a second copy being added to the container.
        if (fragment == null) {
            fragment = InvoicingFragment.newInstance();

            // 将 fragment 加入容器并提交
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.fragment_container, fragment);
            ft.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof InvoicingFragment) {
            this.fragment = (InvoicingFragment) fragment;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        Log.v("InvoicingActivity","onResume ");
    }
}
