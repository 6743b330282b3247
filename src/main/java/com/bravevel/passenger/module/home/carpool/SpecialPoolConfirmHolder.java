/*
 * Manages the tab strip of the pool confirm layout and its visibility. The constructor binds the
 * views, fills the tabs from a string array, then installs a listener that only logs the selected
 * or reselected position.
 */
package com.bravevel.passenger.module.home.carpool;

import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravevel.passenger.R;

/**
 * <p>拼车确认页</p>
 */
public class SpecialPoolConfirmHolder {
    private final View rootView;
    private final SpecialPoolPresenter presenter;
    private final SpecialPoolFragment poolFragment;
    @BindView(R.id.tl_pool_home_tab)
    SegmentTabLayout mTlTaxiHomeBookingTab;

    public SpecialPoolConfirmHolder(View rootView, SpecialPoolPresenter presenter, SpecialPoolFragment taxiFragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.poolFragment = taxiFragment;
        // Binding must come first, because the tab field stays null until ButterKnife fills it and
        // setupTabs dereferences it.
        ButterKnife.bind(this, this.rootView);
        setupTabs();
        setupTabListener();
    }

    private void setupTabs() {
        final String[] bookingTabs = poolFragment.getResources().getStringArray(R.array.taxi_pool_tab);
        mTlTaxiHomeBookingTab.setTabData(bookingTabs);
    }

    private void setupTabListener() {
        mTlTaxiHomeBookingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.v("'", "mTlTaxiHomeBookingTab sel task pos=" + position);

            }


            @Override
            public void onTabReselect(int position) {
                Log.v("'", "mTlTaxiHomeBookingTab resel pos=" + position);

            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so a hidden layout gives up its space; SpecialPoolFragment
     * toggles this against the home layout.
     */
    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
