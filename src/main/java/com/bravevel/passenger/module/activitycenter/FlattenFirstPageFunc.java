/*
 * A shared function for the first-page chain: it casts the fetched value to List and returns it,
 * via flattenFirstPage, for one-by-one emission.
 */
package com.bravevel.passenger.module.activitycenter;

import java.util.List;

import rx.functions.Func1;

final class FlattenFirstPageFunc implements Func1 {
  private static final FlattenFirstPageFunc INSTANCE = new FlattenFirstPageFunc();

  private FlattenFirstPageFunc() {
  }

  @Override
  public Object call(Object pageEntityObj) {
    return ActCenterPresenter.flattenFirstPage((List) pageEntityObj);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
