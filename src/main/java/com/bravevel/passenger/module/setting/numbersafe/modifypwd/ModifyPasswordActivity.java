/*
 * Screen where the user enters the old password and the new password twice. onCreate binds the
 * views, builds an injection component that supplies the presenter with this activity as its view,
 * and reads the phone number from the intent extras. The OK button is enabled only while all three
 * fields hold text, and submitting hands their texts to the presenter. initSnackbar shows a
 * success message and closes the screen, while the forget-or-no-password text opens CodeActivity
 * instead.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifypwd;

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
import com.bravevel.passenger.module.setting.numbersafe.code.CodeActivity;
import com.bravevel.passenger.module.setting.numbersafe.modifypwd.injection.ModifyPasswordComponentImpl;
import com.bravevel.passenger.module.setting.numbersafe.modifypwd.injection.ModifyPasswordModule;
import com.bravevel.utils.NavigationUtils;

import javax.inject.Inject;

public class ModifyPasswordActivity extends ScreenShotShareActivity implements ModifyPasswordContract.ModifyPasswordView {

    @Inject ModifyPasswordPresenterImpl presenter;
    @BindView(R.id.et_activity_modify_password_old_pwd) EditText etOldPwd;
    @BindView(R.id.et_activity_modify_password_new_pwd)EditText etNewPwd;
    @BindView(R.id.et_activity_modify_password_new_pwd_2) EditText etNewPwd2;
    @BindView(R.id.tv_activity_modify_password_forget_or_no_pwd) TextView tvForgetOrNoPwd;
    @BindView(R.id.btn_activity_modify_password_ok) Button btnOk;

    /**
     * Stays empty when the intent has no extras. It becomes null if extras exist but hold no phone
     * entry, because Bundle.getString returns null for a missing key.
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Must follow setContentView so the bound views already exist in the layout.
        ButterKnife.bind(this);

        ModifyPasswordComponentImpl.builder()
            .appComponent(getPassengerApplication())
            .modifyPasswordModule(new ModifyPasswordModule(this))
            .build()
            .inject(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
        }
    }

    @OnClick({R.id.tv_activity_modify_password_forget_or_no_pwd, R.id.btn_activity_modify_password_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes type 6 and the current phone to CodeActivity, then finishes this screen so
            // that back navigation skips it.
            case R.id.tv_activity_modify_password_forget_or_no_pwd:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                bundle.putString("phone", phone);
                NavigationUtils.start(this, CodeActivity.class, bundle);
                finish();
                break;
            case R.id.btn_activity_modify_password_ok:
                presenter.submit(NavigationUtils.textOf(etOldPwd), NavigationUtils.textOf(etNewPwd), NavigationUtils.textOf(etNewPwd2));
                break;
        }
    }

    @OnTextChanged({R.id.et_activity_modify_password_old_pwd, R.id.et_activity_modify_password_new_pwd, R.id.et_activity_modify_password_new_pwd_2})
    public void onEditTextChanged(CharSequence s) {
        // Runs after any of the three fields changes. For example, if the old and first new
        // password are filled but the repeat is empty, the button stays disabled.
        btnOk.setEnabled(scheduleSnackbar());
    }

    private boolean scheduleSnackbar() {
        return !TextUtils.isEmpty(etOldPwd.getText().toString()) &&
                !TextUtils.isEmpty(etNewPwd.getText().toString()) &&
                !TextUtils.isEmpty(etNewPwd2.getText().toString());
    }

    @Override
    public void initSnackbar() {
        showMessage("密码修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }
}
