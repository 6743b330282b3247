/*
 * Runs the first step of password recovery: it requests an SMS code for the entered phone and
 * shows a countdown on the send button until a resend is allowed. Once exactly four code
 * characters are typed, it checks the code with the repository and moves to CheckRealNameActivity
 * with the returned passenger uuid. Requests go through the injected repository with the phone
 * hashed, and results come back through package-private callbacks on this activity. Opening it
 * with a non-empty "phone" extra fills the field and sends a code at once.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import javax.inject.Inject;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.data.entity.CheckCodeEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.login.setnewphone.CheckRealNameActivity;
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.utils.Logger;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.StringUtils;
import com.bravevel.utils.crypto.HashUtil;

import rx.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends ScreenShotShareActivity {

    @BindView(R.id.tv_activity_forget_password_tip)
    TextView tvTip;

    @BindView(R.id.et_activity_no_certification_phone)
    ClearEditText etPhone;
    @BindView(R.id.tv_activity_no_certification_time)
    TextView tvSend;
    @BindView(R.id.et_activity_no_certification_code)
    EditText etCode;

    @Inject
    PassengerRepository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding and injection come before the extras are read, because etPhone and repository
        // are used below and both are null until these calls.
        ButterKnife.bind(this);
        Application.getAppComponent().inject(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String phone = extras.getString("phone");
            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
                // Puts the cursor after the prefilled number.
                etPhone.setSelection(phone.length());
                // Sends a code right away; the passed phone gets no format check here.
                showScreenShotSnackbar(phone);
            }
        }
    }

    @OnClick(R.id.tv_activity_no_certification_time)
    public void onViewClicked() {
        // Empty and malformed numbers only show a message; a valid one sends a code.
        String s = NavigationUtils.getText(etPhone);
        if (TextUtils.isEmpty(s)) {
            showMessage("手机号不能为空");
        } else if (!StringUtils.isPhoneNumber(s)) {
            showMessage("手机号不合法");
        } else {
            showScreenShotSnackbar(s);
        }
    }

    /**
     * 请求短信接口
     *
     * @param s
     */
    private void showScreenShotSnackbar(String s) {
        // Only the hashed phone is sent, with request type 6.
        repository.requestVerifyCode(HashUtil.hash(s), 6)
                .compose(RxSchedulers.mainThread())
                .subscribe(ForgetPasswordStringAction.create(this), ForgetPasswordFailureAction.create(this));
    }

    /**
     * The argument is ignored; any success result shows the tip and starts a 60-second countdown.
     */
    void showCodeSentTip(String s) {
        tvTip.setText("验证码已经发送到您的手机");
        startCountdown(60);
    }

    void onSendCodeError(Throwable throwable) {
        // Re-enables the send button first, so the user can retry after a failure.
        initSnackbar();
        // Server errors show their own message; anything else shows network_error.
        if (throwable instanceof RequestError) {
            showMessage(((RequestError) throwable).getMsg());
        } else {
            setTitleRes(R.string.network_error);
        }
    }

    private void startCountdown(int coolingSeconds) {
        // Same schedule as the login countdown: ticks 0 to 60 map to 60 down to 0, one per second,
        // each ending in setCountdownText.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(coolingSeconds + 1)
                .map(ForgetPasswordLongFunction.create(coolingSeconds))
                .compose(RxSchedulers.mainThread())
                .subscribe(ForgetPasswordLongAction.create(this),
                        ForgetPasswordThrowableAction.getInstance());
    }

    static Long remainingSeconds(int seconds, Long tick) {
        return seconds - tick;
    }

    void onCountdownTick(Long time) {
        setCountdownText(time.intValue());
    }

    static void logCountdownError(Throwable throwable) {
        Logger.error("bin-->", "LoginPresenter#startCoolingTime(): " + throwable);
    }

    public void setCountdownText(int timeLeft) {
        // Example: 60 shows the formatted seconds with the button disabled; the final tick, 0,
        // shows re_send and enables the button.
        if (timeLeft <= 0) {
            tvSend.setText(R.string.re_send);
            tvSend.setEnabled(true);
        } else {
            tvSend.setText(getString(R.string.second, timeLeft));
            tvSend.setEnabled(false);
        }
    }

    public void initSnackbar() {
        // Leaves the button in the same state as setCountdownText(0).
        tvSend.setText(R.string.re_send);
        tvSend.setEnabled(true);
    }

    @OnTextChanged(R.id.et_activity_no_certification_code)
    public void onChanged() {
        String code = NavigationUtils.getText(etCode);
        String text = NavigationUtils.getText(etPhone);
        // The phone check runs before the code check, so every code edit with an empty phone shows
        // the message, even while the code is blank.
        if (TextUtils.isEmpty(text)) {
            showMessage("手机号为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Nothing happens until the code is exactly four characters; five or more also stay
        // silent.
        if (code.length() != 4) {
            return;
        } else {
            //请求执行下一步操作
            HashMap<String, Object> map = new HashMap<>();
            // The phone is sent hashed and the code as typed; the plain phone text goes to the
            // success callback's factory instead.
            map.put("mobile", HashUtil.hash(text));
            map.put("code", code);
            map.put("type", 6);
            repository.getCheckCode(map)
                    .compose(RxSchedulers.mainThread())
                    .doOnSubscribe(ForgetPasswordFirstAction.create(this))
                    .doAfterTerminate(ForgetPasswordSecondAction.create(this))
                    .subscribe(ForgetPasswordCheckCodeAction.create(this, text), ForgetPasswordErrorAction.create(this));
        }
    }

    /*package*/ final void hideSnackbar() {
        setRefreshing(false);
    }

    /*package*/ final void scheduleSnackbar() {
        hideLoading();
    }

    void navigateToCheckRealName(String text, CheckCodeEntity checkCodeEntity) {
        Bundle bundle = new Bundle();
        // The next screen gets the passenger uuid from the check result and the unhashed phone.
        bundle.putString("uuid", checkCodeEntity.getPassUuid());
        bundle.putString("phone", text);
        bundle.putInt("flag", CheckRealNameActivity.TYPE_PASSWORD);
        NavigationUtils.navigate(this, CheckRealNameActivity.class, bundle);
        // finish() removes this screen, so going back does not return to the code step.
        finish();
    }

    void onVerifyError(Throwable throwable) {
        // Unlike onSendCodeError, this leaves the send button as it is.
        if (throwable instanceof RequestError) {
            showMessage(((RequestError) throwable).getMsg());
        } else {
            setTitleRes(R.string.network_error);
        }
    }
}
