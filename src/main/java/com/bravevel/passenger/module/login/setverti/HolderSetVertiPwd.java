/*
 * Password step with two entries that must match. The next button is enabled once both have at
 * least 6 characters. When focus moves to the second entry, a first entry outside 6–16 characters
 * triggers a warning. A click validates the pair and then calls resetPassword in the forget flow
 * or setPassword otherwise. The presenter calls onLogOnPassSuccess when this completes.
 */
package com.bravevel.passenger.module.login.setverti;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.utils.validator.IdCardValidator;

public class HolderSetVertiPwd {

    @BindView(R.id.et_pwd_1)
    ClearEditText etPwd_1;

    @BindView(R.id.et_pwd_2)
    ClearEditText etPwd_2;

    @BindView(R.id.btn_next)
    TextView tvBtnNext;

    private final View rootView;

    private final SetVertiPresenter presenter;
    private final SetVertiFragment fragment;

    public HolderSetVertiPwd(View rootView, SetVertiPresenter presenter, SetVertiFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, rootView);

        initEmpty();
        addTextListeners();
    }

    private void initEmpty() {
    }

    private void addTextListeners() {
        etPwd_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the first entry reaches 16 characters, focus jumps to the second entry,
                // which also triggers the length check in onFocusChange.
                if (s.length() >= 16) {
                    etPwd_2.requestFocus();
                }
                updateNextButton();
            }
        });

        etPwd_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
    }


    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            updateNextButton();
        }
    }

    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        // Repeated fast taps are dropped before any validation or request.
        if (fragment.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                String pwd1 = NavigationUtils.getText(etPwd_1);
                String pwd2 = NavigationUtils.getText(etPwd_2);
                // Checks run in order and only the first failure is shown. For example, "abc123"
                // and "abc1234" are both non-empty, so the length-mismatch message appears before
                // any content comparison.
                if (TextUtils.isEmpty(pwd1)) {
                    fragment.showToast("密码为空");
                } else if (TextUtils.isEmpty(pwd2)) {
                    fragment.showToast("第二次密码为空");
                } else if (pwd1.length() != pwd2.length()) {
                    fragment.showToast("密码长度不一致");
                } else if (!TextUtils.equals(pwd1, pwd2)) {
                    fragment.showToast("前后密码不一致");
                } else {
                    Log.v("HolderSetVertiPwd", "onClick getIsForget: " + presenter.isForget());
                    if (presenter.isForget()) {
                        // The forget flow passes an empty string as the first argument, together
                        // with the stored phone.
                        presenter.resetPassword("", presenter.getPhone(), pwd1);
                    } else {
                        presenter.setPassword(pwd1);
                    }
                }
                break;

        }
    }

    /**
     * Runs only when the second entry gains focus. A first password such as "abc" (3 characters)
     * shows the 6–16 warning but does not block typing or the button.
     */
    @OnFocusChange(R.id.et_pwd_2)
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            switch (view.getId()) {
                case R.id.et_pwd_2:
                    String pwd1 = NavigationUtils.getText(etPwd_1);
                    if (!IdCardValidator.checkLength(pwd1, 6, 16)) {
                        fragment.showToast("密码长度为6-16位");
                    }
                    break;
            }
        }
    }

    /**
     * Finishes the fragment's host activity unless it is already finishing.
     */
    private void closeActivity() {
        Activity activity = fragment.getActivity();
        Log.v("", "closeActivity parent=" + activity.getParent());
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void updateNextButton() {
        // Only the minimum length gates the button; whether the entries match is checked at click
        // time.
        tvBtnNext.setEnabled(false);
        if (etPwd_1.getText().length() >= 6 &&
                etPwd_2.getText().length() >= 6) {
            tvBtnNext.setEnabled(true);
        }
    }

    /**
     * The token is not used here; finishing is left to the presenter.
     */
    public void onLogOnPassSuccess(String token) {
        Log.v("HolderSetVertiPwd", "logOnPassSuccess logOnPass");
        presenter.finishLogin();
    }
}
