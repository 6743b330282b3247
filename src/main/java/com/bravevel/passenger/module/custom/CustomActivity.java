/*
 * Hosts the customer-service screen: it sets the activity_custom layout and places one
 * CustomFragment into fragment_container.
 */
package com.bravevel.passenger.module.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;

public class CustomActivity extends ScreenShotShareActivity {

	/**
	 * Launches this activity from any Context, with no extras.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, CustomActivity.class);
		context.startActivity(intent);
	}

	CustomFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_custom);

		// On recreation the fragment manager restores the old fragment during super.onCreate and
		// onAttachFragment stores it in this field first, so this check skips adding a second
		// copy.
		if (fragment == null) {
			fragment = CustomFragment.newInstance();
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.fragment_container, fragment);
			transaction.commit();
		}
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		if (fragment instanceof CustomFragment) {
			this.fragment = (CustomFragment) fragment;
		}
	}

}
