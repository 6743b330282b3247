/*
 * First-run guide screen. onCreate builds all pages up front from two parallel typed arrays, one
 * of layouts and one of background drawables, and the anonymous PagerAdapter only adds and removes
 * those prebuilt views. The last page gets a click handler that records the guide as seen in
 * PreferenceHelper, opens MainActivity and finishes this activity.
 */
package com.bravevel.passenger.module.guide;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 新手引导页面，第一次使用程序时显示
 * <p/>
 * 控件：
 * 1、ViewPager：用来左右切换显示新手引导页。
 */
public class GuideActivity extends ScreenShotShareActivity {

    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;

    private List<View> guidePages;

    @Inject
    PreferenceHelper preferenceHelper;

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, GuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setStatusBarColor(R.color.tools_bg_guide);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up vp_guide in it, and
        // mVpGuide is then needed as the inflate parent in createPage.
        setContentView(R.layout.activity_guide);
        //使用ViewPager改用注解
        ButterKnife.bind(this);
        //注入Object
        Application.getAppComponent().inject(this);
        // Injection runs before any page exists, so preferenceHelper is already set by the time
        // the last page's click can reach onCancelClick.
        guidePages = new ArrayList<>();

        // 用LayoutResId创建Page
        TypedArray layoutIds = getResources().obtainTypedArray(R.array.guide_layouts);
        // 用BackgroundResId加载背景图片
        TypedArray backgroundIds = getResources().obtainTypedArray(R.array.guide_backgrounds);

        // Taking the longer array means an index found in only one array still reaches createPage
        // with 0 for the other id and is dropped there: with 3 layouts and 2 backgrounds,
        // numOfTabs is 3 and index 2 yields no page.
        int numOfTabs = Math.max(layoutIds.length(), backgroundIds.length());

        for (int i = 0; i < numOfTabs; i++) {

            boolean isLastTab = i + 1 == numOfTabs;     // 最后一页要加点击事件
            // 创建Page
            View view = createPage(
                    layoutIds.getResourceId(i, 0),
                    backgroundIds.getResourceId(i, 0),
                    isLastTab);
            // 添加Page
            if (view != null) {
                guidePages.add(view);
            }
        }

        mVpGuide.setAdapter(pagerAdapter);
    }

    /**
     * 创建Page
     */
    private View createPage(@LayoutRes int layout, @DrawableRes int background,
                            boolean isLastTab) {
        // getResourceId returns the given default 0 for a missing entry, so a missing id in either
        // array means no page.
        if (layout == 0 || background == 0)
            return null;
        // 加载新手引导页：使用guide_layouts
        View page = getLayoutInflater().inflate(layout, mVpGuide, false);
        // 更新背景
        ImageView imgGuide = (ImageView) page.findViewById(R.id.img_guide);

        // 最后一页要加事件
        if (isLastTab) {
            // The page's tv_guide_btn takes the click when the layout has one; otherwise the whole
            // page becomes clickable.
            View btnGuide = page.findViewById(R.id.tv_guide_btn);
            if (btnGuide == null) {
                btnGuide = page;
            }
            btnGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancelClick(v);
                }
            });
        }
        //update background
        Glide.with(this).load(background).into(imgGuide);
        return page;
    }

    private void onCancelClick(View view) {
        // 引导页只显示一次
        preferenceHelper.put("LaunchActivity#FIRST_OPEN_APP", false);
        // MainActivity is started before finish, so the guide leaves the back stack and pressing
        // back on the home screen does not return here.
        MainActivity.start(GuideActivity.this);
        finish();
    }

    /**
     * Created with the activity, before onCreate runs; getCount reads guidePages only after
     * setAdapter, by which time the list is built.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return guidePages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            // The same View objects are reused each time a page is instantiated, and the view
            // itself is the page key, which matches the identity check in isViewFromObject.
            container.addView(guidePages.get(position));
            return guidePages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(guidePages.get(position));
        }
    };
}
