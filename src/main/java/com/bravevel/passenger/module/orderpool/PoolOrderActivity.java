/*
 * Hosts a pool order screen made of two fragments: a PoolOrderFragment for the order id passed
 * through start, and an interactive MapFragment in the REPLIED state. onCreate and
 * onAttachFragment both fill the fragment fields. The back press goes to the order fragment, and
 * destruction is announced on the default EventBus.
 */
package com.bravevel.passenger.module.orderpool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;
import com.bravevel.passenger.event.OrderEvent;
import com.bravevel.passenger.module.map.MapFragment;
import com.bravevel.passenger.module.map.OrderState;

import org.greenrobot.eventbus.EventBus;

public class PoolOrderActivity extends BaseActivity {

    private static final String ORDER_ID = "ORDER_ID";
    private static final String CAR_TYPE = "CAR_TYPE";

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PoolOrderActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        context.startActivity(intent);
    }

    private PoolOrderFragment poolOrderFragment;

    private MapFragment mapFragment;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pool_order_detail);

        // After recreation, the restored fragments attach during super.onCreate and
        // onAttachFragment stores them, so these null checks stop a second copy from being added.
        if (poolOrderFragment == null) {
            poolOrderFragment =
                    PoolOrderFragment.newInstance(getIntent().getStringExtra(ORDER_ID));
            addFragment(R.id.fragment_container, poolOrderFragment);
        }
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance(OrderState.REPLIED, MapFragment.VIEW_TYPE_INTERACTIVE);
            addFragment(R.id.fl_map_container, mapFragment);
        }
    }

    /**
     * Catches both fragments as they attach, whether they were newly added or restored by the
     * fragment manager.
     */
    @Override public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PoolOrderFragment) {
            poolOrderFragment = (PoolOrderFragment) fragment;
        }
        if (fragment instanceof MapFragment) {
            mapFragment = (MapFragment) fragment;
        }
    }

    @Override protected void onResume() {
        super.onResume();
        Log.v("PoolOrderActivity", "onResume");
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Posts an order event with code ORDER_CODE_555 every time the activity is destroyed,
        // including when it is destroyed for recreation.
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_555));
    }

    /**
     * super is not called, so back never closes the screen by itself. The order fragment's
     * finishActivity decides, and with no fragment the press does nothing.
     */
    @Override public void onBackPressed() {
        if (poolOrderFragment != null) {
            poolOrderFragment.finishActivity();
        }
    }
}
