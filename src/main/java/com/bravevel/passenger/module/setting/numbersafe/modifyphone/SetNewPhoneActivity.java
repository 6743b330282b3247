/*
 * Screen where the user enters a new phone number and a verification code. onCreate binds the
 * views, then builds the Dagger component with this activity and injects the PhonePresenter.
 * Clicks forward the field texts to the presenter, which answers through the View2 callbacks here
 * to update the send label, show a message or close the screen. Each text change in either field
 * recomputes whether the next button is enabled.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone;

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

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.module.setting.numbersafe.modifyphone.di.DaggerSetNewPhoneComponent;
import com.bravevel.passenger.module.setting.numbersafe.modifyphone.di.ViewModule;
import com.bravevel.utils.NavigationUtils;

import javax.inject.Inject;

public class SetNewPhoneActivity extends ScreenShotShareActivity implements SetNewPhoneContract.View2 {

    @BindView(R.id.et_activity_set_new_phone_phone)
    EditText etPhone;
    @BindView(R.id.et_activity_set_new_phone_code)
    EditText etCode;
    @BindView(R.id.btn_activity_set_new_phone_next)
    Button btnNext;
    @BindView(R.id.tv_activity_set_new_phone_send)
    TextView tvSend;

    @Inject
    PhonePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_phone);
        ButterKnife.bind(this);
        DaggerSetNewPhoneComponent.builder().withAppComponent(getPassengerApplication())
                .withModule(new ViewModule(this))
                .build().inject(this);
    }

    @OnClick({R.id.tv_activity_set_new_phone_send, R.id.btn_activity_set_new_phone_next})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the view id decides whether to send a code or
        // submit the change.
        switch (view.getId()) {
            case R.id.tv_activity_set_new_phone_send:
                presenter.sendCode(NavigationUtils.getText(etPhone));
                break;
            case R.id.btn_activity_set_new_phone_next:
                presenter.changePhone(NavigationUtils.getText(etPhone),NavigationUtils.getText(etCode));

                break;
        }
    }

    @Override
    public void showCountdown(int remaining) {
        // Zero or less restores the resend text and enables the label. A positive count is shown
        // through R.string.second and disables the label, so taps during the countdown never reach
        // sendCode.
        if (remaining <= 0) {
            tvSend.setText(R.string.re_send);
            tvSend.setEnabled(true);
        } else {
            tvSend.setText(getString(R.string.second, remaining));
            tvSend.setEnabled(false);
        }

    }

    @Override
    public void initSnackbar() {
        tvSend.setText(R.string.re_send);
        tvSend.setEnabled(true);
    }

    @Override
    public void scheduleSnackbar() {

        // On success the screen shows a confirmation message and closes itself.
        showMessage("修改成功");
        finish();
    }

    @OnTextChanged({R.id.et_activity_set_new_phone_phone, R.id.et_activity_set_new_phone_code})
    public void onEditTextChanged(CharSequence s) {
        hideSnackbar();
    }

    private void hideSnackbar() {
        // Runs on every change to either field, so the next button always reflects the current
        // text.
        btnNext.setEnabled(registerNetworkReceiver());
    }

    /**
     * 切换为可点击状态
     */
    private boolean registerNetworkReceiver() {
        // Next is enabled only when the number has exactly 11 characters and the code exactly 4.
        // For example, a 10-character number with a 4-character code leaves it disabled.
        return !TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString())
                && etPhone.getText().toString().length() == 11 && etCode.getText().toString().length() == 4;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the presenter's stop() when the screen is destroyed; its countdown and requests
        // otherwise report to this activity's views.
        presenter.stop();
    }
}
