package com.bravevel.passenger.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.utils.DeviceUtils;

/**
 * 关于界面
 */
public class AboutActivity extends ScreenShotShareActivity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;

    public static void start(Context context) {
        Intent starter = new Intent(context, AboutActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must run after setContentView so the annotated fields are found in the inflated
        // layout; the setText calls below depend on those fields.
        ButterKnife.bind(this);
        mTvVersion.setText(DeviceUtils.getVersionName(this));
        // Each config value is applied only when it is non-null, so a missing value leaves the
        // layout's own text in place.
        if (SysConfigManager.getInstance().getConfig().getCopyright() != null) {
            tvCopyright.setText(SysConfigManager.getInstance().getConfig().getCopyright());
        }
        if (SysConfigManager.getInstance().getConfig().getServerPhone() != null) {
            tvPhone.setText(SysConfigManager.getInstance().getConfig().getServerPhone());
        }
        if (SysConfigManager.getInstance().getConfig().getIntroduction() != null) {
            tvIntroduce.setText(SysConfigManager.getInstance().getConfig().getIntroduction());
        }
    }

    /**
     * The number dialled comes from the app_config_contact_us_phone string resource, not from the
     * text set into tvPhone.
     */
    @OnClick(R.id.tv_phone)
    public void onClick() {
        PhoneUtil.dialPhone(this,
                this.getResources().getString(R.string.app_config_contact_us_phone));
    }
}
