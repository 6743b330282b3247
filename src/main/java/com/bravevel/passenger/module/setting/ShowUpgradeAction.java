/*
 * RxJava value callback bound to one SettingFragment that casts each emitted item to UpgradeEntity
 * and has the fragment show an upgrade dialog for it; any other item type fails the cast.
 */
package com.bravevel.passenger.module.setting;

import com.bravevel.passenger.data.entity.UpgradeEntity;

import rx.functions.Action1;

final class ShowUpgradeAction implements Action1 {
  private final SettingFragment fragment;

  private ShowUpgradeAction(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void call(Object upgradeEntity) {
    fragment.showUpgradeDialog((UpgradeEntity) upgradeEntity);
  }

  public static Action1 create(SettingFragment fragment) {
    return new ShowUpgradeAction(fragment);
  }
}
