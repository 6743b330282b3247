/*
 * Raw Comparator singleton that SignUtil uses to sort parameter keys. It casts both arguments to
 * String and delegates to SignUtil.compareKeys, so a non-String key throws ClassCastException.
 */
package com.bravevel.passenger.util.config;

import java.util.Comparator;

final class KeyOrderComparator implements Comparator {

    private static final KeyOrderComparator INSTANCE = new KeyOrderComparator();

    private KeyOrderComparator(){

    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return SignUtil.compareKeys((String)lhs, (String) rhs);
    }
}
