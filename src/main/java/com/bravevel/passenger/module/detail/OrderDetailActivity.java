/*
 * Shows one order's details by placing a SpecialDetailFragment and an interactive MapFragment in
 * two containers, with the car type and order id carried in by the launching Intent. Fragment
 * references are restored through onAttachFragment, back presses go to the detail fragment, and
 * destroying the activity posts an OrderEvent on the default EventBus.
 */
package com.bravevel.passenger.module.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.event.OrderEvent;
import com.bravevel.passenger.module.detail.special.SpecialDetailFragment;
import com.bravevel.passenger.module.map.MapFragment;
import com.bravevel.passenger.module.map.OrderState;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends ScreenShotShareActivity{

    private static final String EXTRA_CAR_TYPE = "CAR_TYPE";
    private static final String EXTRA_ORDER_ID = "ORDER_ID";

    private MapFragment mapFragment;
    private SpecialDetailFragment specialDetailFragment;

    /**
     * Builds the Intent with both extras that onCreate reads back; either may be null and is
     * passed to the fragment unchanged.
     */
    public static void start(Context context,String carType,String orderId){
        Intent intent=new Intent(context,OrderDetailActivity.class);
        intent.putExtra(EXTRA_CAR_TYPE,carType);
        intent.putExtra(EXTRA_ORDER_ID,orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        String  car=getIntent().getStringExtra(EXTRA_CAR_TYPE);

        // On recreation super.onCreate reattaches saved fragments and onAttachFragment fills these
        // fields first, so new fragments are added only when none were restored.
        if(specialDetailFragment == null){
            specialDetailFragment=SpecialDetailFragment.newInstance(car,getIntent().getStringExtra(EXTRA_ORDER_ID));
            addFragment(R.id.fragment_container,specialDetailFragment);
        }
        if(mapFragment == null){
            mapFragment = MapFragment.newInstance(OrderState.REPLIED,MapFragment.VIEW_TYPE_INTERACTIVE);
            addFragment(R.id.fl_map_container,mapFragment);
        }
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if(fragment instanceof SpecialDetailFragment){
            specialDetailFragment = (SpecialDetailFragment)fragment;
        }
        if(fragment instanceof MapFragment){
            mapFragment = (MapFragment)fragment;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy on every destruction, including those caused by
        // configuration changes.
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_555));
    }

    @Override
    public void onBackPressed() {
        // Back is not passed to super, so leaving the screen depends on finishIfBackVisible; with
        // no detail fragment the key does nothing.
        if (specialDetailFragment != null) {
            specialDetailFragment.finishIfBackVisible();
        }
    }
}
