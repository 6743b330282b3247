/*
 * Shows the award screen: a full-screen layout with one AwardFragment in its container and a
 * background built from the award image. onCreate sets a transparent, light-mode status bar,
 * inflates the layout and adds the fragment when none is stored yet. It then lets content lay out
 * behind the system bars and builds the background. onAttachFragment keeps the fragment field
 * pointing at whatever AwardFragment the fragment manager attaches.
 */
package com.bravevel.passenger.module.award;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.utils.bitmap.BitmapUtils;

public class AwardActivity extends BaseActivity {

    /**
     * Set in onCreate when a new fragment is created, or by onAttachFragment whenever the fragment
     * manager attaches an AwardFragment.
     */
    private AwardFragment fragment;

    /**
     * Receives the scaled background; it is looked up right after setContentView, so it is
     * non-null by the time setScaledBackground runs.
     */
    private FrameLayout frameLayout;

    /**
     * Starts the screen with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AwardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.app_transparent), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_award);
        frameLayout = (FrameLayout) findViewById(R.id.frame_award_lay);
        // Adding is skipped only when onAttachFragment has already stored an attached
        // AwardFragment; otherwise a new one is placed in fragment_container.
        if (fragment == null){
            fragment = AwardFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setScaledBackground();
    }

    /**
     * Scales the image uniformly by the larger of the two screen-to-image ratios so it covers the
     * whole screen, then crops a screen-sized piece centred horizontally and aligned to the
     * bottom. Example: a 1000x2000 image on a 1080x1920 screen gives ratios 1.08 and 0.96, so the
     * scale is 1.08, the scaled size is 1080x2160, and the crop starts at left 0, top 240.
     */
    private void setScaledBackground(){
        //拉伸图片
        Bitmap nobitmap = BitmapFactory.decodeResource(getResources(), R.drawable.award_main_bg);
        int w = BitmapUtils.getBitmapWidth(this, R.drawable.award_main_bg);//图片宽度
        int h = BitmapUtils.getBitmapHeight(this, R.drawable.award_main_bg);//图片高度
        int scrw = ScreenUtil.getScreenWidth((Context) this);//屏幕宽度
        int scrh = ScreenUtil.getScreenHeight(this);//屏幕高度
        // A non-positive size would make the ratios divide by zero, so the background is left
        // unchanged.
        if (w <= 0 || h <= 0) {
            return;
        }
        float scalex = (float) scrw / w;//宽度拉伸或缩短比例
        float scaley = (float) scrh / h;//高度拉伸或缩短比例
        scalex = Math.max(scalex, scaley);
        scaley = scalex;
        Matrix sizeMatrix = new Matrix();
        sizeMatrix.postScale(scalex, scaley);//调整比例
        int upw = (int) (w * scalex);//调整后宽度
        int uph = (int) (h * scaley);//调整后高度
        Bitmap scalebitmap = Bitmap.createScaledBitmap(nobitmap, upw, uph, true);

        BitmapDrawable drawable = null;
        try {
            int left = (upw - scrw) / 2;//裁剪点左侧x坐标
            // Using the whole height difference as the top edge keeps the bottom of the scaled
            // image and drops its top.
            int top = (uph - scrh);//裁剪点上侧y坐标
            Bitmap cutbitmap = Bitmap.createBitmap(scalebitmap, left, top, scrw, scrh, null,
                    true);
            drawable = new BitmapDrawable(getResources(), cutbitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (drawable != null) {
            frameLayout.setBackground(drawable);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof AwardFragment) {
            this.fragment = (AwardFragment) fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("AwardActivity", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
