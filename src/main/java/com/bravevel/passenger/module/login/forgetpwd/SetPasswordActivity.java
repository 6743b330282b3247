/*
 * Lets the user choose a new password in the last recovery step: it reads the passenger uuid and
 * phone from the extras and keeps the confirm button enabled only while both fields hold at least
 * eight characters. On click it validates the pair, hashes both and sends them with the uuid to
 * the repository. A successful reply shows a message and finishes the activity; failures show the
 * server message or network_error.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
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
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.StringUtils;
import com.bravevel.utils.crypto.HashUtil;
import com.bravevel.utils.validator.IdCardValidator;

import java.util.HashMap;

public class SetPasswordActivity extends ScreenShotShareActivity {

    @BindView(R.id.tv_activity_first_set_pwd_phone)
    TextView tvPhone;
    @BindView(R.id.et_activity_first_set_pwd_pwd)
    ClearEditText etPwd;
    @BindView(R.id.et_activity_first_set_pwd_pwd_2)
    ClearEditText etPwd2;
    @BindView(R.id.btn_activity_first_set_pwd_ok)
    Button btnOk;

    @Inject
    PassengerRepository repository;

    private String passUuid;
    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        Application.getAppComponent().inject(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            passUuid = extras.getString("uuid");
            phone = extras.getString("phone");
            // The masked phone is shown only when a non-empty one was passed.
            if (!TextUtils.isEmpty(phone)) {
                tvPhone.setText("您可以使用设置的密码登录您的" + StringUtils.maskPhone(phone)+"账号");
            }
        }
    }

    @OnClick(R.id.btn_activity_first_set_pwd_ok)
    public void onViewClicked() {
        String pwd = NavigationUtils.getText(etPwd);
        String pwd2 = NavigationUtils.getText(etPwd2);

        // Checks run in order and stop at the first failure: empty first field, empty second
        // field, mismatch, then the password pattern check.
        if (TextUtils.isEmpty(pwd)) {
            showMessage("密码为空");
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            showMessage("第二次密码为空");
            return;
        }
        if (!pwd.equals(pwd2)) {
            showMessage("前后密码不一致");
            return;
        }
        // Checking only pwd is enough, because the step before proved pwd2 equal to it.
        if (!IdCardValidator.isPassword(pwd)) {
            showMessage("密码长度为6-16位");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Both fields are hashed separately; plain passwords never enter the map.
        map.put("password", HashUtil.hash(pwd));
        map.put("confirmPassword", HashUtil.hash(pwd2));
        map.put("passUuid", passUuid);
        repository.findBackPassword(map)
                .compose(RxSchedulers.mainThread())
                .doOnSubscribe(SetPasswordFirstAction.create(this))
                .doAfterTerminate(SetPasswordSecondAction.create(this))
                .subscribe(SetPasswordStringAction.create(this), SetPasswordErrorAction.create(this));
    }

    /*package*/ final void initSnackbar() {
        hideLoading();
    }

    /*package*/ final void scheduleSnackbar() {
        setRefreshing(false);
    }

    void showScreenShotSnackbar(String s) {
        // The argument is ignored; any success result counts.
        showMessage("设置成功");
        finish();
    }

    void onSetPasswordError(Throwable throwable) {
        if (throwable instanceof RequestError) {
            showMessage(((RequestError) throwable).getMsg());
        } else {
            setTitleRes(R.string.network_error);
        }
    }

    @OnTextChanged({R.id.et_activity_first_set_pwd_pwd, R.id.et_activity_first_set_pwd_pwd_2})
    public void onTextChange() {
        String pwd = NavigationUtils.getText(etPwd);
        String pwd2 = NavigationUtils.getText(etPwd2);
        // Example: 7 and 8 characters leave the button disabled, while 8 and 8 enable it even if
        // the two differ; matching is left to onViewClicked.
        btnOk.setEnabled(!TextUtils.isEmpty(pwd)
                && !TextUtils.isEmpty(pwd2)
                && pwd.length() >= 8
                && pwd2.length() >= 8);
    }
}
