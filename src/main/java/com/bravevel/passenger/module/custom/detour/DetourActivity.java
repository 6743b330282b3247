/*
 * Hosts one DetourFragment in R.id.fragment_container and builds it from the CustomSelVO carried
 * in the launching intent. start() puts that VO and the two LatLng points into the intent under
 * the keys below; onCreate reads back only the VO. onAttachFragment keeps detourFragment pointing
 * at whichever DetourFragment the fragment manager attaches, and onCreate relies on that to decide
 * whether a fragment still has to be added.
 */
package com.bravevel.passenger.module.custom.detour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;
import com.bravevel.passenger.module.vo.CustomSelVO;

public class DetourActivity extends BaseActivity {

    private static final String EXTRA_CUSTOM_VO = "KEY_CUSTOM_VO";
    private static final String EXTRA_ORIGIN_LATLNG = "KEY_ORIGIN_LATLNG";
    private static final String EXTRA_DEST_LATLNG = "KEY_DEST_LATLNG";

    private DetourFragment detourFragment;

    public static void start(Context context,
                             CustomSelVO vo,
                             LatLng origin,
                             LatLng dest) {

        Intent intent = new Intent(context, DetourActivity.class);
        intent.putExtra(EXTRA_CUSTOM_VO, vo);
        intent.putExtra(EXTRA_ORIGIN_LATLNG, origin);
        intent.putExtra(EXTRA_DEST_LATLNG, dest);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detour);
        // When the activity is recreated, the fragment manager restores the old fragment inside
        // super.onCreate and onAttachFragment has already stored it, so this check skips adding a
        // second copy on top of it.
        if (detourFragment == null) {
            CustomSelVO vo = (CustomSelVO) getIntent().getSerializableExtra(EXTRA_CUSTOM_VO);
            detourFragment = DetourFragment.newInstance(vo);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, detourFragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {

        super.onAttachFragment(fragment);

        // Other fragment types attached to this activity are ignored, so the field only ever holds
        // a DetourFragment.
        if (fragment instanceof DetourFragment) {
            detourFragment = (DetourFragment) fragment;
        }

    }

}
