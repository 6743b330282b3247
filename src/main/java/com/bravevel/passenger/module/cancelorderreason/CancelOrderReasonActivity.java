/*
 * An activity that hosts the cancel-reason screen. start puts an order id string and a substatus
 * int into the intent under fixed keys. onCreate reads them back and adds a
 * CancelOrderReasonFragment built from them to the fragment container.
 */
package com.bravevel.passenger.module.cancelorderreason;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class CancelOrderReasonActivity extends ScreenShotShareActivity {

    CancelOrderReasonFragment fragment;

    public static void start(Context context, String str, int i) {
        Intent intent = new Intent(context, CancelOrderReasonActivity.class);
        intent.putExtra("KEY_ORDER_UUID", str);
        intent.putExtra("KEY_SUBSTATUS", i);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cancel_order_reason);
        String stringExtra = getIntent().getStringExtra("KEY_ORDER_UUID");
        // When the substatus extra is missing, the value defaults to -1.
        int intExtra = getIntent().getIntExtra("KEY_SUBSTATUS", -1);
        // When a saved fragment is restored during super.onCreate, onAttachFragment may already
        // have set this field. The null check then skips adding a duplicate fragment.
        if (this.fragment == null) {
            this.fragment = CancelOrderReasonFragment.newInstance(stringExtra, intExtra);
            addFragment(R.id.fragment_container, this.fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CancelOrderReasonFragment) {
            this.fragment = (CancelOrderReasonFragment) fragment;
        }
    }
}
