/*
 * Opens the account-linking flow. start packs a WxUserEntity into the intent as a serializable
 * extra, and onCreate hands it to a single WxInfoFragment placed in fragment_container.
 * onAttachFragment records any WxInfoFragment the framework attaches; this is how a fragment
 * restored after recreation is found, so that onCreate does not add a second one. The other
 * lifecycle methods only log.
 */
package com.bravevel.passenger.module.login.wxinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;
import com.bravevel.passenger.data.entity.WxUserEntity;

/**
 * 微信信息填写手机号验证码页
 */
public class WxInfoActivity extends BaseActivity {

    /**
     * Intent extra key; it has the same string as the fragment's argument key, but each class
     * reads only its own constant.
     */
    private static final String KEY_WX_UNIONID = "REQ_WX_INFO_WXUNIONID";

    private WxInfoFragment fragment;

    public static void start(Context context, WxUserEntity userEntity) {
        Intent intent = new Intent(context, WxInfoActivity.class);
        // The entity travels as a Serializable extra and is read back with getSerializableExtra in
        // onCreate.
        intent.putExtra(KEY_WX_UNIONID, userEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setImmersive(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_info);

        // On recreation, super.onCreate restores the earlier fragment and onAttachFragment sets
        // this field first, so the check skips adding a duplicate.
        if (fragment == null) {
            fragment = WxInfoFragment.newInstance((WxUserEntity) getIntent().getSerializableExtra(KEY_WX_UNIONID));
            addFragment(R.id.fragment_container, fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof WxInfoFragment) {
            this.fragment = (WxInfoFragment) fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("WxInfoActivity", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v("WxInfoActivity", "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v("WxInfoActivity", "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v("WxInfoActivity", "onDestroy");
    }
}
