/*
 * Hosts the redeem result fragment. start packs the outcome, the failure message and the coupon
 * list into intent extras, and onCreate copies them into the fragment's arguments under the same
 * keys.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.module.vo.CouponVO;

import java.io.Serializable;
import java.util.List;

public class RedeemResultActivity extends ScreenShotShareActivity {

    RedeemResultFragment fragment;

    public static void start(Context context, boolean isSuccess, String msg, List<CouponVO> data) {
        Intent intent = new Intent(context, RedeemResultActivity.class);
        intent.putExtra("REDEEM_RESULT", isSuccess);
        intent.putExtra("REDEEM_FAILED_MSG", msg);
        // The list must be Serializable at run time, as an ArrayList is, or this cast throws
        // ClassCastException.
        intent.putExtra("COUPON_LIST", (Serializable) data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        // After recreation, fragments restored during super.onCreate pass through
        // onAttachFragment, which sets this field. The check therefore keeps a second fragment
        // from being added; a null coupon extra is passed on as null.
        if (fragment == null) {
            fragment = RedeemResultFragment.newInstance(
                    getIntent().getBooleanExtra("REDEEM_RESULT", false),
                    getIntent().getStringExtra("REDEEM_FAILED_MSG"),
                    getIntent().getSerializableExtra("COUPON_LIST") == null ? null : (List<CouponVO>) getIntent().getSerializableExtra("COUPON_LIST"));

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }

    }

    /**
     * Keeps the field pointing at whichever RedeemResultFragment the framework attaches, including
     * restored ones.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof RedeemResultFragment) {
            this.fragment = (RedeemResultFragment) fragment;
        }
    }
}
