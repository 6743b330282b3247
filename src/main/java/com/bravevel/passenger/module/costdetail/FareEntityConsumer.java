/*
 * Rx callback that passes each FareEntity to CostDetailPresenter's private showCostDetail through
 * access$3200, which converts it to a CostVO for the view. Instances come from create(), since the
 * constructor is private.
 */
package com.bravevel.passenger.module.costdetail;

import com.bravevel.passenger.data.entity.FareEntity;

import rx.functions.Action1;

final class FareEntityConsumer implements Action1<FareEntity> {
  private final CostDetailPresenter presenter;

  private FareEntityConsumer(CostDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(FareEntity fareEntity) {
    CostDetailPresenter.access$3200(presenter, fareEntity);
  }

  public static Action1<FareEntity> create(CostDetailPresenter presenter) {
    return new FareEntityConsumer(presenter);
  }

  private static Action1<FareEntity> newInstance(CostDetailPresenter presenter) {
    return new FareEntityConsumer(presenter);
  }
}
