/*
 * Screen that hosts SendwordFragment in fragment_container; start launches it from any Context.
 * onCreate adds a new fragment only while the field is null. onAttachFragment fills the field
 * whenever a SendwordFragment attaches, including one the fragment manager restores during
 * super.onCreate, so a restored screen does not get a second copy.
 */
package com.bravevel.passenger.module.sendword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class SendWordActivity extends ScreenShotShareActivity {
    SendwordFragment fragment;
    public static void start(Context context) {
        Intent starter = new Intent(context, SendWordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendword);


        if (fragment == null) {
            // Despite its name, this call only builds a fragment with an empty argument Bundle.
            fragment = SendwordFragment.registerNetworkReceiver();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_container, fragment);
            ft.commit();
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Other fragment types attaching to this activity are ignored.
        if (fragment instanceof SendwordFragment) {
            this.fragment = (SendwordFragment) fragment;
        }
    }
}
