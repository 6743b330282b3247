/*
 * Hosts the cancel-order screen. start passes the car type, order id and sub-status as intent
 * extras. onCreate forwards them to a new CancelFragment and adds it to the container.
 * onAttachFragment keeps the field pointing at whichever CancelFragment the fragment manager
 * attaches.
 */
package com.bravevel.passenger.module.cancelorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.constant.CarType;

public class CancelActivity extends ScreenShotShareActivity {

    CancelFragment cancelFragment;

    public static void start(Context context, CarType carType, String orderUuid, int subStatus) {
        Intent i = new Intent(context, CancelActivity.class);
        i.putExtra("KEY_ORDER_UUID", orderUuid);
        i.putExtra("CAR_TYPE", carType);
        i.putExtra("KEY_SUBSTATUS", subStatus);
        context.startActivity(i);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel);

        // The field is non-null here only if onAttachFragment has already run for a restored
        // CancelFragment; in that case no second copy is added. A missing sub-status extra
        // defaults to -1.
        if (cancelFragment == null) {
            cancelFragment = CancelFragment.newInstance(
                    (CarType) getIntent().getSerializableExtra("CAR_TYPE"),
                    getIntent().getStringExtra("KEY_ORDER_UUID"),
                    getIntent().getIntExtra("KEY_SUBSTATUS", -1)
            );

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, cancelFragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CancelFragment) {
            this.cancelFragment = (CancelFragment) fragment;
        }
    }
}
