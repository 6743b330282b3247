/*
 * Hosts one SelectCouponFragment. start packs the car type, the order identifier and the selected
 * coupon identifier into the intent, and onCreate reads them back and adds the fragment to
 * fragment_container. onAttachFragment remembers any SelectCouponFragment attached to this
 * activity, so onCreate adds no second copy when one is already held.
 */
package com.bravevel.passenger.module.selectcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class SelectCouponActivity extends ScreenShotShareActivity {

    /**
     * Intent extra keys; start and onCreate must use the same constant for each value.
     */
    private static final String EXTRA_ORDER_UUID = "ORDER_UUID";

    private static final String EXTRA_CAR_TYPE = "CAR_TYPE";

    private static final String EXTRA_COUPON_UUID = "COUPON_UUID";

    public static void start(Context context, String carType, String orderUuid, String couponUuid) {
        Intent intent = new Intent(context, SelectCouponActivity.class);
        intent.putExtra(EXTRA_CAR_TYPE, carType);
        intent.putExtra(EXTRA_ORDER_UUID, orderUuid);
        intent.putExtra(EXTRA_COUPON_UUID, couponUuid);
        context.startActivity(intent);
    }

    SelectCouponFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupon);

        if (fragment == null) {
            // The order identifier goes in as newInstance's second argument, which the fragment
            // stores under KEY_ORDER_UUID.
            fragment = SelectCouponFragment.newInstance(getIntent().getStringExtra(EXTRA_CAR_TYPE),getIntent().getStringExtra(EXTRA_ORDER_UUID),getIntent().getStringExtra(EXTRA_COUPON_UUID));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SelectCouponFragment) {
            this.fragment = (SelectCouponFragment) fragment;
        }
    }
}
