/*
 * Hosts a PoolAdFragment for one pool-ad campaign, identified by a uuid carried in the launching
 * intent. start() packs the uuid as an extra, and onCreate reads it back and adds the fragment.
 * onAttachFragment keeps the fragment field pointing at whichever PoolAdFragment the fragment
 * manager attaches.
 */
package com.bravevel.passenger.module.ad.poolad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Inject;

public class PoolAdActviity extends BaseActivity {
    private static final String uuidExtraKey = "POOL_ACTIVITY_UUID";

    private PoolAdFragment fragment;

    @Inject PreferenceHelper prefs;

    public static void start(Context context, String uuid) {
        Intent starter = new Intent(context, PoolAdActviity.class);
        starter.putExtra(PoolAdActviity.uuidExtraKey, uuid);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pool_ad);
        // On recreation, the restored fragment is attached during super.onCreate and stored here
        // through onAttachFragment, so this check stops a second copy from being added.
        if (fragment == null) {
            fragment = PoolAdFragment.newInstance(getIntent().getStringExtra(PoolAdActviity.uuidExtraKey));
            addFragment(R.id.fragment_container, fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PoolAdFragment) {
            this.fragment = (PoolAdFragment) fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("PoolAdActviity", "onResume mSP=" + prefs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
