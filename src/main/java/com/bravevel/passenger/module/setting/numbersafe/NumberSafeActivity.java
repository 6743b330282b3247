/*
 * Runs the account-and-security screen. On every resume it fetches a SafeEntity from
 * PassengerRepository, keeps it in safeEntity, and fills the phone and certification rows. Clicks
 * on the three rows then open other screens, passing a Bundle built from that same entity. The
 * mobile number arrives encrypted and goes through HashUtil.decrypt before it is shown or passed
 * on. Clicks do nothing until the first fetch has delivered an entity.
 */
package com.bravevel.passenger.module.setting.numbersafe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.data.entity.SafeEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.setting.numbersafe.certification.RealNameDetailActivity;
import com.bravevel.passenger.module.setting.numbersafe.code.CodeActivity;
import com.bravevel.passenger.module.setting.numbersafe.modifyphone.ModifyPhoneActivity;
import com.bravevel.passenger.module.setting.numbersafe.modifypwd.ModifyPasswordActivity;
import com.bravevel.passenger.module.setting.numbersafe.widget.ItemView;
import com.bravevel.utils.NavigationUtils;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.StringUtils;
import com.bravevel.utils.crypto.HashUtil;

/**
 * 账号与安全
 */
public class NumberSafeActivity extends ScreenShotShareActivity implements View.OnClickListener {

  @BindView(R.id.item_activity_number_safe_certification) ItemView itemCertification;//实名认证
  @BindView(R.id.item_activity_number_safe_set_password) ItemView itemSetPassword;//设置密码
  @BindView(R.id.item_activity_number_safe_modify_phone) ItemView itemModifyPhone;//修改手机号

  /**
   * Set by the Application component in onCreate and used by loadSafeInfo to request the account
   * state.
   */
  @Inject PassengerRepository safeService;

  /**
   * Latest entity handed to showSafeInfo. It is null until a fetch delivers one, and onClick
   * returns early while it is null.
   */
  private SafeEntity safeEntity;

  public static void start(Context context) {
    Intent intent = new Intent(context, NumberSafeActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_number_safe);
    ButterKnife.bind(this);
    // Injection has to finish before onResume calls loadSafeInfo, which dereferences safeService.
    Application.getAppComponent().inject(this);
    itemCertification.setOnClickListener(this);
    itemSetPassword.setOnClickListener(this);
    itemModifyPhone.setOnClickListener(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // Fetching on every resume refreshes the rows after the user returns from the certification,
    // password or phone screens.
    loadSafeInfo();
  }

  public void loadSafeInfo() {
    // The request passes through RxSchedulers.applySchedulers. Subscribing calls
    // setRefreshing(false), and termination calls hideLoading on both success and error. A
    // delivered entity reaches showSafeInfo through applySafeEntity.
    safeService.getSafeInfo()
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(() -> hideSnackbar())
        .doAfterTerminate(() -> scheduleSnackbar())
        .subscribe(
            entity -> applySafeEntity(entity),
            error -> onLoadError(error)
        );
  }
  final void hideSnackbar() {
    setRefreshing(false);
  }

  final void scheduleSnackbar() {
    hideLoading();
  }

  private void applySafeEntity(SafeEntity safeEntity) {
    showSafeInfo(safeEntity);
  }
  private static void onLoadError(Throwable error) {
  }

  /**
   * Each row picks its target from flags on the stored entity. Every bundle carries the decrypted
   * mobile under "phone".
   */
  @Override public void onClick(View v) {
    if(null == safeEntity) {
      return;
    }
    switch (v.getId()) {
      case R.id.item_activity_number_safe_certification://实名认证
        // An isReal of 0 means not yet certified, which opens CodeActivity with type 5. Any other
        // value opens RealNameDetailActivity with the stored name and id number.
        if(safeEntity.getIsReal()==0) {
          Bundle bundle = new Bundle();
          bundle.putInt("type", 5);
          bundle.putString("phone", HashUtil.decrypt(safeEntity.getMobile()));
          NavigationUtils.startActivity(this, CodeActivity.class, bundle);
        }else{
          Bundle bundle = new Bundle();
          bundle.putString("name", safeEntity.getRealName());
          bundle.putString("idCard", safeEntity.getIdcard());
          bundle.putString("phone", HashUtil.decrypt(safeEntity.getMobile()));
          NavigationUtils.startActivity(this, RealNameDetailActivity.class, bundle);
        }
        break;
      case R.id.item_activity_number_safe_set_password://设置密码
        // An isPwd of 0 opens CodeActivity with type 6. Any other value opens
        // ModifyPasswordActivity.
        if(safeEntity.getIsPwd()==0) {
          Bundle bundle = new Bundle();
          bundle.putInt("type", 6);
          bundle.putString("phone", HashUtil.decrypt(safeEntity.getMobile()));
          NavigationUtils.startActivity(this, CodeActivity.class, bundle);
        }else{
          Bundle bundle = new Bundle();
          bundle.putString("phone", HashUtil.decrypt(safeEntity.getMobile()));
          NavigationUtils.startActivity(this, ModifyPasswordActivity.class, bundle);
        }
        break;
      case R.id.item_activity_number_safe_modify_phone://修改手机号
        // The phone row has no flag check and always opens ModifyPhoneActivity.
        Bundle bundle = new Bundle();
        bundle.putString("phone", HashUtil.decrypt(safeEntity.getMobile()));
        NavigationUtils.startActivity(this, ModifyPhoneActivity.class, bundle);
        break;
    }
  }


  public void showSafeInfo(SafeEntity safeEntity) {
    // The field is assigned before the null check, so a null entity also makes onClick ignore
    // clicks again.
    this.safeEntity = safeEntity;
    if(null != this.safeEntity) {
      // Only the phone and certification rows get descriptions. The password row keeps whatever
      // its layout defines.
      itemModifyPhone.setDescription(StringUtils.formatPhone(HashUtil.decrypt(this.safeEntity.getMobile())));
      // An isReal of 0 reads "未认证". Any other value, such as 1, reads "已认证".
      itemCertification.setDescription(this.safeEntity.getIsReal()==0?"未认证":"已认证");
    }

  }

}
