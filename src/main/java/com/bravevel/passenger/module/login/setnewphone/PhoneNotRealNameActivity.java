/*
 * Shows the activity_phone_not_real_name layout. CheckRealNameActivity opens it when the
 * phone-change check fails with return code 90007, and its OK view only finishes the page.
 */
package com.bravevel.passenger.module.login.setnewphone;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class PhoneNotRealNameActivity extends ScreenShotShareActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_phone_not_real_name);
        // Binding wires the OK click; there are no bound fields.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_activity_phone_not_real_name_ok)
    public void onViewClicked() {
        finish();
    }
}
