/*
 * Screen where the user enters a verification code for a phone number. onCreate binds the views,
 * injects a CodePresenter, reads the type and phone from the intent extras and requests a code at
 * once. A text watcher passes the code to the presenter for verification when exactly four
 * characters are present. The presenter reports back through updateCountdown, initSnackbar and
 * scheduleSnackbar, and scheduleSnackbar opens the next screen chosen by type. onDestroy stops the
 * presenter.
 */
package com.bravevel.passenger.module.setting.numbersafe.code;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.module.setting.numbersafe.certification.RealNameActivity;
import com.bravevel.passenger.module.setting.numbersafe.code.di.CodeModule;
import com.bravevel.passenger.module.setting.numbersafe.code.di.DaggerCodeComponent;
import com.bravevel.passenger.module.setting.numbersafe.modifypwd.ModifyPasswordActivity;
import com.bravevel.passenger.module.setting.numbersafe.setpwd.FirstSetPasswordActivity;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.utils.StringUtils;

/**
 *
 * 验证码
 */
public class CodeActivity extends ScreenShotShareActivity implements CodeContract.View2{

    @BindView(R.id.tv_activity_no_certification_phone)
    TextView tvPhone ;

    @BindView(R.id.tv_activity_no_certification_time)
    TextView tvTime ;

    @BindView(R.id.et_activity_no_certification_code)
    EditText etCode ;

    private int type;

    /**
     * Starts as an empty string, so with no extras the resend and verify calls still receive a
     * non-null phone. When extras exist, the field takes whatever getString returns.
     */
    private String phone ="";

    @Inject
    CodePresenter presenter ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        ButterKnife.bind(this);

        // Injection has to happen before the extras block, because presenter.sendCode is called
        // there.
        DaggerCodeComponent.builder()
                .setAppComponent(getPassengerApplication())
                .setModule(new CodeModule(this))
                .build()
                .inject(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras, no code is sent and type stays 0. A later successful verification then
        // opens no screen and only finishes the activity.
        if (bundle !=null){
            type = bundle.getInt("type");
            phone =bundle.getString("phone");
            tvPhone.setText("+86 "+StringUtils.formatPhone(phone));
            presenter.sendCode(phone,type);
        }

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String code  = NavigationUtils.getText(etCode);
                // Checked on every edit, so deleting back to three characters and typing a fourth
                // again sends another verify request.
                if (!TextUtils.isEmpty(code) && code.length() == 4) {
                    // 输入结束，验证是否正确
                    presenter.verifyCode(phone, code, type);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick(R.id.tv_activity_no_certification_time)
    public void onViewClicked() {
        presenter.sendCode(phone,type);
    }

    @Override
    public void updateCountdown(int countdown) {
        // The countdown's final tick is 0, which shows the resend text and makes the label
        // clickable again.
        if (countdown <= 0) {
            tvTime.setText(R.string.re_send);
            tvTime.setEnabled(true);
        } else {
            tvTime.setText(getString(R.string.second, countdown));
            tvTime.setEnabled(false);
        }
    }

    @Override
    public void initSnackbar() {
        tvTime.setText(R.string.re_send);
        tvTime.setEnabled(true);
    }

    @Override
    public void scheduleSnackbar() {
        // A type of 5, 2 or 6 opens the real-name, modify-password or first-set-password screen;
        // types 2 and 6 also pass the phone. Any other type only finishes.
        if (type == 5) {
            NavigationUtils.startActivity(this, RealNameActivity.class);
        } else if (type == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            NavigationUtils.startActivity(this, ModifyPasswordActivity.class, bundle);
        } else if (type == 6) {
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            NavigationUtils.startActivity(this, FirstSetPasswordActivity.class, bundle);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }
}
