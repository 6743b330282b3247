/*
 * Starts the safety center screen with a panel type and an optional order uuid as extras, then
 * places a SafeCenterFragment built from them in the container.
 */
package com.bravevel.passenger.module.safecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;

/**
 * Hosts SafeCenterFragment. type is a SafeCenterType ordinal; only the 110 panel uses the order
 * uuid.
 */
public class SafeCenterActivity extends BaseActivity {

    private static final String TYPE_KEY = "SAFE_TYPE";
    private static final String ORDER_UUID_KEY = "ORDER_UUID";

    /**
     * Same as the three-argument start with a null order uuid.
     */
    public static void start(Context context, int type) {
        start(context, type, null);
    }

    public static void start(Context context, int type, String orderUuid) {
        Intent intent = new Intent(context, SafeCenterActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(ORDER_UUID_KEY, orderUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_center);
        // A restored fragment is already attached, so a new one is added only on first creation.
        if (savedInstanceState == null) {
            // A missing type extra reads as 0, the ordinal of SAFE_BAOJING, and a missing uuid
            // reads as null.
            addFragment(R.id.fragment_container, SafeCenterFragment.newInstance(
                    getIntent().getIntExtra(TYPE_KEY, 0), getIntent().getStringExtra(ORDER_UUID_KEY)));
        }
    }
}
