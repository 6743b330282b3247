/*
 * Hosts a SelectAddressFragment in fragment_container and passes it the address type, default city
 * and adcode from the launch intent. fromType is set when this screen was opened from another
 * address screen, and it changes back navigation: instead of finishing, the screen for that type
 * is launched again. Event-bus events with code SERVICE_CODE_1000 are forwarded to the fragment as
 * a new city name.
 */
package com.bravevel.passenger.module.selectaddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.constant.AddressType;
import com.bravevel.passenger.event.ServiceEvent;
import com.bravevel.passenger.util.SpeechUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAddressActivity extends ScreenShotShareActivity {

    public static final String ADDRESS_TYPE_KEY = "ADDRESS_TYPE";
    public static final String DEFAULT_CITY_KEY = "DEFAULT_CITY";
    public static final String FROM_TYPE_KEY = "FROM_TYPE";
    public static final String ADCODE_KEY = "ADCODE";

    /**
     * Read by onBackPressed and by the fragment's cancel and delete handling; null when the screen
     * was started without a from type.
     */
    public AddressType fromType;

    SelectAddressFragment addressFragment;

    /**
     * Every start overload uses FLAG_ACTIVITY_CLEAR_TOP, so if an instance already sits in the
     * task, the activities above it are closed.
     */
    public static void start(Context context, AddressType addressType) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ADDRESS_TYPE_KEY, addressType);
        context.startActivity(intent);
    }

    public static void start(Context context, AddressType addressType, AddressType fromtype) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ADDRESS_TYPE_KEY, addressType);
        intent.putExtra(FROM_TYPE_KEY, fromtype);
        context.startActivity(intent);
    }

    public static void start(Context context, AddressType addressType, String defCity, String adcode) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ADDRESS_TYPE_KEY, addressType);
        intent.putExtra(DEFAULT_CITY_KEY, defCity);
        intent.putExtra(ADCODE_KEY, adcode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_address);

        // Null when the intent came from an overload that does not set FROM_TYPE.
        fromType = (AddressType) getIntent().getSerializableExtra(FROM_TYPE_KEY);

        // addressFragment may already be set by onAttachFragment when saved fragments are
        // re-attached during super.onCreate. In that case no second fragment is added and speech
        // setup is skipped.
        if (addressFragment == null) {
            // The default city and adcode are null when the caller used an overload without them.
            // String is Serializable, so both can be read with getSerializableExtra.
            addressFragment = SelectAddressFragment.newInstance((AddressType) getIntent().getSerializableExtra(ADDRESS_TYPE_KEY),
                    (String) getIntent().getSerializableExtra(DEFAULT_CITY_KEY),
                    (String) getIntent().getSerializableExtra(ADCODE_KEY));
            addFragment(R.id.fragment_container, addressFragment);
            // Speech setup uses the app's xfyun_id string resource and runs only alongside adding
            // a new fragment.
            SpeechUtil.init(this, getResources().getString(R.string.xfyun_id));
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof SelectAddressFragment) {
            addressFragment = (SelectAddressFragment) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // With a from type of ORIGIN or DESTINATION, back relaunches that screen; any other from
        // type leaves the back press without effect.
        if(fromType != null) {
            switch (fromType) {
                case ORIGIN:
                    SelectAddressActivity.start(this, AddressType.ORIGIN);
                    break;
                case DESTINATION:
                    SelectAddressActivity.start(this, AddressType.DESTINATION);
                    break;
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(ServiceEvent event) {
        switch (event.code) {
            case ServiceEvent.SERVICE_CODE_1000:
                if (addressFragment != null) {
                    // The event data is cast to String and passed to the fragment as the city
                    // name, with isChoice false.
                    addressFragment.showAddressText((String) event.data, false);
                }
                break;
        }
    }

}
