/*
 * Hosts MessageFragment. start launches the activity, onCreate inflates a layout holding a
 * fragment container and adds the fragment at most once, and onAttachFragment keeps the field
 * pointing at whichever MessageFragment attaches.
 */
package com.bravevel.passenger.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class MessageActivity extends ScreenShotShareActivity {
    MessageFragment fragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, MessageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initFragment();
    }


    /**
     * Adds a fragment only when none is known yet. A MessageFragment that attaches before this
     * runs, such as one the fragment manager restores, has already set the field through
     * onAttachFragment, which prevents a second copy in the container.
     */
    private void initFragment() {
        if (fragment == null) {
            fragment = MessageFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment frag) {
        super.onAttachFragment(frag);
        if (frag instanceof MessageFragment) {
            this.fragment = (MessageFragment) frag;
        }
    }
}
