/*
 * Shows the user's current phone number, masked, from the "phone" intent extra. On confirm it
 * opens SetNewPhoneActivity and finishes itself, so pressing back from the next screen does not
 * return here.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.utils.StringUtils;

public class ModifyPhoneActivity extends ScreenShotShareActivity {

    @BindView(R.id.tv_activity_modify_phone_current_phone)
    TextView tvCurrentPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        ButterKnife.bind(this);
        Bundle b = getIntent().getExtras();
        // Without any extras the label keeps its layout text. If the extras lack the "phone" key,
        // getString yields null, and that null is what reaches maskPhone.
        if (null != b) {
            String mobile = b.getString("phone");
            tvCurrentPhone.setText("您当前的手机号为" + StringUtils.maskPhone(mobile));
        }
    }

    @OnClick(R.id.btn_activity_modify_phone_ok)
    public void onViewClicked() {
        NavigationUtils.startActivity(this, SetNewPhoneActivity.class);
        finish();
    }
}
