/*
 * Shows a full-screen, title-less pager of ad images passed in through the intent. start packs the
 * ad list as a parcelable extra. onCreate reads the list back and turns each entry of type 2 into
 * an AdFragment, and the inner pager adapter serves those fragments from the shared fragments
 * list. The circle indicator is shown only when there is more than one page, and tapping either
 * the background or the close button finishes the activity.
 */
package com.bravevel.passenger.module.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.HomeAdEntity;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class AdActivity extends FragmentActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Activity activity, ArrayList<HomeAdEntity> adList) {
        Intent intent = new Intent(activity, AdActivity.class);
        intent.putParcelableArrayListExtra("KEY_AD_LIST", adList);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or Android throws, so it comes
        // first in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);

        List<HomeAdEntity> adList = getIntent().getParcelableArrayListExtra("KEY_AD_LIST");
        // When the extra is missing, the pager gets zero pages and the indicator keeps the
        // visibility set in the layout.
        if (adList != null) {
            for (HomeAdEntity item : adList) {
                // Only entries whose type is 2 get a page and all others are dropped, so a list
                // with no type-2 entries gives an empty pager and a hidden indicator.
                if (item.getType() == 2) {
                    fragments.add(AdFragment.newInstance(item));
                }
            }
            if (fragments.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.GONE);
            }
        }
        viewPager.setAdapter(new AdPagerAdapter(getSupportFragmentManager()));
        indicator.setViewPager(viewPager);
    }

    @OnClick({R.id.rl_bg, R.id.ad_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bg:
            case R.id.ad_close:
                finish();
                break;
        }
    }

    private class AdPagerAdapter extends FragmentPagerAdapter {

        AdPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
