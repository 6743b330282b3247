/*
 * Drives the side menu screen. It builds its own Dagger component in onAttach, binds views and
 * registers on the EventBus in onCreateView, starts the presenter in onResume and stops it in
 * onPause. Taps on menu entries open other screens, but without a stored token every entry except
 * settings just calls showContent. A cached ad is read from preferences, shown once as a banner
 * and then cleared. Bus events reload the ad or switch the message and wallet icons, and the
 * presenter calls back into showHeader or showLoginPrompt.
 */
package com.bravevel.passenger.module.home.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.R;
import com.bravevel.passenger.api.ApiUrls;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.HomeAdEntity;
import com.bravevel.passenger.data.params.UserLocationParams;
import com.bravevel.passenger.event.EventPayload;
import com.bravevel.passenger.module.custom.CustomActivity;
import com.bravevel.passenger.module.custom.feedback.FeedbackActivity;
import com.bravevel.passenger.module.message.MessageActivity;
import com.bravevel.passenger.module.person.UserInfoActivity;
import com.bravevel.passenger.module.route.RouteActivity;
import com.bravevel.passenger.module.setting.SettingActivity;
import com.bravevel.passenger.module.wallet.WalletActivity;
import com.bravevel.passenger.module.wallet.recharge.RechargeActivity;
import com.bravevel.passenger.util.config.ConfigLoader;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.utils.Logger;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.TextStyler;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

public class MenuFragment extends NetworkAwareFragment implements MenuContract.View {
    @Inject
    MenuPresenter presenter;
    @Inject
    UserLocationParams locationParams;
    @Inject
    PreferenceHelper preferences;
    @BindView(R.id.iv_menu_head)
    CircleImageView mIvMenuHead;
    @BindView(R.id.tv_menu_name)
    TextView mTvMenuName;
    @BindView(R.id.tv_menu_trip)
    TextView mTvMenuTrip;
    @BindView(R.id.tv_menu_share)
    TextView mTvMenuShare;
    @BindView(R.id.tv_menu_setting)
    TextView mTvMenuSetting;
    @BindView(R.id.tv_menu_help)
    TextView mTvMenuHelp;
    @BindView(R.id.tv_menu_lost)
    TextView mTvMenuLost;
    @BindView(R.id.tv_menu_wallet)
    TextView tvMenuWallet;
    @BindView(R.id.tv_menu_shop)
    TextView mTvMenuShop;
    @BindView(R.id.tv_menu_feedback)
    TextView mTvMenuFeedback;
    @BindView(R.id.tv_menu_message)
    TextView tvMenuMmessage;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.tv_verson)
    TextView tvVerson;
    @BindView(R.id.tv_wallet_content)
    TextView tvWalletContent;

    public static MenuFragment newInstance() {
        Bundle args = new Bundle();
        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is a field of the base class; inflating with attachToRoot false leaves it to
        // the fragment manager to add the view to container.
        rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        ButterKnife.bind(this, rootView);
        // This registration pairs with the unregister in onDestroyView; EventBus throws if the
        // same subscriber is registered twice without an unregister in between.
        EventBus.getDefault().register(this);
        // Must run after ButterKnife.bind, since loadAd uses mIvBanner.
        loadAd();
        return rootView;
    }

    private void loadAd() {
        // The cached ad is JSON stored under one key; an empty or missing value leaves the banner
        // untouched.
        if (!TextUtils.isEmpty(preferences.getString("CE_LAN_AD"))) {
            // If parsing yields null, nothing is shown and the cached value stays in place.
            HomeAdEntity entity = JSON.parseObject(preferences.getString("CE_LAN_AD"), HomeAdEntity.class);
            if (entity != null) {
                mIvBanner.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(entity.getImgUrl()).into(mIvBanner);
                // The listener holds its own reference to this entity, so taps keep working after
                // the preference is cleared below.
                mIvBanner.setOnClickListener(AdClickListener.create(this, entity));
                // the cached ad is shown only once
                preferences.putString("CE_LAN_AD", "");
            }
        }
    }

    @OnClick({R.id.tv_menu_trip, R.id.ll_menu_head, R.id.tv_menu_share,
            R.id.tv_menu_message, R.id.tv_menu_setting, R.id.tv_menu_help, R.id.ll_menu_wallet})
    public void onClick(View view) {
        Log.v("MenuFragment", "onClick id=" + view.getId());
        // Guard: without a token, tapping any entry except settings goes to showContent and opens
        // nothing, so settings stays reachable while signed out.
        if (TextUtils.isEmpty(RetrofitRequestTool.getToken(preferences)) && (view.getId() != R.id.tv_menu_setting)) {
            showContent();
        } else {
            switch (view.getId()) {
                case R.id.ll_menu_head:
                    UserInfoActivity.start(getContext());
                    break;
                case R.id.tv_menu_trip:
                    RouteActivity.start(getContext());
                    break;
                case R.id.ll_menu_wallet:
                    WalletActivity.start(getContext());
                    break;
                case R.id.tv_menu_help:
                    CustomActivity.start(getContext());
                    break;
                case R.id.tv_menu_message:
                    MessageActivity.start(getContext());
                    break;
                case R.id.tv_menu_share:
                    // Sharing needs the remote config. If it is absent, a download is started and
                    // the user gets a retry message, so a later tap may succeed once the config
                    // has arrived.
                    if (ConfigManager.getInstance().getConfig() == null) {
                        ConfigLoader.getInstance().download(ApiUrls.getConfigUrl());
                        showMessage("获取数据失败,请稍后重试");
                        return;
                    }
                    // The share URL appends the location adcode and the token: a share address X
                    // becomes X?adcode=<code>&token=<token>. Any exception while building the URL
                    // or starting the screen is printed and swallowed, so the tap then does
                    // nothing visible.
                    try {
                        H5Activity.start(getContext(), H5PageType.TELL_FRIEND,
                                ConfigManager.getInstance().getConfig().getShareTrips() + "?adcode="
                                        + locationParams.getLocParamsBuilder().get("adcode") + "&token=" + RetrofitRequestTool.getToken(preferences));
                        // Logs the same URL without the token.
                        Logger.e(ConfigManager.getInstance().getConfig().getShareTrips() + "?adcode="
                                + locationParams.getLocParamsBuilder().get("adcode"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.tv_menu_setting:
                    SettingActivity.start(getContext());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles a banner tap by jump type. Type 1 opens an in-app page and needs a token, type 2
     * opens the ad's own link in H5Activity under the ad's title, and any other value does
     * nothing.
     */
    final void onAdClick(HomeAdEntity entity, View view) {
        if (entity.getJumpType() == 1) {//jump to app page
            if (TextUtils.isEmpty(RetrofitRequestTool.getToken(preferences))) {
                showContent();
            } else {
                // Page type 1 opens the share page as in onClick, 2 the recharge screen and 3
                // feedback; other values are ignored. There is no config null check here, so a
                // missing config throws and ends in the catch below.
                if (entity.getPageType() == 1) {
                    try {
                        H5Activity.start(getContext(), H5PageType.TELL_FRIEND,
                                ConfigManager.getInstance().getConfig().getShareTrips() + "?adcode="
                                        + locationParams.getLocParamsBuilder().get("adcode") + "&token=" + RetrofitRequestTool.getToken(preferences));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (entity.getPageType() == 2) {
                    RechargeActivity.start(getContext());
                } else if (entity.getPageType() == 3) {
                    FeedbackActivity.start(getContext());
                }
            }
        } else if (entity.getJumpType() == 2) {//jump to H5 page
            com.bravevel.passenger.common.H5Activity.startWithTitle(getContext(), entity.getTitle(), entity.getHref());
        }
    }

    /**
     * Runs on the main thread because it changes views. Code 111 reloads the cached ad, while 999
     * and 888 carry a boolean that picks the red or the plain icon for the message and wallet
     * entries. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventPayload event) {
        switch (event.getCode()) {
            case 111:
                loadAd();
                break;
            case 999:
                // getData must hold a Boolean here: another type throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                if ((boolean) event.getData()) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.celan_xiaoxi_red);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // bounds are first set to the drawable's minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMenuMmessage.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.celan_xiaoxi);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMenuMmessage.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            case 888:
                if ((boolean) event.getData()) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.celan_qianbao_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMenuWallet.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.celan_qianbao);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMenuWallet.setCompoundDrawables(drawable, null, null, null);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, so events stop reaching a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens before onCreateView, so presenter, locationParams and preferences are
        // already set when loadAd and the click handlers read them.
        MenuComponentImpl.builder()
                .appComponent(Application.getAppComponent())
                .menuModule(new MenuModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("MenuFragment", "onResume");
        // Each resume starts a fresh session refresh; onPause stops the presenter again.
        presenter.start();
        // When getRchgInlet returns 1, the wallet caption lists one more item; any other value
        // picks the shorter caption. getConfig must not return null here.
        if (SysConfigManager.getInstance().getConfig().getRchgInlet() == 1) {
            tvWalletContent.setText("余额、券、发票");
        } else {
            tvWalletContent.setText("券、发票");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void showHeader(String avatarUrl, String name, String mobile, int certStatus) {
        Glide.with(this)
                .load(avatarUrl)
                .dontAnimate()
                .into(mIvMenuHead);
        // A null nickname falls back to a placeholder string.
        if (name == null) {
            name = getString(R.string.not_name);
        }
        // Saves the mobile number to preferences as a side effect of showing the header.
        RetrofitRequestTool.savePhone(preferences, mobile);
        mTvMenuName.setText(name);
    }

    @Override
    public void showLoginPrompt() {
        // Resets the avatar to the default image and shows the login text in the app's red.
        mIvMenuHead.setImageResource(R.drawable.celan_touxiang);
        TextStyler.create(getString(R.string.login_immediately))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.app_red))
                .into(mTvMenuName);
    }
}
