/*
 * Collects a real name and an 18-character ID number, checks them with the server, then moves on
 * to resetting the password or changing the phone, depending on the "flag" extra. The submit
 * button is enabled only while both fields are filled and the ID is exactly 18 characters long. A
 * click checks the ID format again and sends it through HashUtil.encode, with a loading state from
 * subscribe to termination provided by HideProgressAction and DismissProgressAction. Success opens
 * the next page with the uuid. Failure shows the server message, and in the phone-change flow
 * error code 90007 opens PhoneNotRealNameActivity instead.
 */
package com.bravevel.passenger.module.login.setnewphone;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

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
import com.bravevel.passenger.module.login.forgetpwd.SetPasswordActivity;
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.crypto.HashUtil;
import com.bravevel.utils.validator.IdCardValidator;

import java.util.HashMap;

/**
 * 检查实名认证页
 */

public class CheckRealNameActivity extends ScreenShotShareActivity {

    /**
     * Values of the "flag" extra, also sent to the server as "type". OldPhoneActivity passes
     * TYPE_PHONE_EXCHANGE and ForgetPasswordActivity TYPE_PASSWORD.
     */
    public static final int TYPE_PASSWORD = 1;
    public static final int TYPE_PHONE_EXCHANGE = 2;
    @BindView(R.id.et_activity_check_real_name_name)
    ClearEditText etName;
    @BindView(R.id.et_activity_check_real_name_id_card)
    ClearEditText etIdCard;
    @BindView(R.id.btn_activity_check_real_name_submit)
    Button btnSubmit;

    /**
     * Passenger uuid from the "uuid" extra; sent as "passUuid" and forwarded to the next page, and
     * null when the activity is started without extras.
     */
    private String uuid;
    /**
     * Phone from the "phone" extra, forwarded only to SetPasswordActivity; OldPhoneActivity does
     * not pass it, so it is null in the phone-change flow.
     */
    private String phone;
    @Inject
    PassengerRepository apiService;
    /**
     * Stays 0 when there are no extras; because onCheckSuccess tests only for TYPE_PASSWORD, 0 and
     * any other value lead to ExchangePhoneActivity.
     */
    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_check_real_name);
        ButterKnife.bind(this);
        Application.getAppComponent().inject(this);
        final Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            uuid = arguments.getString("uuid");
            phone = arguments.getString("phone");
            flag = arguments.getInt("flag");
        }
    }

    @OnTextChanged({R.id.et_activity_check_real_name_name, R.id.et_activity_check_real_name_id_card})
    public void onclick() {
        // Runs on every text change in either field, so the button state always follows the latest
        // input.
        btnSubmit.setEnabled(initSnackbar());
    }

    private boolean initSnackbar() {
        // Example: a 17-character ID gives false and disables submit, while exactly 18 characters
        // with a non-empty name gives true. Only the length is checked here; the format is checked
        // on click.
        return !TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(etIdCard.getText().toString())
                && etIdCard.getText().toString().length() == 18;
    }

    @OnClick(R.id.btn_activity_check_real_name_submit)
    public void onViewClicked() {
        String name = NavigationUtils.getText(etName);
        String id_card = NavigationUtils.getText(etIdCard);

        if (TextUtils.isEmpty(name)) {
            showToast("姓名为空");
        } else if (TextUtils.isEmpty(id_card)) {
            showToast("身份证号为空");
        } else {
            // Format check beyond the length rule; an invalid ID shows a toast and sends nothing.
            if (IdCardValidator.isIdCard(id_card)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("passUuid", uuid);
                params.put("realName", name);
                // Only the ID number goes through HashUtil.encode; the name is sent as entered.
                params.put("idcard", HashUtil.encode(id_card));
                params.put("type", flag);
                // HideProgressAction calls showLoading(false) on subscribe, and
                // DismissProgressAction calls hideLoading after completion or error, so the
                // loading state ends after the success or error handler has run.
                apiService.checkRealName(params)
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(HideProgressAction.create(this))
                        .doAfterTerminate(DismissProgressAction.create(this))
                        .subscribe(this::onCheckSuccess, this::handleError);


            } else {
                showToast("身份证号不合法");
            }
        }
    }

    /**
     * Called by HideProgressAction when the check request is subscribed.
     */
    final void hideSnackbar() {
        showLoading(false);
    }

    /**
     * Called by DismissProgressAction after the check request terminates.
     */
    final void scheduleSnackbar() {
        hideLoading();
    }

    void onCheckSuccess(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        if (flag == TYPE_PASSWORD) {
            bundle.putString("phone", phone);
            NavigationUtils.startActivity(this, SetPasswordActivity.class, bundle);
        } else {
            NavigationUtils.startActivity(this, ExchangePhoneActivity.class, bundle);
        }

        // Finishing removes this form from the back stack, so Back from the next page does not
        // return to it.
        this.finish();
    }

    /**
     * Shows the error returned by the request.
     */
    void handleError(Throwable error) {
        // Only RequestError carries a server message and return code; any other failure shows the
        // generic network error.
        if (error instanceof RequestError) {
            final RequestError requestError = (RequestError) error;
            showToast(requestError.getMsg());
            // 90007: the phone is not registered under a real name
            if (flag == TYPE_PHONE_EXCHANGE && requestError.getReturnCode() == 90007) {
                NavigationUtils.startActivity(this, PhoneNotRealNameActivity.class);
                // Finishing here means closing PhoneNotRealNameActivity does not return to this
                // form.
                finish();
            }
        } else {
            showToast(R.string.network_error);
        }
    }
}
