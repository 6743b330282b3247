/*
 * Handles the first step of changing the phone, where the user enters the current number and the
 * app checks it with the server through checkMobile. The OK button is enabled only while the field
 * holds exactly 11 characters. A click sends the number through HashUtil.encode, with a loading
 * state around the request. On success the returned string is handed to CheckRealNameActivity as
 * the uuid; on failure a toast shows the server message or a generic network error.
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
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.crypto.HashUtil;

import java.util.HashMap;

public class OldPhoneActivity extends ScreenShotShareActivity {
    @BindView(R.id.et_activity_old_phone_phone)
    ClearEditText etPhone;
    @BindView(R.id.btn_activity_old_phone_ok)
    Button btnOk;

    @Inject
    PassengerRepository apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_old_phone);
        ButterKnife.bind(this);
        Application.getAppComponent().inject(this);
    }

    @OnClick(R.id.btn_activity_old_phone_ok)
    public void onViewClicked() {
        // Emptiness is checked again on click, even though the button needs 11 characters to be
        // enabled.
        final String phone = NavigationUtils.getText(etPhone);

        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile", HashUtil.encode(phone));
            apiService.checkMobile(params)
                    .compose(RxSchedulers.applySchedulers())
                    .doOnSubscribe(this::scheduleSnackbar)
                    .doAfterTerminate(this::initSnackbar)
                    .subscribe(this::onOldPhoneChecked, this::handleError);
        }
    }

    @OnTextChanged(R.id.et_activity_old_phone_phone)
    public void isClick() {
        final String phone = NavigationUtils.getText(etPhone);
        // Counts characters, not digits: a 10-character entry keeps the button disabled, and any
        // 11 characters enable it.
        btnOk.setEnabled(!TextUtils.isEmpty(phone) && (phone.length() == 11));
    }

    /**
     * Runs when checkMobile is subscribed.
     */
    final void scheduleSnackbar() {
        showLoading(false);
    }

    /**
     * Runs after checkMobile completes or fails.
     */
    final void initSnackbar() {
        hideLoading();
    }

    /**
     * The result string becomes the uuid, and the flag is
     * CheckRealNameActivity.TYPE_PHONE_EXCHANGE. Finishing drops this page from the back stack.
     */
    void onOldPhoneChecked(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", result);
        // No phone extra is passed; CheckRealNameActivity needs it only in its password branch.
        bundle.putInt("flag",CheckRealNameActivity.TYPE_PHONE_EXCHANGE);
        NavigationUtils.startActivity(OldPhoneActivity.this, CheckRealNameActivity.class, bundle);
        finish();
    }

    /**
     * Shows the error returned by the request.
     */
    void handleError(Throwable error) {
        // Only RequestError carries a server message; other failures show the network error
        // string.
        if (error instanceof RequestError) {
            showToast(((RequestError) error).getMsg());
        } else {
            showToast(R.string.network_error);
        }
    }
}
