/*
 * Settings list for the passenger. The number-safety, push and address rows open their screens
 * only when a stored token exists. The update row asks the server about an upgrade and shows the
 * matching dialog, and the logout row asks for confirmation first. Dependencies come from
 * DaggerSettingComponent in onAttach. The presenter is subscribed while the fragment is resumed
 * and calls back through showLogoutConfirm and showLoginPrompt.
 */
package com.bravevel.passenger.module.setting;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.data.entity.UpgradeEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.setting.changeaddress.ChangeaddressActivity;
import com.bravevel.passenger.module.setting.numbersafe.NumberSafeActivity;
import com.bravevel.passenger.util.config.ApkUpdater;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.passenger.view.dialog.ConfirmDialog;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.utils.ApkInstallUtil;
import com.bravevel.utils.DeviceUtils;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.view.dialog.BaseDialog;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * 设置界面
 */
public class SettingFragment extends NetworkAwareFragment implements SettingContract.SettingViewContract {
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    /**
     * Built with this fragment as its view, supplied through SettingModule.
     */
    @Inject
    SettingPresenter presenter;
    @Inject
    PassengerRepository userRepository;
    @Inject
    PreferenceHelper tokenStore;
    /**
     * Holds the upgrade-check request; it is null until the update row is first tapped.
     */
    private CompositeSubscription subscription;

    /**
     * Returns a new fragment with an empty argument bundle.
     */
    public static SettingFragment registerNetworkReceiver() {
        Bundle bundle = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens here, before onCreateView and onResume, so presenter, userRepository
        // and tokenStore are set before any click or subscribe uses them.
        super.onAttach(context);
        DaggerSettingComponent.builder().appComponent(Application.getAppComponent())
                .settingModule(new SettingModule(this))
                .build().inject(this);
    }

    @OnClick({R.id.ll_number, R.id.ll_push, R.id.ll_address, R.id.ll_update, R.id.ll_rules, R.id.ll_about, R.id.ll_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_number:
                // An empty or null token sends the tap to showContent instead of opening the
                // screen; the push and address rows below use the same check.
                if (TextUtils.isEmpty(RetrofitRequestTool.getToken(tokenStore))) {
                    showContent();
                } else {
                    NumberSafeActivity.start(getContext());
                }
                break;
            case R.id.ll_push:
                if (TextUtils.isEmpty(RetrofitRequestTool.getToken(tokenStore))) {
                    showContent();
                } else {
                    NavigationUtils.startActivity(getContext(), SetPushActivity.class);
                }
                break;
            case R.id.ll_address:
                if (TextUtils.isEmpty(RetrofitRequestTool.getToken(tokenStore))) {
                    showContent();
                } else {
                    ChangeaddressActivity.start(getContext());
                }
                break;
            case R.id.ll_update:
                unregisterNetworkReceiver();

                break;
            case R.id.ll_rules:
                // The legal-provisions page opens only when ConfigManager has a config; otherwise
                // the tap does nothing.
                if (ConfigManager.getInstance().getConfig() != null) {
                    H5Activity.start(getContext(), H5PageType.LEGAL_PROVISIONS, ConfigManager.getInstance().getConfig().getLegalProvisions());
                }
                break;
            case R.id.ll_about:
                AboutActivity.start(getContext());

                break;
            case R.id.ll_logout:
                logout();

                break;
        }
    }

    private void unregisterNetworkReceiver() {
        // Each tap replaces this field with a new CompositeSubscription, so onDestroy unsubscribes
        // only the latest request.
        subscription = new CompositeSubscription();
        // The installed version code goes to the server as a string, so a version code of 42 is
        // sent as "42".
        subscription.add(userRepository.checkUpgrade(DeviceUtils.getVersionCode(getActivity()) + "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(ShowUpgradeAction.create(this), PrintStackTraceAction.getInstance()));
    }

    /**
     * There are three outcomes. When no update is available, a toast is shown. When isUsed is
     * false, a one-button dialog appears that Back cannot dismiss. Otherwise a two-button dialog
     * appears whose cancel button goes to DismissDialogAction. In both dialogs the title falls
     * back to a default when the server sends an empty one.
     */
    public void showUpgradeDialog(final UpgradeEntity body) {
        if (body.isUpdate()) {
            if (!body.isUsed()) {
                new ConfirmDialog(getContext(), TextUtils.isEmpty(body.getUpdTitle()) ? "版本更新" : body.getUpdTitle(),
                        body.getUpdContent(), "立即升级").setConfirmListener(UpgradeDialogConfirmAction.create(this, body)).setBackCancelable(false).show();
            } else {
                new TwoButtonDialog(getContext(), TextUtils.isEmpty(body.getUpdTitle()) ? "版本更新" : body.getUpdTitle(), body.getUpdContent(),
                        "暂不升级", "立即升级").setCancelListener(DismissDialogAction.getInstance())
                        .setConfirmListener(UpgradeDialogCancelAction.create(this, body)).setBackCancelable(false).show();
            }
        } else {
            toast("已是最新版!");
        }
    }

    final void confirmUpdate(UpgradeEntity body, BaseDialog dialog) {
        // getUpdUrl must not return null. An empty URL skips the download, but the dialog still
        // closes. The file size is multiplied by 1024 before it is passed on, so 2048 becomes
        // 2097152.
        if (!body.getUpdUrl().isEmpty()) {
            ApkUpdater.getInstance().startDownload(getActivity(), body.getFileSize() * 1024, body.getUpdUrl());
            ApkInstallUtil.init(getContext().getApplicationContext());
        }
        dialog.close();
    }


    /**
     * Performs the same steps as confirmUpdate: download when the URL is non-empty, then close the
     * dialog.
     */
    final void confirmUpgrade(UpgradeEntity body, BaseDialog dialog) {
        if (!body.getUpdUrl().isEmpty()) {
            ApkUpdater.getInstance().startDownload(getActivity(), body.getFileSize() * 1024, body.getUpdUrl());
            ApkInstallUtil.init(getContext().getApplicationContext());
        }
        dialog.close();
    }

    private void logout() {
        // Confirm goes to ShowDialogAction and cancel goes to CloseDialogAction; nothing happens
        // here until the user picks one.
        new TwoButtonDialog(getContext(),
                getString(R.string.logout),
                getString(R.string.sure_logout))
                .setConfirmListener(ShowDialogAction.create(this))
                .setCancelListener(CloseDialogAction.getInstance())
                .show();
    }

    void dismissDialog(BaseDialog dialog) {
        // Asks the presenter to check before the dialog is dismissed.
        presenter.checkUpgrade();
        dialog.dismiss();
    }


    @Override
    public void showLogoutConfirm() {
        // The presenter calls this to reveal the logout row, which the layout may have hidden.
        llLogout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoginPrompt() {
        // Hides the logout row, calls presenter.logout, then opens MainActivity.
        toast(R.string.logout_success);
        llLogout.setVisibility(View.GONE);
        presenter.logout();
        MainActivity.start(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so each resume subscribes the presenter once and
        // each pause undoes it.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null when no upgrade check was ever started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
