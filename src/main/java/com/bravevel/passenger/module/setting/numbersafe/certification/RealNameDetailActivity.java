/*
 * Shows read-only certification details from the intent extras set by NumberSafeActivity: name, id
 * number and phone. Only the phone is reformatted, through StringUtils.formatPhone.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.utils.StringUtils;

/**
 * 实名认证详情
 */
public class RealNameDetailActivity extends ScreenShotShareActivity {

  @BindView(R.id.tv_activity_real_name_detail_name) TextView tvName;//姓名
  @BindView(R.id.tv_activity_real_name_detail_id) TextView tvId;//证件号
  @BindView(R.id.tv_activity_real_name_detail_phone) TextView tvPhone;//手机号

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_real_name_detail);
    ButterKnife.bind(this);
    Bundle bundle = getIntent().getExtras();
    // Without extras, all three views keep their layout text.
    if(null != bundle) {
      String name = bundle.getString("name");
      // The id number is displayed exactly as stored in the entity. The phone, by contrast, was
      // decrypted before being put in the bundle.
      String id = bundle.getString("idCard");
      String phone = bundle.getString("phone");
      tvName.setText(name);
      tvId.setText(id);
      tvPhone.setText(StringUtils.formatPhone(phone));
    }
  }
}
