/*
 * Shows the home screen's header, business-type tabs, top ad banner and network-error tip, and
 * turns taps and tab changes into presenter calls. Dagger injects the presenter and preference
 * cache in onAttach, ButterKnife binds views in onCreateView, and the presenter then pushes data
 * back through the View2 methods. Login state comes from whether the stored token is non-empty and
 * is kept in loggedIn, which gates all three red-dot icon choices. Preferences hold ad bookkeeping
 * and the new-coupon flag, and some results are also posted on the default EventBus.
 */
package com.bravevel.passenger.module.home.controls;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.HomeAdEntity;
import com.bravevel.passenger.data.entity.UpgradeEntity;
import com.bravevel.passenger.event.EventPayload;
import com.bravevel.passenger.module.activitycenter.ActCenterActivity;
import com.bravevel.passenger.module.ad.AdActivity;
import com.bravevel.passenger.module.home.HomeScreen;
import com.bravevel.passenger.module.login.LoginActivity;
import com.bravevel.passenger.util.config.ApkUpdater;
import com.bravevel.passenger.view.dialog.ConfirmDialog;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.utils.ApkInstallUtil;
import com.bravevel.utils.DeviceTokenUtil;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.view.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 车型选择等组件
 */
public class HomeControlsFragment extends NetworkAwareFragment implements TabLayout.OnTabSelectedListener, HomeControlsContract.View2 {

    @Inject HomePresenter presenter;
    @Inject PreferenceHelper cache;

    @BindView(R.id.tx_head_title)TextView mTxHeadTitle;
    @BindView(R.id.img_head_left)ImageView mIvHeadLeft;
    @BindView(R.id.img_head_right)ImageView mIvHeadRight;
    @BindView(R.id.tl_car_types)TabLayout mTlCarTypes;
    @BindView(R.id.tv_home_network_error_tip) TextView mTvHomeNetworkErrorTip;
    @BindView(R.id.tv_home_ad_top)TextView mTvHomeADTop;

    /**
     * Set by showBusinessTypes. Tab positions index straight into this list, so tabs and list must
     * stay in the same order.
     */
    private List<BusinessEntity> businessTypes;
    /**
     * Left-icon red-dot state, already combined with loggedIn when updateRedDots sets it.
     */
    private boolean hasRedDot;
    private boolean loggedIn;
    /**
     * adTopVisible records that a type 1 banner ad exists and has not been clicked; adHidden
     * records the presenter's last setAdVisibility request. The banner shows only when
     * adTopVisible is true and adHidden is false.
     */
    private boolean adTopVisible;

    private boolean adHidden;

    /**
     * The argument bundle is empty, and this class reads no arguments.
     */
    public static HomeControlsFragment newInstance() {
        Bundle args = new Bundle();
        HomeControlsFragment fragment = new HomeControlsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // presenter and cache are already injected here, because onAttach runs before
        // onCreateView.
        view = inflater.inflate(R.layout.fragment_home_controls, container, false);
        ButterKnife.bind(this, view);
        initHeader();
        presenter.loadBusinessTypes();
        presenter.loadHomeAds();
        presenter.showToast(DeviceTokenUtil.getDeviceToken(getContext())+"");
        // User info is requested only when a non-empty token is stored.
        if (!TextUtils.isEmpty(RetrofitRequestTool.getToken(cache))) {
            presenter.loadUserInfo();
        }
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        presenter.onViewDestroyed();
    }

    private void initHeader() {
        this.addTabListener();
        // hasRedDot is still false at this point, so the plain personal-center icon shows until
        // updateRedDots runs.
        this.updateHeadLeftIcon(true);
    }

    @Override public void addTabListener() {
        // The null check lets these run before the views are bound without crashing.
        if (mTlCarTypes != null) {
            mTlCarTypes.addOnTabSelectedListener(this);
        }
    }

    @Override public void removeTabListener() {
        if (mTlCarTypes != null) {
            mTlCarTypes.removeOnTabSelectedListener(this);
        }
    }

    /**
     * The entity is looked up in businessTypes by the value of tab.getPosition(). Status 1 forwards the
     * entity. Status 2 shows a not-yet-open notice and restarts the presenter. Any other status is
     * ignored.
     */
    @Override public void onTabSelected(TabLayout.Tab tab) { //select listener
        if (businessTypes.get(tab.getPosition()).getStatus() == 1) {
            presenter.onBusinessSelected(businessTypes.get(tab.getPosition()));
        } else if (businessTypes.get(tab.getPosition()).getStatus() == 2) {
            showMessage("暂未开通，敬请期待");
            presenter.start();
        }
    }

    @Override public void onTabUnselected(TabLayout.Tab tab) { // unselect

    }

    @Override public void onTabReselected(TabLayout.Tab tab) { //reselect

    }

    private void updateHeadLeftIcon(boolean showPersonalCenter) {
        if (showPersonalCenter) {
            // The red icon shows only when a red dot is pending and the user is logged in. A false
            // argument shows the back arrow instead.
            mIvHeadLeft.setImageResource((hasRedDot && loggedIn) ? R.drawable.home_gerenzhongxin_red : R.drawable.home_gerenzhongxin);
        } else {
            mIvHeadLeft.setImageResource(R.drawable.nav_icon_back);
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // A new component is built on every attach, with a module that wraps this fragment as the
        // View2. Injection must finish here because onCreateView already uses presenter and cache.
        DaggerHomeControlsComponent
                .builder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new HomeControlsModule(this))
                .build()
                .inject(this);
    }

    @Override public void onResume() {
        super.onResume();
        // start here pairs with stop in onPause.
        presenter.start();
        // Coupon state is refreshed only for a logged-in user while the order view state is HOME.
        if (!TextUtils.isEmpty(RetrofitRequestTool.getToken(cache))
                && presenter.orderManager.getViewState() == HomeScreen.HOME) {
            presenter.refreshCouponState();
        }
        // loggedIn is recomputed after the refresh call, so later icon updates use the token as of
        // this resume.
        loggedIn = !TextUtils.isEmpty(RetrofitRequestTool.getToken(cache));
    }

    @Override public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override public void updateHeadRightIcon(boolean messageRedDot) {
        // Example: messageRedDot true with loggedIn false still gives the plain icon.
        mIvHeadRight.setImageResource((messageRedDot && loggedIn) ? R.drawable.home_xiaoxi_red : R.drawable.home_xiaoxi);
    }

    @Override public void updateRedDots(boolean msg, boolean isNewCp) {
        // Example: msg false, isNewCp true and loggedIn true give true; with loggedIn false the
        // result is false whatever the flags. The icon, the events and the cached flag change only
        // while the view state is HOME. Otherwise only hasRedDot is stored, for the next
        // updateHeadLeftIcon(true).
        hasRedDot = (msg || isNewCp) && loggedIn;
        if (presenter.orderManager.getViewState() == HomeScreen.HOME) {
            mIvHeadLeft.setImageResource(hasRedDot ? R.drawable.home_gerenzhongxin_red : R.drawable.home_gerenzhongxin);
            // Posts code 999 with the message flag and code 888 with the coupon flag. It then
            // stores the raw coupon flag, not the login-gated value, under MSG_NEW_COUPON.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventPayload(999, msg));
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventPayload(888, isNewCp));
            cache.put("MSG_NEW_COUPON", isNewCp);
        }
    }

    @Override public void showBusinessTypes(List<BusinessEntity> carTypes) {
        this.businessTypes = carTypes;
        // Old tabs are cleared first so that a reload does not append duplicates. The list is
        // stored before setCarTypesVisible because that method reads its size.
        mTlCarTypes.removeAllTabs();
        this.setCarTypesVisible(true);
        for (BusinessEntity type : carTypes) {
            TabLayout.Tab tab = mTlCarTypes.newTab();
            mTlCarTypes.addTab(tab.setText(type.getLabel()));
        }

        // 1: fixed tabs, 0: scrollable tabs
        if (carTypes.size() <= 4) {
            // Example: 4 types stay fixed; 5 become scrollable.
            mTlCarTypes.setTabMode(1);
        } else {
            mTlCarTypes.setTabMode(0);
        }
    }

    @Override public void selectBusinessTab(BusinessEntity businessEntity) {
        // Matching is by reference, so only the same instance taken from businessTypes selects a
        // tab. select() can fire onTabSelected while the listener is attached.
        for (int i=0; i<businessTypes.size(); i++) {
            BusinessEntity businessEntity1 = businessTypes.get(i);
            if (businessEntity1 == businessEntity) {
                mTlCarTypes.getTabAt(i).select();
            }
        }
    }

    @Override public void showMode(HomeScreen screen) {
        // Each mode sets the title, the left and right icons, the tab strip and the banner. HOME
        // restores the banner only if an ad is present and not hidden, while WAITING and CONFIRM
        // always hide it. Any other HomeScreen value leaves the header unchanged.
        switch (screen) {
            case HOME:
                this.updateHeadLeftIcon(true);
                mTxHeadTitle.setText(R.string.app_name);
                this.setCarTypesVisible(true);
                mIvHeadLeft.setVisibility(View.VISIBLE);
                mIvHeadRight.setVisibility(View.VISIBLE);
                mTvHomeADTop.setVisibility(adTopVisible && !adHidden ? View.VISIBLE : View.GONE);
            break;

            case WAITING:
                this.updateHeadLeftIcon(false);
                mTxHeadTitle.setText(R.string.waiting_title);
                // WAITING makes the left icon INVISIBLE, so it keeps its space, while the right
                // icon is GONE.
                mIvHeadLeft.setVisibility(View.INVISIBLE);
                mTvHomeADTop.setVisibility(View.GONE);
                this.setCarTypesVisible(false);
                mIvHeadRight.setVisibility(View.GONE);
            break;

            case CONFIRM:
                this.updateHeadLeftIcon(false);
                mTvHomeADTop.setVisibility(View.GONE);
                mTxHeadTitle.setText(R.string.confirm_title);
                mIvHeadLeft.setVisibility(View.VISIBLE);
                this.setCarTypesVisible(true);
                mIvHeadRight.setVisibility(View.VISIBLE);
        }
    }

    @Override public void setAdVisibility(boolean visible) {
        // The hidden flag is kept so that a later showMode(HOME) still honours it. The banner
        // shows now only if an ad is also present.
        this.adHidden = !visible;
        mTvHomeADTop.setVisibility(adTopVisible && visible ? View.VISIBLE : View.GONE);
    }

    private void setCarTypesVisible(boolean visible) {
        // Example: one business type hides the strip even when visible is true; two or more types
        // show it only when visible is true.
        if (businessTypes.size() > 1 && visible) {
            mTlCarTypes.setVisibility(View.VISIBLE);
        } else {
            mTlCarTypes.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNetworkError(boolean isShow) {
        mTvHomeNetworkErrorTip.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override public void showAds(final ArrayList<HomeAdEntity> ads) {
        // A null or empty list returns before the cache is read, so nothing changes.
        if (ads == null || ads.size() <= 0) {
            return;
        }

        List<String> adUuids = new ArrayList<>();
        // AD_LIST holds a JSON array of uuid strings. It is loaded so that new uuids are appended
        // to the stored ones.
        String adVisited = cache.getString("AD_LIST");
        if (!TextUtils.isEmpty(adVisited)) {
            adUuids.addAll(JSON.parseArray(adVisited, String.class));
        }
        boolean openAdPage = false;
        for (final HomeAdEntity ad : ads) {
            // Type 2 ads trigger AdActivity, which is opened once after the loop with the whole
            // list. Their uuids join the list in memory and are saved only when a banner click
            // writes AD_LIST.
            if (ad.getType() == 2) {
                openAdPage = true;
                adUuids.add(ad.getUuid());
            } else if (ad.getType() == 1) {
                mTvHomeADTop.setVisibility(!adHidden && presenter.orderManager.getViewState() == HomeScreen.HOME
                        ? View.VISIBLE : View.GONE);
                mTvHomeADTop.setText(ad.getTitle());
                adTopVisible = true;
                mTvHomeADTop.setOnClickListener(new View.OnClickListener() {
                    // Opening the link also records this ad's uuid in AD_LIST and hides the banner
                    // until another type 1 ad arrives.
                    @Override public void onClick(View view) {
                        H5Activity.startWithTitle(getActivity(), getString(R.string.app_name), ad.getHref());
                        adUuids.add(ad.getUuid());
                        cache.putString("AD_LIST", JSON.toJSONString(adUuids));
                        mTvHomeADTop.setVisibility(View.GONE);
                        adTopVisible = false;
                    }
                });
            } else if (ad.getType() == 4) {
                // Types 4 and 5 are only stored as JSON under their keys; type 5 also posts event
                // code 111 with no payload. Other types are ignored.
                cache.putString("BUS_TRANS_AD", JSON.toJSONString(ad));
            } else if (ad.getType() == 5){
                cache.putString("CE_LAN_AD", JSON.toJSONString(ad));
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventPayload(111, null));
            }
        }
        if (openAdPage) {
            AdActivity.start(getActivity(), ads);
        }
    }

    @Override public void showUpgradeDialog(final UpgradeEntity upgradeEntity) {
        // No dialog appears unless isUpdate is true. When isUsed is false, the dialog has only the
        // upgrade button; otherwise it also has a button that just dismisses it through the shared
        // UpgradeDismissListener. An empty title falls back to the default title text.
        if (upgradeEntity.isUpdate()) {
            if (!upgradeEntity.isUsed()) {
                ConfirmDialog dialog = new ConfirmDialog(getContext(),
                        TextUtils.isEmpty(upgradeEntity.getUpdTitle()) ? "版本更新": upgradeEntity.getUpdTitle(),
                        upgradeEntity.getUpdContent(), "立即升级");
                dialog.setConfirmListener(new BaseDialog.ButtonListener() {
                    @Override
                    public void onClick(BaseDialog dialog) {
                        downloadUpdateAndDismiss(upgradeEntity, dialog);
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            } else {
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(),
                        TextUtils.isEmpty(upgradeEntity.getUpdTitle()) ? "版本更新": upgradeEntity.getUpdTitle(),
                        upgradeEntity.getUpdContent(), "暂不升级", "立即升级");
                dialog.setCancelListener(UpgradeDismissListener.getInstance());
                dialog.setConfirmListener(new BaseDialog.ButtonListener() {
                    @Override public void onClick(BaseDialog dialog) {
                        downloadUpdate(upgradeEntity, dialog);
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }

    final void downloadUpdateAndDismiss(UpgradeEntity upgradeEntity, BaseDialog dialog){
        // An empty URL skips the download, but the dialog is still dismissed. The size passed is
        // getFileSize() times 1024; for example, 300 becomes 307200.
        if (!upgradeEntity.getUpdUrl().isEmpty()) {
            ApkUpdater.getInstance().startDownload(getActivity(),
                    upgradeEntity.getFileSize() * 1024,
                    upgradeEntity.getUpdUrl());
            ApkInstallUtil.init(getContext().getApplicationContext());
        }
        dialog.dismiss();
    }

    private void downloadUpdate(UpgradeEntity upgradeEntity, BaseDialog dialog) {
        // Same steps as downloadUpdateAndDismiss, used by the two-button dialog's upgrade button.
        if (!upgradeEntity.getUpdUrl().isEmpty()) {
            ApkUpdater.getInstance().startDownload(getActivity(),
                    upgradeEntity.getFileSize() * 1024,
                    upgradeEntity.getUpdUrl());
            ApkInstallUtil.init(getContext().getApplicationContext());
        }
        dialog.dismiss();
    }

    @OnClick({R.id.img_head_left, R.id.img_head_right }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                presenter.onPersonalCenterClicked();
            break;

            case R.id.img_head_right:
                // Checks presenter.isLoggedIn() rather than the local loggedIn field. Logged-in
                // users go to ActCenterActivity, others to the login screen.
                if (presenter.isLoggedIn()) {
                    ActCenterActivity.start(getContext());
                } else {
                    LoginActivity.start(getContext());
                }
            break;
        }
    }
}
