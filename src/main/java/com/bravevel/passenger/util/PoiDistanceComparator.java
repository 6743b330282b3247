package com.bravevel.passenger.util;

import com.amap.api.services.core.PoiItem;

import java.util.Comparator;

/**
 * 候选地址距离比较器
 */
public class PoiDistanceComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByDistance((PoiItem) lhs, (PoiItem) rhs);
    }

    public int compareByDistance(PoiItem address, PoiItem anotherAddress) {
        // The int distances are compared as ints: 300 against 150 gives 1, and a tie gives
        // 0.
        return Integer.compare(address.getDistance(), anotherAddress.getDistance());
    }
}
