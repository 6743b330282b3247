/*
 * Collects a name and an 18-character id number, enabling submit only while both look complete.
 * Submit passes the raw text to RealNamePresenterImpl, which validates it and sends it to the
 * server. On success the presenter calls initSnackbar, which shows a confirmation and closes the
 * screen.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import javax.inject.Inject;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.module.setting.numbersafe.certification.di.DaggerRealNameComponent;
import com.bravevel.passenger.module.setting.numbersafe.certification.di.RealNameModule;
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.utils.NavigationUtils;

/**
 * 实名认证页
 */
public class RealNameActivity extends ScreenShotShareActivity implements RealNameContract.RealNameView {

  @BindView(R.id.et_activity_real_name_name) ClearEditText etName;//姓名
  @BindView(R.id.et_activity_real_name_id_card) ClearEditText etIdCard;//身份证号
  @BindView(R.id.btn_activity_real_name_submit) Button btnSubmit;//提交

  @Inject RealNamePresenterImpl presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_real_name);
    ButterKnife.bind(this);
    // RealNameModule receives this activity, so the presenter built here reports back to this
    // screen as its view.
    DaggerRealNameComponent.builder()
        .setAppComponent(getPassengerApplication())
        .setModule(new RealNameModule(this))
        .build()
        .inject(this);
  }

  /**
   * Both fields share this handler. The changed text is ignored and both fields are re-read, so
   * editing either one rechecks the pair.
   */
  @OnTextChanged({R.id.et_activity_real_name_name, R.id.et_activity_real_name_id_card})
  public void onEditTextChanged(CharSequence text) {
    btnSubmit.setEnabled(isInputValid());
  }

  private boolean isInputValid() {
    // For example, a 17-character id keeps the button disabled and an 18-character one enables it.
    // Checksum rules are left to the presenter's IdCardValidator.
    return !TextUtils.isEmpty(etName.getText().toString())
        && !TextUtils.isEmpty(etIdCard.getText().toString())
        && etIdCard.getText().toString().length() == 18;
  }

  @OnClick(R.id.btn_activity_real_name_submit) public void onViewClicked() {
    presenter.submit(NavigationUtils.getText(etName), NavigationUtils.getText(etIdCard));
  }

  @Override public void initSnackbar() {
    // Called by the presenter after a successful submission. The screen finishes right after
    // showing the message.
    showMessage("认证成功");
    finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases the presenter on destroy. Its submit request is held in the presenter's
    // subscriptions.
    presenter.stop();
  }
}
