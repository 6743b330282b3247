/*
 * Stateless RxJava mapping shared as a single instance: it casts each emitted value to ArrayList
 * and returns SelectAddressPresenter.flattenArrayList of it.
 */
package com.bravevel.passenger.module.selectaddress;

import java.util.ArrayList;

import rx.functions.Func1;

final class ToAddressVoListFunction implements Func1 {
  private static final ToAddressVoListFunction INSTANCE = new ToAddressVoListFunction();

  private ToAddressVoListFunction() {}

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object list) {
    return SelectAddressPresenter.flattenArrayList((ArrayList) list);
  }
}
