/*
 * Hosts the prize ranking screen: start launches this activity with no extras, and onCreate puts a
 * single RankFragment into the fragment container, which does all loading and display.
 */
package com.bravevel.passenger.module.award.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;

public class RankActivity extends BaseActivity {
    private RankFragment rankFragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, RankActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        // The field is filled by onAttachFragment when fragments restored during super.onCreate
        // attach, so after recreation the restored fragment is kept and no second copy is added.
        if (rankFragment == null) {
            rankFragment = RankFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, rankFragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof RankFragment) {
            rankFragment = (RankFragment) fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("RankActivity", "onResume");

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
