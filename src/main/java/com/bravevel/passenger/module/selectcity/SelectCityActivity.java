/*
 * Opens the city-selection screen for a given address type and hosts one SelectCityFragment
 * created from that type, which arrives in the intent under the ADDRESS_TYPE key.
 */
package com.bravevel.passenger.module.selectcity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.constant.AddressType;

public class SelectCityActivity extends ScreenShotShareActivity {


    SelectCityFragment  fragment;

    /**
     * This extra key must match the one read in onCreate; the enum travels as a Serializable.
     */
    public static void start(Context context, AddressType addressType){
        Intent intent = new Intent(context, SelectCityActivity.class);
        intent.putExtra("ADDRESS_TYPE", addressType);
        context.startActivity(intent);
    }
    /**
     * Starts the screen for the origin's city list.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, SelectCityActivity.class);
        intent.putExtra("ADDRESS_TYPE", AddressType.ORIGIN);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);

        // The field is null on a first start. When the system restores the activity, the saved
        // fragment attaches during super.onCreate and onAttachFragment fills the field, so no
        // second copy is added.
        if (fragment == null) {
            AddressType addressType = (AddressType) getIntent().getSerializableExtra("ADDRESS_TYPE");
            String defaultCity =  (String)  getIntent().getSerializableExtra("DEFAULT_CITY");
            fragment = SelectCityFragment.newInstance(addressType);
            addFragment(R.id.fragment_container, fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SelectCityFragment) {
            this.fragment = (SelectCityFragment) fragment;
        }
    }
}
