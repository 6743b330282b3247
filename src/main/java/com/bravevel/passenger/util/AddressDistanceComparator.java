/*
 * Orders AddressEntity candidates by their float distance, so a sort puts the nearest first.
 */
package com.bravevel.passenger.util;

import com.bravevel.passenger.data.entity.AddressEntity;

import java.util.Comparator;

/**
 * 候选地址距离比较器
 */
public class AddressDistanceComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        // Both arguments are cast, so sorting a list that holds anything but AddressEntity throws
        // ClassCastException.
        return compareByDistance((AddressEntity) lhs, (AddressEntity) rhs);
    }

    /**
     * Orders nearest first: 80 against 120 gives -1, and a tie gives 0.
     */
    public int compareByDistance(AddressEntity address, AddressEntity anotherAddress) {
        float distance = address.getDistance() - anotherAddress.getDistance();
        return distance > 0 ? 1 : (distance < 0 ? -1 : 0);
    }
}
