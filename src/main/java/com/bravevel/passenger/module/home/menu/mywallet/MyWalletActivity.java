/*
 * Hosts the wallet screen. It is opened through start, sets a transparent light status bar,
 * inflates a layout with a fragment container and places one MyWalletFragment in it. Wallet
 * behavior lives in that fragment, and the activity only keeps a reference to it, whether the
 * fragment was created here or re-attached by the fragment manager.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.jaeger.library.StatusBarUtil;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.passenger.util.BitmapUtils;

/**
 * 我的钱包/入口
 */

public class MyWalletActivity extends BaseActivity {

    MyWalletFragment walletFragment;

    /**
     * 跳转至MyWalletActivity
     *
     * @param context
     */
    public static void start(Context context) {
        // No flags are set, so the context must be one that can start activities without
        // FLAG_ACTIVITY_NEW_TASK, such as an Activity.
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    private FrameLayout backgroundLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar takes the app_transparent color with zero extra alpha, and light mode
        // switches its icons to a dark style for a light background.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_transparent), 0);
        StatusBarUtil.setLightMode(this);
        // The layout must be set before the transaction runs, since fragment_container has to
        // exist when the fragment's view is added.
        setContentView(R.layout.activity_my_wallet);
        // After a recreation, super.onCreate re-attaches the saved fragment and onAttachFragment
        // fills walletFragment, so this branch is skipped and no second fragment is added.
        if (walletFragment == null) {
            walletFragment = MyWalletFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_container, walletFragment);
            ft.commit();
        }
    }

    private void scaleBackground() {
        Bitmap originBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.award_main_bg);
        int bitMapWidth = BitmapUtils.getBitmapWidth(this, R.drawable.award_main_bg);
        int bitMapHeight = BitmapUtils.getBitmapHeight(MyWalletActivity.this, R.drawable.award_main_bg);
        int screenWidth = ScreenUtil.getScreenWidth((Context) this);
        int screenHeight = ScreenUtil.getScreenHeight(this);
         if (bitMapWidth > 0 && bitMapHeight > 0) {
            float scaleX = (float) screenWidth / bitMapWidth;
            float scaleY = (float) screenHeight / bitMapHeight;
            float scaleFactor = Math.max(scaleX, scaleY);
            Matrix matrix = new Matrix();
            matrix.postScale(scaleFactor, scaleFactor);
            int scaleWidth = (int) (bitMapWidth * scaleFactor);
            int scaleHeight = (int) (bitMapHeight * scaleFactor);
            Bitmap bitmap = Bitmap.createScaledBitmap(originBitmap, scaleWidth, scaleHeight, true);
            int cutWidth = scaleWidth - screenWidth;
            int cutHeight = scaleHeight - screenHeight;
            Bitmap desBitmap = null;
            BitmapDrawable bitmapDrawable = null;
            try {
                desBitmap = Bitmap.createBitmap(bitmap, cutWidth / 2, cutHeight, screenWidth, screenHeight, null, true);
                 bitmapDrawable = new BitmapDrawable(getResources(),desBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmapDrawable != null) {
                backgroundLayout.setBackground(bitmapDrawable);
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof MyWalletFragment) {
            // Keeps the field pointing at whichever MyWalletFragment instance is attached,
            // including one restored from saved state.
            walletFragment = (MyWalletFragment) fragment;
        }
    }
}
