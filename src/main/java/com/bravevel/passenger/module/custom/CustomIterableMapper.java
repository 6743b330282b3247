/*
 * A stateless shared Func1 that casts its input to List and returns it through
 * CustomPresenter.toIterable, letting flatMapIterable emit the elements one by one.
 */
package com.bravevel.passenger.module.custom;

import java.util.List;

import rx.functions.Func1;

final class CustomIterableMapper implements Func1 {
  private static final CustomIterableMapper instance = new CustomIterableMapper();

  private CustomIterableMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object list) {
    return CustomPresenter.toIterable((List) list);
  }
}
