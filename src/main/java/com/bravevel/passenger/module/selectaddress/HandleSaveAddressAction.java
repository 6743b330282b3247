/*
 * Binds a presenter and the AddressVO being saved into an RxJava Action1. Each emitted item is
 * cast to AddressEntity and passed with both to onSaveCurrentAddressResult, so the result handler
 * can match the returned entity to the submitted value.
 */
package com.bravevel.passenger.module.selectaddress;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;

import rx.functions.Action1;

final class HandleSaveAddressAction implements Action1 {
  private final SelectAddressPresenter presenter;

  private final AddressVO vo;

  private HandleSaveAddressAction(SelectAddressPresenter presenter, AddressVO vo) {
    this.presenter = presenter;
    this.vo = vo;
  }

  public static Action1 create(SelectAddressPresenter presenter, AddressVO vo) {
    return new HandleSaveAddressAction(presenter, vo);
  }

  @Override
  public void call(Object entity) {
    SelectAddressPresenter.onSaveCurrentAddressResult(presenter, vo, (AddressEntity) entity);
  }
}
