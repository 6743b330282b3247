/*
 * Runs a two-step phone verification screen. The phone number arrives in the argument bundle and
 * is handed to the injected presenter. Two view holders wrap two sections of one layout: the home
 * step and the code step. The presenter drives the screen through the view callbacks: showStep
 * hides both sections and then shows one, and the other callbacks reach a holder only while the
 * presenter's current step belongs to that holder. Injection in onAttach must come before
 * onCreateView reads presenter, and ButterKnife.bind must come before initHolders.
 */
package com.bravevel.passenger.module.login.vertitwo;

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
import com.bravevel.passenger.jpush.PushAliasUtils;
import com.bravevel.utils.ToastUtils;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.dialog.BaseDialog;

public class VertiTwoFragment extends BaseFragment implements VertiTwoContract.VertiTwoView {

    /**
     * Argument key: newInstance stores the phone under it and onCreateView reads it back.
     */
    private static final String KEY_VERTI_PHONE = "SET_VERTI_PHONE";

    @Inject
    VertiTwoPresenter presenter;

    @BindView(R.id.head_view)
    HeadView headView;

    private HolderVertiHome holderVertiHome;
    private HolderVertiCode holderVertiCode;

    // 首页
    @BindView(R.id.rl_verti_two_home_lay)
    View rlVertiHome;
    // 验证码
    @BindView(R.id.rl_set_verti_lay)
    View rlSetVerti;

    public VertiTwoFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the phone in the fragment's arguments, which the framework keeps when it recreates the
     * fragment, so the number survives recreation.
     */
    public static VertiTwoFragment newInstance(String phone) {

        Bundle args = new Bundle();
        VertiTwoFragment fragment = new VertiTwoFragment();
        args.putString(KEY_VERTI_PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects presenter here so it is already set when onCreateView calls it; the module gets
        // this fragment as the presenter's view.
        DaggerVertiTwoComponent.builder()
                .appComponent(Application.getAppComponent())
                .vertiTwoModule(new VertiTwoModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_verti_two, container, false);
        ButterKnife.bind(this, rootView);

        // Needs the fragment to have been built by newInstance, since getArguments() is null for a
        // fragment made only with the empty constructor.
        presenter.setPhone(getArguments().getString(KEY_VERTI_PHONE));

        // The holders wrap rlVertiHome and rlSetVerti, so they can only be built after
        // ButterKnife.bind has filled those fields.
        initHolders();
        initHeadView();
        return rootView;
    }

    private void initHolders() {
        holderVertiHome = new HolderVertiHome(rlVertiHome, presenter, this);
        holderVertiCode = new HolderVertiCode(rlSetVerti, presenter, this);
    }

    private void initHeadView() {
        headView.setOnLeftClickListener(this::onHeadLeftClick);
    }

    /**
     * The header's left button finishes the whole hosting activity, not only this fragment.
     */
    final void onHeadLeftClick() {
        finishActivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void onLoginSuccessBack() {
        presenter.handleLoginSuccessBack();
    }

    /**
     * Hides both sections first, so at most one is visible afterwards; a step matching neither
     * case leaves both hidden.
     */
    @Override
    public void showStep(VertiStep step) {
        hideHolders();
        switch (step) {
            case VERTI_TWO_HOME:
                holderVertiHome.setVisible(true);
                break;
            case VERTI_TWO_CODE:
                holderVertiCode.setVisible(true);
                break;
        }
    }

    @Override
    public void onCodeRequested() {
        // Acts only on the home step, where it reports to the home holder through
        // onPasswordMismatch; on the code step the call does nothing.
        if (presenter.getStep() == VertiStep.VERTI_TWO_HOME) {
            holderVertiHome.onPasswordMismatch();
        }
    }

    @Override
    public void showCode(byte[] bytes) {
        // This callback and those below reach the code holder only while the presenter is on the
        // code step, so a response that arrives after a step change is dropped.
        if (presenter.getStep() == VertiStep.VERTI_TWO_CODE) {
            holderVertiCode.showCaptcha(bytes);
        }
    }

    @Override
    public void resendCode() {
        if (presenter.getStep() == VertiStep.VERTI_TWO_CODE) {
            holderVertiCode.onCaptchaDismiss();
        }
    }

    @Override
    public void onCodeFailed() {
        if (presenter.getStep() == VertiStep.VERTI_TWO_CODE) {
            holderVertiCode.onCaptchaCancel();
        }
    }

    @Override
    public void showCountdown(int countdown) {
        if (presenter.getStep() == VertiStep.VERTI_TWO_CODE) {
            holderVertiCode.updateCountdown(countdown);
        }
    }

    @Override
    public void showForbidDialog(String msg) {
        // Cancel only closes the dialog. Confirm closes it and then dials the contact number taken
        // from resources.
        new ConfirmDialog2(this.getContext(), R.layout.dialog_forbid, "提示", msg, getString(R.string.continue_know), getString(R.string.contract_custom))
                .setCancelListener(VertiTwoFragment::dismissDialog)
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
    public void onLoginSuccess() {
        // Shows the success toast before finishing, so the toast appears as the screen closes.
        toast(R.string.login_success);
        finishActivity();
    }

    @Override
    public void setPushAlias(String locationCityCode) {
        PushAliasUtils.setPushAliasAndTags(getContext(), locationCityCode);
    }

    /**
     * Needs both holders to exist, so showStep must not run before onCreateView has called
     * initHolders.
     */
    private void hideHolders() {
        holderVertiHome.setVisible(false);
        holderVertiCode.setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("VertiTwoFragment", "onResume");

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
        // Skips the call when the fragment is detached (no activity) or when the activity is
        // already finishing, so back and login success firing together finish it only once.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

}
