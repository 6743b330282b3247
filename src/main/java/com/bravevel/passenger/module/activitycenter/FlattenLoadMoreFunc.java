/*
 * A shared function for the load-more chain: it casts the fetched value to List and returns it,
 * via flattenLoadMore, for one-by-one emission.
 */
package com.bravevel.passenger.module.activitycenter;

import java.util.List;

import rx.functions.Func1;

final class FlattenLoadMoreFunc implements Func1 {
  private static final FlattenLoadMoreFunc INSTANCE = new FlattenLoadMoreFunc();

  private FlattenLoadMoreFunc() {
  }

  @Override
  public Object call(Object pageEntityObj) {
    return ActCenterPresenter.flattenLoadMore((List) pageEntityObj);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
