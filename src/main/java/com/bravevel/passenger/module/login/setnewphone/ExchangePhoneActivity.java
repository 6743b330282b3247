/*
 * Changes the account's phone number. The user enters a new number, requests a verification code,
 * then submits the number and code together with the uuid received from CheckRealNameActivity.
 * Requesting a code starts a 60-second countdown on the send view, driven by an RxJava interval,
 * and the view stays disabled while it runs; a failed request resets the view at once. The next
 * button is enabled only while both fields are filled, and a click checks the number with
 * IdCardValidator.isMobile before calling findBackMobile. Success shows a toast and finishes the
 * page.
 */
package com.bravevel.passenger.module.login.setnewphone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.Logger;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.crypto.HashUtil;
import com.bravevel.utils.validator.IdCardValidator;
import rx.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 更换手机号
 */

public class ExchangePhoneActivity extends ScreenShotShareActivity {
    @BindView(R.id.et_activity_exchange_phone_phone)
    EditText etPhone;
    @BindView(R.id.et_activity_exchange_phone_code)
    EditText etCode;
    @BindView(R.id.tv_activity_exchange_phone_send)
    TextView tvSend;
    @BindView(R.id.btn_activity_exchange_phone_next)
    Button btnNext;

    /**
     * From the "uuid" extra set by CheckRealNameActivity; null without extras, and then sent as a
     * null "passUuid".
     */
    private String uuid;
    @Inject
    PassengerRepository apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_exchange_phone);
        ButterKnife.bind(this);
        Application.getAppComponent().inject(this);
        final Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            uuid = arguments.getString("uuid");
        }
    }

    @OnTextChanged({R.id.et_activity_exchange_phone_phone, R.id.et_activity_exchange_phone_code})
    public void onclick() {
        // Only emptiness is checked here; format checks happen on click.
        btnNext.setEnabled(!TextUtils.isEmpty(NavigationUtils.getText(etPhone)) && !TextUtils.isEmpty(NavigationUtils.getText(etCode)));
    }

    @OnClick({R.id.tv_activity_exchange_phone_send, R.id.btn_activity_exchange_phone_next})
    public void onViewClicked(View view) {
        // Both fields are read for either view; the id switch decides which one is used.
        final String phone = NavigationUtils.getText(etPhone);
        final String code = NavigationUtils.getText(etCode);
        switch (view.getId()) {
            case R.id.tv_activity_exchange_phone_send:
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                } else {
                    // Only emptiness is checked before sending the code; isMobile is not applied
                    // on this path. Loading is shown on subscribe and hidden after termination.
                    apiService
                            .requestVerifyCode(HashUtil.encode(phone), 4)
                            .compose(RxSchedulers.applySchedulers())
                            .doOnSubscribe(this::unregisterNetworkReceiver)
                            .doAfterTerminate(this::registerNetworkReceiver)
                            .subscribe(this::startCountdown, this::handleSendError);
                }
                break;
            case R.id.btn_activity_exchange_phone_next:
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                } else if (IdCardValidator.isMobile(phone)) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("passUuid", uuid);
                    params.put("mobile", HashUtil.encode(phone));
                    // The code is sent as typed; only the mobile goes through HashUtil.encode.
                    params.put("code", code);
                    apiService.findBackMobile(params)
                            .compose(RxSchedulers.applySchedulers())
                            .doOnSubscribe(this::hideSnackbar)
                            .doAfterTerminate(this::scheduleSnackbar)
                            .subscribe(this::onExchangeSuccess, this::handleVerifyError);
                } else {
                    showToast("手机号不合法");
                }
                break;
        }
    }

    /**
     * Runs when the send-code request is subscribed; does the same as hideSnackbar does for the
     * next request.
     */
    final void unregisterNetworkReceiver() {
        showLoading(false);
    }

    /**
     * Runs after the send-code request completes or fails; does the same as scheduleSnackbar.
     */
    final void registerNetworkReceiver() {
        hideLoading();
    }

    void startCountdown(String result) {
        // The countdown starts only after the server accepts the request.
        startCoolingTime2(60);
    }

    /**
     * Resets the send button and shows the error returned by the request.
     */
    void handleSendError(Throwable error) {
        // Resets the send view to its re-send state and enables it, so the user can retry at once.
        initSnackbar();
        if (error instanceof RequestError) {
            showToast(((RequestError) error).getMsg());
        } else {
            showToast(R.string.network_error);
        }
    }

    final void hideSnackbar() {
        showLoading(false);
    }

    final void scheduleSnackbar() {
        hideLoading();
    }

    void onExchangeSuccess(String result) {
        showToast("设置成功");
        finish();
    }

    /**
     * Shows the error returned by the request.
     */
    void handleVerifyError(Throwable error) {
        if (error instanceof RequestError) {
            showToast(((RequestError) error).getMsg());
        } else {
            showToast(R.string.network_error);
        }
    }

    /**
     * Starts the countdown before another verify code can be requested.
     */
    private void startCoolingTime2(final int duration) {
        // Example with duration 60: take(61) yields elapsed values 0 to 60, the first at once and
        // then one per second. remainingSeconds turns these into 60 down to 0, so the view shows
        // 60 first and is enabled again about 60 seconds later at 0. The +1 is what makes the
        // final 0 tick arrive.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(duration + 1)
                .map(elapsed -> remainingSeconds(duration, elapsed))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::updateCountdown, ExchangePhoneActivity::logCoolingError);
    }

    /**
     * Returns the seconds left of the countdown.
     */
    static Long remainingSeconds(int duration, Long decrement) {
        // int minus Long unboxes, widens to long and boxes back to Long; duration 60 with 15
        // elapsed gives 45.
        return duration - decrement;
    }

    public void updateSendButton(int remaining) {
        // From the countdown, only the last tick (0) reaches this branch; negative values are
        // treated the same.
        if (remaining <= 0) {
            tvSend.setText(R.string.re_send);
            tvSend.setEnabled(true);
        } else {
            // Shows the remaining seconds through the "second" format resource and keeps the view
            // disabled.
            tvSend.setText(getString(R.string.second, remaining));
            tvSend.setEnabled(false);
        }
    }

    /**
     * Shows the seconds left on the send button.
     */
    void updateCountdown(Long remaining) {
        // intValue loses nothing here, since values run from duration down to 0.
        updateSendButton(remaining.intValue());
    }

    /**
     * Logs the error that occurred while counting down.
     */
    static void logCoolingError(Throwable error) {
        // Countdown errors are only logged; the send view keeps whatever state the last tick set.
        Logger.e("zed-->", "LoginPresenter#startCoolingTime(): " + error);
    }

    /**
     * Leaves the same end state as a finished countdown (re-send text, enabled); handleSendError
     * calls it on failure.
     */
    public void initSnackbar() {
        tvSend.setText(R.string.re_send);
        tvSend.setEnabled(true);
    }
}
