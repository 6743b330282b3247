/*
 * Runs the verification-code panel of the VertiTwo flow. It shows the destination phone, takes a
 * four-box code entry and lets the user request a code. The presenter does the requests and
 * reports back through the fragment, which calls methods here. A code request may bring up an
 * image-captcha dialog, which is created once and reused. Its text callback passes the typed
 * captcha to fetchRandomImg, and its refresh action requests a code again. Countdown updates keep
 * the send button disabled until the remaining time reaches zero.
 */
package com.bravevel.passenger.module.login.vertitwo;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.view.Verify4EditText;
import com.bravevel.passenger.view.dialog.CaptchaDialog;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.view.dialog.BaseDialog;

public class HolderVertiCode {

    private final View rootView;
    private final VertiTwoPresenter presenter;
    private final VertiTwoFragment fragment;

    @BindView(R.id.tv_verti_phone)
    TextView tvVertiPhone;

    @BindView(R.id.verify_4_view)
    Verify4EditText verify4Edit;
    private CaptchaDialog captchaDialog = null;

    @BindView(R.id.tx_login_verify_btn)
    TextView mTxLoginVerifyBtn;

    public HolderVertiCode(View holderView, VertiTwoPresenter presenter, VertiTwoFragment fragment) {
        this.rootView = holderView;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, holderView);
        setupViews();
    }

    private void setupViews() {
        // The phone is read once, at construction, so a later change in the presenter is not shown
        // here.
        tvVertiPhone.setText("验证码将发送至" + presenter.getPhone());
        verify4Edit.setCodeBackground(R.drawable.sel_set_verti_text_bg);
        verify4Edit.setVerifyCodeEditTextListener(this::onCodeEntered);
    }

    /**
     * Fires when the code entry reports a code. If the presenter holds no verify code yet, for
     * example when four digits are typed before tapping send, a toast asks the user to send one.
     * Otherwise the code is verified with an empty third argument, the one HolderVertiHome fills
     * with the password.
     */
    private void onCodeEntered(String authCode) {
        Log.v("HolderVertiCode", "afterTextChanged_dt switchViewType");
        if (TextUtils.isEmpty(presenter.getVerifyCode())) {
            fragment.showToast("请点击发送验证码");
        } else {
            presenter.verifyCode(presenter.getPhone(), authCode, "");
        }
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // Moves focus to the code boxes each time this panel is shown.
            verify4Edit.requestFocus();
        }
    }

    @OnClick(R.id.tx_login_verify_btn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx_login_verify_btn:
                presenter.requestCode();
                break;
            default:
                break;
        }
    }


    /**
     * The first call creates the dialog; later calls only swap in the new image, so at most one
     * dialog instance is held. show is skipped if the dialog is already on screen.
     */
    public void showCaptcha(final byte[] imageCode) {
        if (captchaDialog == null) {
            captchaDialog = new CaptchaDialog(fragment.getContext(), "验证码获取成功", "",
                    imageCode, this::showRandomImg);
            captchaDialog.setOnRefreshListener(this::onResendClick);
        } else {
            captchaDialog.setImage(imageCode);
        }
        if (!captchaDialog.isShowing()) {
            captchaDialog.show();
        }
    }


    private void showRandomImg(String authCode) {
        Log.v("LoginFragment", "getRandomImg showRandomImg text=" + authCode);
        presenter.fetchRandomImg(authCode);
    }

    final void onResendClick() {
        presenter.requestCode();
    }


    /**
     * Closes the dialog and drops it, so the next captcha builds a fresh one, then asks the
     * presenter to resend a code to the phone.
     */
    public void onCaptchaDismiss() {
        if (captchaDialog != null) {
            captchaDialog.close();
            captchaDialog = null;
        }
        presenter.resendCode(presenter.getPhone());
    }

    /**
     * Keeps the dialog instance and only resets it, then requests a code again.
     */
    public void onCaptchaCancel() {
        if (captchaDialog != null) {
            captchaDialog.reset();
        }
        presenter.requestCode();
    }

    /**
     * A remain of 0 or below re-enables the button with resend text. Example: 42 fills
     * R.string.second with 42 and keeps the button disabled.
     */
    public void updateCountdown(final int remain) {
        if (remain <= 0) {
            mTxLoginVerifyBtn.setText("重新发送");
            mTxLoginVerifyBtn.setEnabled(true);
        } else {
            mTxLoginVerifyBtn.setText(fragment.getString(R.string.second, remain));
            mTxLoginVerifyBtn.setEnabled(false);
        }
    }

   /**
    * Same two-button contact dialog as the fragment's: cancel closes it, confirm closes it and
    * dials the contact number.
    */
   public  void showMessageDialog(final String message) {
        new ConfirmDialog2(fragment.getContext(), R.layout.dialog_forbid, "提示",
                message, fragment.getString(R.string.continue_know), fragment.getString(R.string.contract_custom))
                .setCancelListener(HolderVertiCode::dismissDialog)
                .setButtonColor(R.color.app_blue)
                .setConfirmListener(this::onContactClick).show();
    }

    private static void dismissDialog(final BaseDialog dialog) {
        dialog.close();
    }

    private void onContactClick(final BaseDialog dialog) {
        dialog.close();
        PhoneUtil.dialPhone(fragment.getContext(), fragment.getString(R.string.app_config_contact_us_phone));
    }

}
