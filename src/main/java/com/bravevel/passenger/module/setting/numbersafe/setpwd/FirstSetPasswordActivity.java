/*
 * Screen for setting a password the first time. onCreate binds the views and builds
 * DaggerSetPasswordComponent with this activity as the view, which injects a
 * FirstSetPasswordPresenter. It then shows the phone number taken from the intent extras. The OK
 * button is enabled only while both fields hold text. A click hands both texts to the presenter,
 * which answers through showMessage or initSnackbar.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import javax.inject.Inject;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.module.setting.numbersafe.setpwd.component.DaggerSetPasswordComponent;
import com.bravevel.passenger.module.setting.numbersafe.setpwd.component.SetPasswordModule;
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.utils.StringUtils;

public class FirstSetPasswordActivity extends ScreenShotShareActivity implements SetPasswordContract.View2 {
    @Inject
    FirstSetPasswordPresenter presenter;
    @BindView(R.id.tv_activity_first_set_pwd_phone)
    TextView tvPhone;
    @BindView(R.id.et_activity_first_set_pwd_pwd)
    ClearEditText etPwd;
    @BindView(R.id.et_activity_first_set_pwd_pwd_2)
    ClearEditText etPwd2;
    @BindView(R.id.btn_activity_first_set_pwd_ok)
    Button btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_set_password);
        // Binding comes before the extras block below, which writes into tvPhone.
        ButterKnife.bind(this);
        DaggerSetPasswordComponent.builder()
                .setCommonComponent(getPassengerApplication())
                .setModule(new SetPasswordModule(this))
                .build()
                .inject(this);

        Bundle extras = this.getIntent().getExtras();
        if (extras!=null){
            // The label reads "you can log in to your <formatted phone> account with the password
            // you set". With no extras the layout's own text stays.
            String phone = extras.getString("phone");
            tvPhone.setText("您可以使用设置的密码登录您的"+ StringUtils.formatPhone(phone)+"账号");
        }

    }

    @OnClick(R.id.btn_activity_first_set_pwd_ok)
    public void onViewClicked() {
        this.presenter.setPassword(NavigationUtils.getText(this.etPwd),NavigationUtils.getText(this.etPwd2));
    }

    /**
     * Called by the presenter on success. It shows "set successfully" and closes the screen.
     */
    @Override
    public void initSnackbar() {
        this.showMessage("设置成功");
        this.finish();
    }

    @OnTextChanged({
            R.id.et_activity_first_set_pwd_pwd,
            R.id.et_activity_first_set_pwd_pwd_2
    })
    public void onEditTextChanged(CharSequence sequence) {
        scheduleSnackbar();
    }
    private void scheduleSnackbar(){
        this.btnOk.setEnabled(hideSnackbar());
    }
    /**
     * True only when both fields are non-empty. For example, "abc" and "" keeps OK disabled.
     * Whether the two match is left to the presenter.
     */
    private boolean hideSnackbar(){
        return !TextUtils.isEmpty(this.etPwd.getText().toString())
                && !TextUtils.isEmpty(this.etPwd2.getText().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.stop();
    }
}
