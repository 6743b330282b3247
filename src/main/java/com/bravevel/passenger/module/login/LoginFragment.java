/*
 * Login screen with two modes, phone plus SMS code and phone plus password, switched by a radio
 * group that swaps which input container is visible. Text watchers enable the login button once
 * the active mode's fields have valid lengths. All clicks go through one handler that validates
 * input and calls the injected presenter. The presenter is injected in onAttach, started in
 * onCreateView and stopped in onDestroy, and it calls back through the View2 methods to drive the
 * countdown, the forbidden-account dialog, the push alias and closing.
 */
package com.bravevel.passenger.module.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.common.iconfont.CustomIconFont;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.jpush.PushAliasUtils;
import com.bravevel.passenger.module.login.forgetpwd.ForgetPasswordActivity;
import com.bravevel.passenger.module.login.setnewphone.OldPhoneActivity;
import com.bravevel.passenger.util.PhoneUtil;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.utils.IconSelector;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.view.dialog.BaseDialog;

public class LoginFragment extends NetworkAwareFragment implements LoginContract.View2 {


    /**
     * The send-code button; updateVerifyCountdown drives both its label and its enabled state.
     */
    @BindView(R.id.tx_login_verify_btn)
    TextView mTxLoginVerifyBtn;
    /**
     * Enabled only while the fields meet the length rules in updateLoginButtonState and the text
     * watchers.
     */
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_fragment_login_not_use_phone)
    TextView tvNotUsePhone;
    @BindView(R.id.tv_fragment_login_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.rb_fragment_login_exchange_code)
    RadioButton rbExchangeCode;
    @BindView(R.id.rb_fragment_login_exchange_pwd)
    RadioButton rbExchangePwd;
    @BindView(R.id.rg_fragment_login_exchange)
    RadioGroup rgExchange;
    @BindView(R.id.ll_fragment_login_code_container)
    LinearLayout llCodeContainer;
    @BindView(R.id.et_login_phone)
    ClearEditText mEtLoginPhone;
    @BindView(R.id.et_login_verify)
    ClearEditText mEtLoginVerify;
    @BindView(R.id.et_fragment_login_pwd_phone)
    ClearEditText etPwdPhone;
    @BindView(R.id.et_fragment_login_pwd_pwd)
    ClearEditText etPwdPwd;
    @BindView(R.id.ll_fragment_login_pwd_container)
    LinearLayout llPwdContainer;

    /**
     * Set in onAttach by the login component, so it is non-null by the time onCreateView calls
     * start.
     */
    @Inject
    LoginPresenter presenter;


    /**
     * Attaches an empty argument bundle; nothing is read back from it here.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, rootView);
        initExchangeSwitch();
        // Computes the initial enabled state once, because the watchers attached below fire only
        // on later edits.
        updateLoginButtonState();
        presenter.start();
        bindTextWatchers();
        return rootView;
    }

    /**
     * Enables login when either mode's fields are complete. Password mode needs an 11-character
     * phone and at least 6 password characters; code mode needs an 11-character phone and exactly
     * 4 code characters. For example, phone length 11 with password length 5 fails the first check
     * and falls to the code check, and with an empty code field the button stays disabled.
     */
    private void updateLoginButtonState() {
        if (etPwdPhone.getEditableText().length() == 11 && etPwdPwd.getEditableText().length() >= 6) {
            mBtnLogin.setEnabled(true);
        } else if (mEtLoginPhone.getEditableText().length() == 11 && mEtLoginVerify.getEditableText().length() == 4) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }
    }

    /**
     * Sets the back icon and makes the radio group swap containers. Code mode shows the code
     * inputs and hides the forgot-password link; password mode shows the password inputs and the
     * link.
     */
    private void initExchangeSwitch() {
        // Back icon: pressed state first, then the normal state
        IconSelector.begin(true, CustomIconFont.TxIcon.txi_nav_icon_back).size(16)
                .color(R.color.app_white_pressed)
                .icon(CustomIconFont.TxIcon.txi_nav_icon_back).size(16)
                .color(R.color.app_white)
                .into(mIvTopLeft);

        rgExchange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_fragment_login_exchange_code:
                        llCodeContainer.setVisibility(View.VISIBLE);
                        llPwdContainer.setVisibility(View.GONE);
                        tvForgetPwd.setVisibility(View.GONE);
                        break;
                    case R.id.rb_fragment_login_exchange_pwd:
                        llPwdContainer.setVisibility(View.VISIBLE);
                        llCodeContainer.setVisibility(View.GONE);
                        tvForgetPwd.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    /**
     * 绑定输入框的文字改变事件
     */
    private void bindTextWatchers() {
        // Each watcher judges only its own mode's pair of fields and overwrites the button state,
        // so the most recently edited field decides whether login is enabled.
        etPwdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the phone reaches 11 characters, focus jumps to the password field. The
                // button is enabled only if that field already has 6 or more characters; any other
                // phone edit disables it.
                if (!TextUtils.isEmpty(s.toString()) && s.length() == 11) {
                    etPwdPwd.requestFocus();
                    if (etPwdPwd.getEditableText().length() >= 6) {
                        mBtnLogin.setEnabled(true);
                        return;
                    }
                }
                mBtnLogin.setEnabled(false);
            }
        });
        etPwdPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule seen from the password side: for example, typing the sixth
                // password character with an 11-character phone enables login.
                if (!TextUtils.isEmpty(s.toString()) && s.length() >= 6
                        && etPwdPhone.getEditableText().length() == 11) {
                    mBtnLogin.setEnabled(true);
                } else {
                    mBtnLogin.setEnabled(false);
                }
            }
        });
        mEtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Works like the password-mode phone watcher, but focus moves to the code field
                // and the code must be exactly 4 characters.
                if (!TextUtils.isEmpty(s.toString()) && s.length() == 11) {
                    mEtLoginVerify.requestFocus();
                    if (mEtLoginVerify.getEditableText().length() == 4) {
                        mBtnLogin.setEnabled(true);
                        return;
                    }
                }
                mBtnLogin.setEnabled(false);
            }
        });
        mEtLoginVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Requires exactly 4 code characters, so a fifth character disables the button
                // again.
                if (!TextUtils.isEmpty(s.toString()) && s.length() == 4
                        && mEtLoginPhone.getEditableText().length() == 11) {
                    mBtnLogin.setEnabled(true);
                } else {
                    mBtnLogin.setEnabled(false);
                }
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragment attachment comes before onCreateView, so the presenter exists when the view is
        // built; the module hands this fragment to the graph as the presenter's view.
        LoginComponentImpl.builder()
                .appComponent(Application.getAppComponent())
                .loginModule(new LoginModule(this))
                .build().inject(this);
    }


    @Override
    public void updateVerifyCountdown(int time) {
        // Zero or a negative count ends the countdown: the button shows the resend text and
        // becomes clickable. A positive count, e.g. 30, is formatted into the seconds string and
        // keeps the button disabled.
        if (time <= 0) {
            mTxLoginVerifyBtn.setText(R.string.re_send);
            mTxLoginVerifyBtn.setEnabled(true);
        } else {
            mTxLoginVerifyBtn.setText(getString(R.string.second, time));
            mTxLoginVerifyBtn.setEnabled(false);
        }
    }

    @Override
    public void showForbiddenDialog(String message) {
        // Confirm goes through dismissAndCallContact, which dismisses and then dials; cancel uses
        // the shared listener, which only dismisses.
        TwoButtonDialog dialog = new TwoButtonDialog(getContext(),
                getString(R.string.forbid_accout), message);
        dialog.setConfirmText(getString(R.string.contract_custom))
                .setConfirmListener(ContactUsDialogListener.create(this))
                .setCancelText(getString(R.string.continue_know))
                .setCancelListener(DismissDialogListener.getInstance())
                .show();
    }

    /**
     * Package-private so ContactUsDialogListener can call it; the dialog is dismissed before
     * dialing starts.
     */
    void dismissAndCallContact(BaseDialog dialog) {
        dialog.dismiss();
        PhoneUtil.dialPhone(getContext(), getString(R.string.app_config_contact_us_phone));
    }

    @Override
    public void setPushAlias(String userId) {
        // Forwards the id given by the presenter to the push helper, together with this fragment's
        // context.
        PushAliasUtils.setPushAliasAndTags(getContext(), userId);
    }

    @OnClick({R.id.iv_top_left, R.id.tv_fragment_login_not_use_phone, R.id.tx_login_verify_btn,
            R.id.btn_login, R.id.tvAgreement, R.id.tv_fragment_login_forget_pwd})
    public void onClick(View v) {
        // Ignores the click whenever isFastClick reports true, so none of the branches below run.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_top_left:
                close();
                break;
            case R.id.tv_fragment_login_not_use_phone:
                NavigationUtils.startActivity(getContext(), OldPhoneActivity.class);

                break;
            case R.id.tx_login_verify_btn://获取验证码

                // Sends the code-mode phone text as typed; this branch does no length check of its
                // own.
                String phone = mEtLoginPhone.getText().toString();
                presenter.requestVerifyCode(phone);
                break;
            case R.id.btn_login:
                // The checked radio button, not which container is visible, picks the mode. Each
                // mode checks only its own two fields and, if either is empty, shows a message and
                // returns.
                if (rbExchangeCode.isChecked()) {//验证码登录
                    String phoneNumber = NavigationUtils.getText(mEtLoginPhone);
                    String code = NavigationUtils.getText(mEtLoginVerify);
                    if (TextUtils.isEmpty(phoneNumber)) {
                        showMessage("手机号为空");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        showMessage("验证码为空");
                        return;
                    }
                    // Code login sends an empty password; password login below sends an empty
                    // code.
                    presenter.login(phoneNumber, code, "");
                } else {
                    String phoneNumber = NavigationUtils.getText(etPwdPhone);
                    String pwd = NavigationUtils.getText(etPwdPwd);
                    if (TextUtils.isEmpty(phoneNumber)) {
                        showMessage("手机号为空");
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        showMessage("密码为空");
                        return;
                    }
                    presenter.login(phoneNumber, "", pwd);
                }

                break;
            case R.id.tvAgreement:

                // Opens the agreement page only when a config has been loaded; otherwise the tap
                // does nothing.
                if (ConfigManager.getInstance().getConfig() != null) {
                    H5Activity.start(getContext(), H5PageType.USER_AGREEMENT,
                            ConfigManager.getInstance().getConfig().getUserAgreement());
                }
                break;
            case R.id.tv_fragment_login_forget_pwd:
                //获取忘记密码页面的电话号码
                String phone1 = NavigationUtils.getText(etPwdPhone);
                Bundle b = new Bundle();
                // Passes the phone on only when it has exactly 11 characters; otherwise the next
                // screen gets an empty bundle.
                if (!TextUtils.isEmpty(phone1) && phone1.length() == 11) {
                    b.putString("phone", phone1);
                }
                NavigationUtils.startActivity(getContext(), ForgetPasswordActivity.class, b);
                break;

            default:
                break;
        }
    }

    @Override
    public void close() {
        // Finishes the hosting activity, which ends this fragment too; getActivity must be
        // non-null when this runs.
        getActivity().finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter when the fragment itself is destroyed, not when only its view goes
        // away.
        presenter.stop();
    }
}
