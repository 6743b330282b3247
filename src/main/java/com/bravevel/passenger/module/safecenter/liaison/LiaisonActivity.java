/*
 * Hosts a single LiaisonFragment in R.id.fl_safe_container and forwards the back key and the
 * contact-picker result to it. The fragment reference is set either when it is first created or
 * through onAttachFragment when the framework re-attaches an existing instance, so both forwarding
 * paths reach the fragment that is actually shown.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;
import com.bravevel.passenger.util.ContactUtil;

public class LiaisonActivity extends BaseActivity {

    private LiaisonFragment fragment;

    /**
     * Starts the screen with no transition animation; the cast requires context to be an Activity,
     * otherwise a ClassCastException follows the launch.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LiaisonActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liaison);
        this.initFragment();

    }


    private void initFragment() {
        // The null check keeps a fragment already captured by onAttachFragment during restore from
        // being added a second time.
        if (this.fragment == null) {
            this.fragment = LiaisonFragment.newInstance();
            this.addFragment(R.id.fl_safe_container, this.fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof LiaisonFragment) {
            this.fragment = (LiaisonFragment) fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated entirely; the fragment decides whether to switch panels or
        // finish the activity.
        if (null != this.fragment) {
            fragment.handleBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ContactUtil.PICK_CONTACT_REQUEST:
                if (data != null) {
                    fragment.handleContactResult(data);
                }
                break;
        }
    }

}
