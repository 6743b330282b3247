/*
 * Runs the password panel of the VertiTwo flow: a masked password field, a next button, a
 * forgot-password link and a switch to code login. Next sends the phone and the typed password to
 * verifyCode with an empty code. The button is enabled only when the field holds at least six
 * characters. A mismatch reported back opens a dialog offering a reset. Both the forgot link and
 * that dialog finish the current activity and open SetVertiActivity in forget mode for the same
 * phone.
 */
package com.bravevel.passenger.module.login.vertitwo;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.module.login.setverti.SetVertiActivity;
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.view.dialog.BaseDialog;

public class HolderVertiHome {

    private final View rootView;
    private final VertiTwoPresenter presenter;
    private final VertiTwoFragment fragment;

    @BindView(R.id.et_pwd)
    ClearEditText etPwd;

    @BindView(R.id.btn_next)
    TextView tvBtnNext;

    public HolderVertiHome(View holderView, VertiTwoPresenter presenter, VertiTwoFragment fragment) {
        this.rootView = holderView;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, holderView);
        // The mask is applied before the watcher is attached.
        setupPasswordMask();
        addPasswordWatcher();
    }

    private void setupPasswordMask() {
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void addPasswordWatcher() {
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }

        });
    }

    /**
     * Recomputes the button state every time the panel is shown.
     */
    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            updateNextButton();
        }
    }

    @OnClick({R.id.tv_forget_pwd, R.id.tv_to_code,R.id.btn_next})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_forget_pwd:
                // Closes this screen first, then opens the set-password screen with the forget
                // flag true.
                dismissActivity();
                SetVertiActivity.start(fragment.getContext(), presenter.getPhone(), true);
                break;
            case R.id.tv_to_code:
                // The panel switch goes through the presenter, which decides what is shown.
                presenter.showStep(VertiStep.VERTI_TWO_CODE);
                break;
            case R.id.btn_next:
                // An empty code argument with a filled password makes this a password check rather
                // than a code check.
                presenter.verifyCode(presenter.getPhone(), "", etPwd.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for the presenter's mismatch result.
     */
    public void onPasswordMismatch() {
        showMismatchDialog();
    }

    private void dismissActivity() {
        final Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void showMismatchDialog() {
        new ConfirmDialog2(fragment.getContext(), "", "账号密码不匹配，找回或\n重置密码？", "取消", "确定")
                .setCancelListener(HolderVertiHome::dismissDialog)
                .setConfirmListener(this::onResetPasswordClick).show();
    }

    static void dismissDialog(final BaseDialog dialog) {
        // These dialogs use dismiss, while the contact dialogs elsewhere use close.
        dialog.dismiss();
    }

    final void onResetPasswordClick(final BaseDialog dialog) {
        dialog.dismiss();
        dismissActivity();
        SetVertiActivity.start(fragment.getContext(), presenter.getPhone(), true);
    }

    /**
     * Starts disabled and enables only at six or more characters. "12345" stays disabled and
     * "123456" enables it. Spaces count toward the length.
     */
    private void updateNextButton() {
        tvBtnNext.setEnabled(false);
        if (etPwd.getText().toString().length() >= 6) {
            tvBtnNext.setEnabled(true);
        }
    }

}
