/*
 * Pairs the home-controls presenter with its view. The fragment implements View2 and calls
 * Presenter methods on user and lifecycle events, and the presenter answers through View2
 * callbacks such as showBusinessTypes, showAds and showMode.
 */
package com.bravevel.passenger.module.home.controls;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.HomeAdEntity;
import com.bravevel.passenger.data.entity.UpgradeEntity;
import com.bravevel.passenger.module.home.HomeScreen;

import java.util.ArrayList;
import java.util.List;

public interface HomeControlsContract {

  /**
   * Lifecycle supplies start and stop, which the fragment calls from onResume and onPause.
   */
  interface Presenter extends Lifecycle {
    void loadBusinessTypes();
    void onBusinessSelected(BusinessEntity businessEntity);
    void onPersonalCenterClicked();
    void showToast(String s);
    void refreshCouponState();
    boolean isLoggedIn();
    void loadUserInfo();
    void loadHomeAds();
    void checkUpgrade();
    void onViewDestroyed();
  }

  interface View2 extends LoadingView<Presenter> {
    void addTabListener();
    void removeTabListener();
    /**
     * Takes a message flag and a new-coupon flag separately; the fragment ORs them for the left
     * icon.
     */
    void updateRedDots(boolean msgCount, boolean newCoupon);
    void showAds(ArrayList<HomeAdEntity> ads);
    void showBusinessTypes(List<BusinessEntity> carTypes);
    void selectBusinessTab(BusinessEntity businessEntity);
    void updateHeadRightIcon(boolean reviewed);
    void showMode(HomeScreen screen);
    void showUpgradeDialog(UpgradeEntity upgradeEntity);
    void setAdVisibility(boolean visible);
    void showNetworkError(boolean isShow);
  }
}
