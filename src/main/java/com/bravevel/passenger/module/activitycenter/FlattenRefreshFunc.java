/*
 * A shared function for the refresh chain: it casts the fetched value to List and returns it, via
 * flattenRefresh, for one-by-one emission.
 */
package com.bravevel.passenger.module.activitycenter;

import java.util.List;

import rx.functions.Func1;

final class FlattenRefreshFunc implements Func1 {
  private static final FlattenRefreshFunc INSTANCE = new FlattenRefreshFunc();

  private FlattenRefreshFunc() {
  }

  @Override
  public Object call(Object pageEntityObj) {
    return ActCenterPresenter.flattenRefresh((List) pageEntityObj);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
