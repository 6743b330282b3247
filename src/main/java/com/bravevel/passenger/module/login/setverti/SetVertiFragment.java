/*
 * Runs a four-step set-password flow in one layout: home, ID-card tip, ID-card entry and password
 * panels. Each panel is wrapped by a holder object. The injected presenter holds the current step
 * and calls back through the view methods here. showStep hides every panel and then reveals one.
 * Other callbacks, such as captcha, countdown and next actions, reach a holder only when the
 * presenter's current step matches it, so a late result for another step is dropped. Calls must
 * run in order: onAttach injects the presenter, and onCreateView then binds views, initialises the
 * presenter and builds the holders that need both.
 */
package com.bravevel.passenger.module.login.setverti;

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
import com.bravevel.utils.ToastUtils;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.dialog.BaseDialog;

/**
 * 设置密码
 */

public class SetVertiFragment extends BaseFragment implements SetVertiView {

    /**
     * Keys for the fragment arguments that newInstance writes and onCreateView reads back.
     */
    private static final String KEY_PHONE = "SET_VERTI_PHONE";
    private static final String KEY_FORGET = "SET_VERTI_FORGET";

    /**
     * Filled by inject in onAttach, so it is non-null by the time onCreateView runs; all four
     * holders share this one instance.
     */
    @Inject
    SetVertiPresenter presenter;
    @BindView(R.id.head_view)
    HeadView headView;

    @BindView(R.id.rl_set_verti_lay)
    View rlSetVerti;
    /**
     * Each holder wraps the panel bound just above it. The holders stay null until initHolders
     * runs inside onCreateView.
     */
    private HolderSetVerti homeHolder;
    @BindView(R.id.rl_set_verti_idcard_tip_lay)
    View rlSetVertiTip;
    private HolderSetVertiTip tipHolder;
    @BindView(R.id.rl_set_verti_idcard_bin_lay)
    View rlSetVertiIdcard;
    private HolderSetVertiIdCard idCardHolder;
    @BindView(R.id.rl_set_verti_pwd_lay)
    View rlSetVertiPwd;
    private HolderSetVertiPwd pwdHolder;

    public SetVertiFragment() {
    }

    /**
     * Keeps the phone and the forget flag in the fragment arguments rather than in fields, so
     * onCreateView can read them back after the fragment is recreated.
     */
    public static SetVertiFragment newInstance(final String phone, final boolean isForget) {
        final Bundle args = new Bundle();
        final SetVertiFragment fragment = new SetVertiFragment();
        args.putString(KEY_PHONE, phone);
        args.putBoolean(KEY_FORGET, isForget);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // rootView is not declared here; it comes from BaseFragment.
        rootView = inflater.inflate(R.layout.fragment_set_verti, container, false);
        ButterKnife.bind(this, rootView);

        // init runs before initHolders so that holders built next can read presenter state. The
        // forget flag falls back to false when the argument is absent.
        presenter.init(getArguments().getString(KEY_PHONE), getArguments().getBoolean(KEY_FORGET, false));
        initHolders();
        initHeadView();

        return rootView;
    }

    private void initHolders() {
        homeHolder = new HolderSetVerti(rlSetVerti, presenter, this);
        tipHolder = new HolderSetVertiTip(rlSetVertiTip, presenter, this);
        idCardHolder = new HolderSetVertiIdCard(rlSetVertiIdcard, presenter, this);
        pwdHolder = new HolderSetVertiPwd(rlSetVertiPwd, presenter, this);
    }

    private void initHeadView() {
        // The right text starts hidden; showStep makes it visible only on the tip step.
        headView.getRightTextView().setVisibility(View.GONE);
        headView.getRightTextView().setOnClickListener(this::onRightClick);
        headView.getLeftView().setOnClickListener(this::onLeftClick);
    }

    /**
     * The right text acts as a skip: on the tip step it jumps straight to the password step. On
     * any other step the tap is ignored.
     */
    private void onRightClick(final View v) {
        if (presenter.getStep() == SetVertiStep.SET_VERTI_TIP) {
            presenter.showStep(SetVertiStep.SET_VERTI_PWD);
        }
    }

    /**
     * isFastClick, from BaseFragment, filters repeated taps. Back from the ID-card step returns to
     * the tip step. From any other step the host activity is closed.
     */
    private void onLeftClick(final View view) {
        if (!isFastClick()) {
            Log.v("SetVertiFragment", "setOnLeftClickListener viewtype=" + presenter.getStep());
            if (presenter.getStep() == SetVertiStep.SET_VERTI_IDCARD) {
                Log.v("SetVertiFragment", "setOnLeftClickListener viewtype _IDCARD");
                presenter.showStep(SetVertiStep.SET_VERTI_TIP);
            } else {
                Log.v("SetVertiFragment", "setOnLeftClickListener viewtype close");
                final Activity activity = getActivity();
                // Skips finish when the fragment is detached or the activity is already finishing.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The component gets the app-wide component plus a module built around this fragment as
        // the view, then fills presenter. This must happen here, before onCreateView uses
        // presenter.
        SetVertiComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new SetVertiModule(this))
                .build()
                .inject(this);
    }

    /**
     * Called by the presenter and assumes the holders already exist. Example: SET_VERTI_TIP hides
     * all four panels, shows the tip panel and makes the right text visible.
     */
    @Override
    public void showStep(final SetVertiStep step) {
        hideAllHolders();
        // There is no default branch, so a step not listed here leaves every panel hidden.
        switch (step) {
            case SET_VERTI_HOME:
                homeHolder.setVisible(true);
                headView.getRightTextView().setVisibility(View.GONE);
                break;
            case SET_VERTI_TIP:
                tipHolder.setVisible(true);
                headView.getRightTextView().setVisibility(View.VISIBLE);
                break;
            case SET_VERTI_IDCARD:
                idCardHolder.setVisible(true);
                headView.getRightTextView().setVisibility(View.GONE);
                break;
            case SET_VERTI_PWD:
                pwdHolder.setVisible(true);
                headView.getRightTextView().setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Captcha bytes go to the home holder only while the home step is current; otherwise they are
     * dropped.
     */
    @Override
    public void showCaptcha(final byte[] imageCode) {
        if (presenter.getStep() == SetVertiStep.SET_VERTI_HOME) {
            homeHolder.showImageCode(imageCode);
        }
    }

    @Override
    public void onHomeCaptchaDismiss() {
        if (presenter.getStep() == SetVertiStep.SET_VERTI_HOME) {
            homeHolder.clearImageCode();
        }
    }

    @Override
    public void onHomeCaptchaCancel() {
        if (presenter.getStep() == SetVertiStep.SET_VERTI_HOME) {
            homeHolder.cancelImageCode();
        }
    }

    /**
     * Countdown ticks that arrive after the user has left the home step are ignored.
     */
    @Override
    public void updateCountdown(final int remain) {
        if (presenter.getStep() == SetVertiStep.SET_VERTI_HOME) {
            homeHolder.updateCountdown(remain);
        }
    }

    /**
     * Two-button dialog. Cancel only closes it; confirm closes it and dials the contact number
     * taken from resources.
     */
    @Override
    public void showMessageDialog(final String message) {
        new ConfirmDialog2(getContext(), R.layout.dialog_forbid, "提示",
                message, getString(R.string.continue_know),
                getString(R.string.contract_custom))
                .setCancelListener(SetVertiFragment::dismissDialog)
                .setButtonColor(R.color.app_blue)
                .setConfirmListener(this::onContactUsClick)
                .show();
    }

    private static void dismissDialog(final BaseDialog dialog) {
        dialog.close();
    }

    private void onContactUsClick(final BaseDialog dialog) {
        dialog.close();
        PhoneUtil.dialPhone(getContext(), getString(R.string.app_config_contact_us_phone));
    }

    /**
     * This and the two next-step callbacks below each route only to the holder of the step that is
     * current.
     */
    @Override
    public void onHomeNext() {
        if (presenter.getStep() == SetVertiStep.SET_VERTI_HOME) {
            homeHolder.onNextClick();
        }
    }

    @Override
    public void onIdCardNext() {
        if (presenter.getStep() == SetVertiStep.SET_VERTI_IDCARD) {
            idCardHolder.gotoSetPassword();
        }
    }

    @Override
    public void onPwdNext(final String verifyJson) {
        if (presenter.getStep() == SetVertiStep.SET_VERTI_PWD) {
            pwdHolder.onLogOnPassSuccess(verifyJson);
        }
    }

    /**
     * Shows the success message, then closes the host activity through the same guarded finish.
     */
    @Override
    public void onLoginSuccess() {
        showMessage(R.string.login_success);
        finishActivity();
    }

    @Override
    public void showToast(final String err) {
        ToastUtils.show(getContext(), err);
    }

    /**
     * Reads all four holders, so it would throw if called before initHolders.
     */
    private void hideAllHolders() {
        homeHolder.setVisible(false);
        tipHolder.setVisible(false);
        idCardHolder.setVisible(false);
        pwdHolder.setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the forget flag, then lets the presenter react to resume after super has run.
        Log.v("SetVertiFragment", "onResume getIsForget=" + presenter.isForget()
        );
        presenter.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released on fragment destroy, not on view destroy.
        presenter.onDestroy();
    }

    private void finishActivity() {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

}
