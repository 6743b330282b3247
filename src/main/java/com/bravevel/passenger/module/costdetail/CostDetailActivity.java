/*
 * Screen that hosts a single CostDetailFragment in its fragment container. Callers pick one of two
 * launch paths: startForOrder passes the business, order and coupon identifiers, while
 * startForFare passes a FareEntity with a schedule fare. onCreate reads whichever extras are
 * present and creates the matching fragment. onAttachFragment keeps the field pointing at the
 * attached instance.
 */
package com.bravevel.passenger.module.costdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.data.entity.FareEntity;

public class CostDetailActivity extends ScreenShotShareActivity {

    CostDetailFragment fragment;
    private static final String BUSINESS_UUID_KEY = "BUSINESS_UUID";
    private static final String ORDER_UUID_KEY = "ORDER_UUID";
    private static final String TOTAL_MONEY_KEY = "TOTAL_MONEY";

    private static final String FARE_ENTITY_KEY = "KEY_FARE_ENTITY";
    private static final String SCHEDULE_FARE_KEY = "KEY_SCHEDULEFARE";
    private static final String COUPON_UUID_KEY = "KEY_COUPONUUID";

    /**
     * The order UUID is what later sends onCreate down the order path, so it should be non-empty
     * here.
     */
    public static void startForOrder(Context context, String busiUuid, String orderUuid,String couponUuID) {
        Intent intent = new Intent(context, CostDetailActivity.class);
        intent.putExtra(BUSINESS_UUID_KEY, busiUuid);
        intent.putExtra(ORDER_UUID_KEY, orderUuid);
        intent.putExtra(COUPON_UUID_KEY,couponUuID);
        context.startActivity(intent);
    }

    public static void startForFare(Context context, FareEntity fareEntity, String busiUuid,int scheduleFare) {
        Intent intent = new Intent(context, CostDetailActivity.class);
        intent.putExtra(FARE_ENTITY_KEY, fareEntity);
        intent.putExtra(BUSINESS_UUID_KEY, busiUuid);
        intent.putExtra(SCHEDULE_FARE_KEY,scheduleFare);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_costdetail);
        // The field is set by onAttachFragment whenever a CostDetailFragment attaches. When it is
        // already set, no second fragment is added.
        if (fragment == null) {
            String orderUuid = getIntent().getStringExtra(ORDER_UUID_KEY);
            String busiUuid = getIntent().getStringExtra(BUSINESS_UUID_KEY);
            String couponUuid = getIntent().getStringExtra(COUPON_UUID_KEY);
            // A null or empty order UUID, as after startForFare, selects the fare path. In both
            // cases the business UUID becomes the fragment's car type argument.
            if(!TextUtils.isEmpty(orderUuid)) {
                fragment = CostDetailFragment.newInstanceForOrder(busiUuid, orderUuid, couponUuid);
            } else {
                FareEntity fareEntity = (FareEntity) getIntent().getSerializableExtra(FARE_ENTITY_KEY);
                // A missing schedule fare defaults to 0, which the fragment treats as having no
                // schedule fee row.
                int scheduleFare = getIntent().getIntExtra(SCHEDULE_FARE_KEY,0);
                fragment = CostDetailFragment.newInstanceForFare(busiUuid, fareEntity,scheduleFare);
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CostDetailFragment) {
            this.fragment = (CostDetailFragment) fragment;
        }
    }
}
