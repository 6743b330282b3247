/*
 * Hosts a FeedbackListFragment in the fragment_container of activity_feedback. start opens it from
 * any Context, and onCreate adds the fragment only when the fragment field is still empty.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class FeedbackListActivity extends ScreenShotShareActivity {
    FeedbackListFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // onAttachFragment fills the field for any FeedbackListFragment the fragment manager
        // attaches, such as one restored during super.onCreate, and then no second copy is added.
        if (fragment == null) {
            fragment = FeedbackListFragment.registerNetworkReceiver();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Other fragment types are attached normally but not recorded.
        if (fragment instanceof FeedbackListFragment) {
            this.fragment = (FeedbackListFragment) fragment;
        }
    }
}
