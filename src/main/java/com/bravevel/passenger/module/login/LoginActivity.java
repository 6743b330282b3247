/*
 * Hosts the login fragment in a container layout: start launches it from any context, and onCreate
 * adds the fragment unless one is already known.
 */
package com.bravevel.passenger.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class LoginActivity extends ScreenShotShareActivity {
    private LoginFragment loginFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        setSwipeBackEnabled(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // On recreation the restored fragment is attached during super.onCreate, and
        // onAttachFragment fills this field, so no second copy is added.
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
            addFragment(R.id.fragment_container, loginFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof LoginFragment) {
            loginFragment = (LoginFragment) fragment;
        }
    }
}
