/*
 * Stateless shared Func1 whose call returns its argument unchanged, cast to List, so a raw list
 * can be used where an Iterable is expected. getInstance always returns the same object.
 */
package com.bravevel.passenger.module.needhelp;

import java.util.List;

import rx.functions.Func1;

// Turns an emitted list into an Iterable.
final class ListFlattener implements Func1 {

    private static final ListFlattener INSTANCE = new ListFlattener();

    private ListFlattener() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object data) {
        return (List) data;
    }
}
