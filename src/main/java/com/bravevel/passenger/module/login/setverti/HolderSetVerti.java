/*
 * Drives the code-verification step: it shows which phone the code goes to, sends the entered code
 * to the presenter once one has been sent, and manages a captcha dialog and a resend countdown on
 * the send button. User actions call presenter methods such as requestCode, submitVerifyCode,
 * getRandomImg and refreshImageCode. The presenter calls back into the public methods
 * (showImageCode, clearImageCode, cancelImageCode, updateCountdown, showForbidDialog, onNextClick)
 * to update the screen. The captcha dialog lives in a single field that is created on first use
 * and reused until clearImageCode discards it.
 */
package com.bravevel.passenger.module.login.setverti;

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

/**
 * 设置验证方式
 */
public class HolderSetVerti {

    @BindView(R.id.tv_verti_phone)
    TextView tvVertiPhone;
    @BindView(R.id.verify_4_view)
    Verify4EditText verify4Edit;
    @BindView(R.id.tx_login_verify_btn)
    TextView mTxLoginVerifyBtn;

    private final View rootView;

    private final SetVertiPresenter presenter;
    private final SetVertiFragment fragment;
    /**
     * Stays null until the first non-null captcha image arrives. After that the same dialog is
     * reused, so refreshed images replace the picture instead of opening another dialog.
     * clearImageCode sets it back to null.
     */
    private CaptchaDialog imageCodeDialog = null;

    public HolderSetVerti(View rootView, SetVertiPresenter presenter, SetVertiFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        // Binding has to happen before setupViews, because setupViews reads the bound views and
        // they are null until bind fills them.
        ButterKnife.bind(this, rootView);

        setupViews();
    }

    private void setupViews() {
        tvVertiPhone.setText("验证码将发送至" + presenter.getPhone());

        verify4Edit.setCodeBackground(R.drawable.sel_set_verti_text_bg);
        verify4Edit.setVerifyCodeEditTextListener(this::onCodeTextChanged);
    }

    /**
     * Called by the code-entry widget with the entered text. If the presenter has no sent code
     * (null or empty), the user is only told to tap send first and nothing is submitted.
     */
    private void onCodeTextChanged(String text) {
        Log.v("HolderSetVerti", "afterTextChanged_dt switchViewType");
        if (TextUtils.isEmpty(presenter.getSentCode())) {
            fragment.showToast("请点击发送验证码");
        } else {
            presenter.submitVerifyCode(presenter.getPhone(), text);
        }
    }


    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tx_login_verify_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tx_login_verify_btn:
                presenter.requestCode();
                break;
        }
    }

    /**
     * A null image is ignored completely. The first call builds the dialog: its submit callback
     * passes the typed text to showRandomImg, and its refresh callback requests a new code. Later
     * calls only swap the image. show() runs only when the dialog is hidden, so repeated images do
     * not reopen it.
     */
    public void showImageCode(byte[] imageCodeBytes) {
        if (imageCodeBytes != null) {
            if(imageCodeDialog == null) {
                imageCodeDialog = new CaptchaDialog(fragment.getContext(), "验证码获取成功", "", imageCodeBytes, this::showRandomImg);
                imageCodeDialog.setRefreshListener(this::requestCode);
            } else {
                imageCodeDialog.updateImage(imageCodeBytes);
            }
            if(!imageCodeDialog.isShowing()) {
                imageCodeDialog.show();
            }
        }
    }

    /**
     * Receives the text typed into the captcha dialog and passes it straight to the presenter.
     */
    private void showRandomImg(String verCode) {
        Log.v("LoginFragment", "getRandomImg showRandomImg text=" + verCode);
        presenter.getRandomImg(verCode);
    }

    final void requestCode() {
        presenter.requestCode();
    }

    /**
     * Closes and drops the dialog so the next showImageCode builds a fresh one, then asks the
     * presenter for a new image for the current phone. The presenter is called even when no dialog
     * existed.
     */
    public void clearImageCode() {
        if(imageCodeDialog != null) {
            imageCodeDialog.close();
            imageCodeDialog = null;
        }
        presenter.refreshImageCode(presenter.getPhone());
    }


    /**
     * Keeps the dialog open but empties its input, then requests a new code.
     */
    public void cancelImageCode() {
        if(imageCodeDialog != null) {
            imageCodeDialog.clearCode();
        }
        presenter.requestCode();
    }

    /**
     * A value of 0 or less ends the countdown: the button reads "重新发送" and is enabled again. A
     * value such as 30 fills R.string.second with 30 and keeps the button disabled until the
     * countdown ends.
     */
    public void updateCountdown(int remainTime) {
        if(remainTime <= 0) {
            mTxLoginVerifyBtn.setText("重新发送");
            mTxLoginVerifyBtn.setEnabled(true);
        } else {
            mTxLoginVerifyBtn.setText(fragment.getString(R.string.second, remainTime));
            mTxLoginVerifyBtn.setEnabled(false);
        }
    }

    /**
     * The confirm button only closes the dialog. The contact button closes it and then dials the
     * configured contact number.
     */
    public void showForbidDialog(String msg) {
        new ConfirmDialog2(fragment.getContext(), R.layout.dialog_forbid, "提示", msg, fragment.getString(R.string.continue_know), fragment.getString(R.string.contract_custom))
                .setOnConfirmListener(HolderSetVerti::dismissConfirmDialog)
                .setButtonColor(R.color.app_blue)
                .setOnContactUsListener(this::onContactUsClick)
                .show();
    }

    private static void dismissConfirmDialog(BaseDialog dialog) {
        dialog.close();
    }

    private void onContactUsClick(BaseDialog dialog) {
        dialog.close();
        PhoneUtil.dialPhone(fragment.getContext(), fragment.getString(R.string.app_config_contact_us_phone));
    }

    /**
     * The keyboard is hidden before the step changes. In the forget flow the user goes straight to
     * the password step; otherwise the tip step comes next.
     */
    public void onNextClick() {
        verify4Edit.hideKeyboard();
        if(presenter.isForget()) {
            presenter.showStep(SetVertiStep.SET_VERTI_PWD);
        } else {
            presenter.showStep(SetVertiStep.SET_VERTI_TIP);
        }
    }
}
