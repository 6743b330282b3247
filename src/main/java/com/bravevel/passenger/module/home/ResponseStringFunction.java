/*
 * RxJava mapping function that turns each String into a Boolean. It does this by calling
 * checkLocationEnabled on the MainActivity captured at creation and returning that call's result
 * unchanged.
 */
package com.bravevel.passenger.module.home;

import rx.functions.Func1;

/*package */ final class ResponseStringFunction implements Func1<String, Boolean> {

    private final MainActivity activity;

    private ResponseStringFunction(MainActivity activity) {
        this.activity = activity;
    }

    public static Func1<String, Boolean> create(MainActivity activity) {
        return new ResponseStringFunction(activity);
    }

    @Override
    public Boolean call(String it) {
        return activity.checkLocationEnabled(it);
    }
}
