/*
 * Controls the code-entry section of the account-linking screen. It shows which phone the code
 * goes to, sends a code when the button is clicked, and submits the typed code to bind the phone
 * once the presenter holds a code token. When the presenter delivers a captcha image, one
 * CaptchaDialog is created lazily and reused; its input and refresh requests go back to the
 * presenter. Countdown updates switch the send button between a disabled seconds label and an
 * enabled resend label.
 */
package com.bravevel.passenger.module.login.wxinfo;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.view.Verify4EditText;
import com.bravevel.passenger.view.dialog.CaptchaDialog;

public class HolderWxInfoCode {

    @BindView(R.id.tv_verti_phone)
    TextView tvVertiPhone;
    @BindView(R.id.verify_4_view)
    Verify4EditText verify4Edit;
    @BindView(R.id.tx_login_verify_btn)
    TextView mTxLoginVerifyBtn;

    private final View rootView;
    private final WxInfoPresenter presenter;
    private final WxInfoFragment fragment;

    /**
     * Null until the first captcha image arrives; resendCode sets it back to null so the next
     * image builds a fresh dialog.
     */
    private CaptchaDialog captchaDialog = null;

    public HolderWxInfoCode(View root, WxInfoPresenter presenter, WxInfoFragment fragment){
        this.rootView = root;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, root);
        initViews();
    }

    private void initViews() {
        verify4Edit.setCodeBackground(R.drawable.sel_set_verti_text_bg);
        verify4Edit.setVerifyCodeEditTextListener(this::onCodeTextChanged);
    }

    /**
     * Receives the code from the input; without a code token from an earlier send it asks the user
     * to tap send instead of calling bindPhone.
     */
    final void onCodeTextChanged(String s) {
        Log.v("HolderWxInfoCode", "afterTextChanged_dt switchViewType");
        if (TextUtils.isEmpty(presenter.getCodeToken())) {
            fragment.toast("请点击发送验证码");
        } else {
            presenter.bindPhone(presenter.getPhone(), presenter.getUnionId(), s);
        }
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            // Rewritten on every show because the presenter's phone is set on the home step before
            // this section appears.
            tvVertiPhone.setText("验证码将发送至" + presenter.getPhone());
            verify4Edit.focusAndShowKeyboard();
        }
    }

    @OnClick({R.id.tx_login_verify_btn})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.tx_login_verify_btn:
                presenter.sendCode(presenter.getPhone());
                break;
        }
    }

    /**
     * 功能描述：显示验证码对话框
     */
    public void showCaptchaImage(byte[] bytes) {
        // The first image builds the dialog with its submit and refresh callbacks; later images
        // only swap the picture in the same dialog, and show is skipped if it is already showing.
        if (captchaDialog == null) {
            captchaDialog = new CaptchaDialog(fragment.getContext(), "验证码获取成功", "", bytes, this::showRandomImg);
            captchaDialog.setOnRefreshListener(this::requestCodeCallback);
        } else {
            captchaDialog.setImage(bytes);
        }
        if (!captchaDialog.isShowing()) {
            captchaDialog.show();
        }
    }

    private void showRandomImg(String text) {
        Log.v("LoginFragment", "getRandomImg showRandomImg text=" + text);
        presenter.submitCaptcha(text);
    }


    final void requestCodeCallback()  {
        presenter.refreshCaptcha();
    }

    /**
     * Closes and drops the current captcha dialog before sending again, so a later image opens a
     * new dialog.
     */
    public void resendCode() {
        if (captchaDialog != null) {
            captchaDialog.close();
            captchaDialog = null;
        }
        presenter.sendCode(presenter.getPhone());
    }

    /**
     * Clears the wrong captcha input and asks for a new image; that image comes back through
     * showCaptchaImage into the same dialog.
     */
    public void onCodeFailed() {
        if (captchaDialog != null) {
            captchaDialog.clearInput();
        }
        presenter.refreshCaptcha();
    }

    public void updateCountdown(int countdown) {
        // Example: countdown 30 sets the R.string.second text formatted with 30 and disables the
        // button; 0 or any negative value shows the resend text and enables it.
        if (countdown <= 0) {
            mTxLoginVerifyBtn.setText("重新发送");
            mTxLoginVerifyBtn.setEnabled(true);
        } else {
            mTxLoginVerifyBtn.setText(fragment.getString(R.string.second, countdown));
            mTxLoginVerifyBtn.setEnabled(false);
        }
    }

    public void onCodeTimeout() {
        presenter.handleCodeTimeout();
    }

}
