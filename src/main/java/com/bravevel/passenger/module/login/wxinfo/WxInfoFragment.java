/*
 * Runs the account-linking screen that ties a WeChat user to a phone number. The WxUserEntity from
 * the arguments goes to the injected presenter and to a home holder that collects the phone; a
 * code holder over a second section handles the verification code. The presenter drives both
 * through the view callbacks. showStep hides both sections and shows one; every other callback
 * except the login, push-alias and forbid-dialog handlers reaches a holder only while the
 * presenter's step belongs to that holder. Injection in onAttach must precede onCreateView, and
 * binding must precede initHolders.
 */
package com.bravevel.passenger.module.login.wxinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.data.entity.WxUserEntity;
import com.bravevel.passenger.jpush.PushAliasUtils;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.dialog.BaseDialog;

public class WxInfoFragment extends BaseFragment implements WxInfoContract.WxInfoView {

    /**
     * Argument key for the serialized WxUserEntity written by newInstance and read in
     * onCreateView.
     */
    private static final String KEY_WX_UNIONID = "REQ_WX_INFO_WXUNIONID";

    @Inject
    WxInfoPresenter presenter;

    @BindView(R.id.head_view)
    HeadView headView;

    private HolderWxInfoHome holderWxInfoHome;
    private HolderWxInfoCode holderWxInfoCode;

    // 首页
    @BindView(R.id.rl_wx_info_home_lay)
    View rlVertiHome;
    // 验证码
    @BindView(R.id.rl_set_verti_lay)
    View rlSetVerti;

    public WxInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the entity in the fragment's arguments, so it survives when the framework recreates
     * the fragment.
     */
    public static WxInfoFragment newInstance(WxUserEntity userEntity) {

        Bundle args = new Bundle();
        WxInfoFragment fragment = new WxInfoFragment();
        args.putSerializable(KEY_WX_UNIONID, userEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects presenter before onCreateView uses it; the module gets this fragment as the
        // presenter's view.
        DaggerWxInfoComponent.builder()
                .appComponent(Application.getAppComponent())
                .wxInfoModule(new WxInfoModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wx_info, container, false);
        ButterKnife.bind(this, rootView);

        // The same entity goes to the presenter and to the home holder; a null entity is passed
        // on, and the holder then shows nothing.
        WxUserEntity userEntity = (WxUserEntity) getArguments().getSerializable(KEY_WX_UNIONID);
        presenter.setWxUserEntity(userEntity);

        initHolders();
        initHeadView();
        // Must come after initHolders, and it reaches the home holder only if the presenter
        // reports the home step at this moment.
        showWxUserInfo(userEntity);
        return rootView;
    }

    private void initHolders() {
        holderWxInfoHome = new HolderWxInfoHome(rlVertiHome, presenter, this);
        holderWxInfoCode = new HolderWxInfoCode(rlSetVerti, presenter, this);
    }

    private void initHeadView() {
        headView.setOnLeftClickListener(this::onHeadLeftClick);
    }

    final void onHeadLeftClick() {
        finishActivity();
    }

    @Override
    public void showStep(WxInfoStep step) {
        // Hides both sections first, so at most one is visible; a step matching neither case
        // leaves both hidden.
        hideHolders();
        switch (step) {
            case WX_INFO_HOME:
                holderWxInfoHome.setVisible(true);
                break;
            case WX_INFO_CODE:
                holderWxInfoCode.setVisible(true);
                break;
        }
    }

    @Override
    public void showWxUserInfo(WxUserEntity userEntity) {
        // Step-gated like the callbacks below: a result for a section that is no longer current is
        // dropped instead of updating hidden views.
        if (presenter.getStep() == WxInfoStep.WX_INFO_HOME) {
            holderWxInfoHome.showWxUserInfo(userEntity);
        }
    }

    @Override
    public void showCode(byte[] bytes) {
        if (presenter.getStep() == WxInfoStep.WX_INFO_CODE) {
            holderWxInfoCode.showCaptchaImage(bytes);
        }
    }

    @Override
    public void resendCode() {
        if (presenter.getStep() == WxInfoStep.WX_INFO_CODE) {
            holderWxInfoCode.resendCode();
        }
    }

    @Override
    public void onCodeFailed() {
        if (presenter.getStep() == WxInfoStep.WX_INFO_CODE) {
            holderWxInfoCode.onCodeFailed();
        }
    }

    @Override
    public void showCountdown(int countdown) {
        if (presenter.getStep() == WxInfoStep.WX_INFO_CODE) {
            holderWxInfoCode.updateCountdown(countdown);
        }
    }

    @Override
    public void showForbidDialog(String msg) {
        // Cancel only closes the dialog. Confirm closes it and dials the contact number from
        // resources.
        new ConfirmDialog2(this.getContext(), R.layout.dialog_forbid, "提示", msg, getString(R.string.continue_know), getString(R.string.contract_custom))
                .setCancelListener(WxInfoFragment::dismissDialog)
                .setConfirmColor(R.color.app_blue)
                .setConfirmListener(this::onContactConfirm)
                .show();
    }

    private static void dismissDialog(BaseDialog baseDialog) {
        baseDialog.close();
    }

    private void onContactConfirm(BaseDialog baseDialog) {
        dismissDialog(baseDialog);
        PhoneUtil.dialPhone(getContext(), getString(R.string.app_config_contact_us_phone));
    }

    @Override
    public void checkBoundPhone(WxUserEntity userEntity) {
        // The bound-phone result matters only on the home step, where the holder decides between
        // the relink dialog and the code step.
        if (presenter.getStep() == WxInfoStep.WX_INFO_HOME) {
            holderWxInfoHome.checkBoundPhone(userEntity);
        }
    }

    @Override
    public void onLoginSuccessBack() {
        // Handled the same way as onLoginSuccess: a success toast, then the activity finishes.
        toast(R.string.login_success);
        finishActivity();
    }

    @Override
    public void setPushAlias(String locationCityCode) {
        PushAliasUtils.setPushAliasAndTags(getContext(), locationCityCode);
    }

    @Override
    public void onCodeRequested() {
        // On the code step this reaches the holder's onCodeTimeout, which hands control back to
        // presenter.handleCodeTimeout; on the home step it does nothing.
        if (presenter.getStep() == WxInfoStep.WX_INFO_CODE) {
            holderWxInfoCode.onCodeTimeout();
        }
    }

    @Override
    public void onLoginSuccess() {
        toast(R.string.login_success);
        finishActivity();
    }

    /**
     * Needs both holders, so showStep must not be called before onCreateView has run initHolders.
     */
    private void hideHolders() {
        holderWxInfoHome.setVisible(false);
        holderWxInfoCode.setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("WxInfoFragment", "onResume");

        // subscribe() runs on every resume, but unsubscribe() runs only once, in onDestroy.
        presenter.subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    private void finishActivity() {
        Activity activity = getActivity();
        // Skips a detached fragment and an activity already finishing, so several success or back
        // events finish it only once.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

}
