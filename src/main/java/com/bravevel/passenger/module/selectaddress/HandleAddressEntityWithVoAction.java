/*
 * Binds a presenter and an AddressVO captured at creation into an RxJava Action1. Each emitted
 * item is cast to AddressEntity and forwarded with both to onSaveAddressResult, so the handler
 * receives the value that was submitted alongside the entity that came back.
 */
package com.bravevel.passenger.module.selectaddress;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;

import rx.functions.Action1;

final class HandleAddressEntityWithVoAction implements Action1 {
  private final SelectAddressPresenter presenter;

  private final AddressVO vo;

  private HandleAddressEntityWithVoAction(SelectAddressPresenter presenter, AddressVO vo) {
    this.presenter = presenter;
    this.vo = vo;
  }

  public static Action1 create(SelectAddressPresenter presenter, AddressVO vo) {
    return new HandleAddressEntityWithVoAction(presenter, vo);
  }

  @Override
  public void call(Object entity) {
    SelectAddressPresenter.onSaveAddressResult(presenter, vo, (AddressEntity) entity);
  }
}
