/*
 * Hosts the gold bill screen. start packs a gold amount into the launch intent, and onCreate
 * passes it to a single GoldBillFragment added to fragment_container. onCreate then gives the
 * screen a transparent status bar in light mode and lets the content lay out beneath it.
 * onAttachFragment keeps the fragment field pointing at the attached instance, including one the
 * system restores after recreation.
 */
package com.bravevel.passenger.module.award.goldbill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;

/**
 * 金币账单
 */

public class GoldBillActivity extends BaseActivity {

    /**
     * Key shared with GoldBillFragment for both the intent extra and the fragment argument; the
     * amount is stored as a boxed Double and read back with an unboxing cast.
     */
    public static final String EXTRA_GOLD_COUNT = "GOLD_COUNT";

    private GoldBillFragment fragment;

    public static void start(Context context, double goldCount) {
        Intent intent = new Intent(context, GoldBillActivity.class);
        intent.putExtra(EXTRA_GOLD_COUNT, goldCount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_bill);

        // On recreation the fragment manager restores the earlier fragment inside super.onCreate,
        // and onAttachFragment fills this field, so the check stops a second copy from being
        // added.
        if (fragment == null) {
            // If the activity was started without the extra, for example not through start,
            // unboxing the null extra throws NullPointerException.
            fragment = GoldBillFragment.newInstance((double) getIntent()
                    .getSerializableExtra(EXTRA_GOLD_COUNT));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }

        // A transparent colour with alpha 0 plus light mode gives dark status bar icons over the
        // screen's own background.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_transparent), 0);
        StatusBarUtil.setLightMode(this);
        View decorView = getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the status bar; LAYOUT_STABLE keeps the
        // insets from changing as system bars show or hide.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof GoldBillFragment) {
            this.fragment = (GoldBillFragment) fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("JackpotActivity", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
