/*
 * Orders CityEntity objects by their sort letters, putting "@" before every other value and "#"
 * after them; equal letters give 0 and the rest use String ordering, so "@" < "A" < "B" < "#".
 */
package com.bravevel.passenger.util.ortlistview;

import com.bravevel.passenger.data.entity.CityEntity;

import java.util.Comparator;

/**
 * 根据首字母来排列ListView里面的数据类
 */
public class CityComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareCities((CityEntity) o1, (CityEntity) o2);
    }

    public int compareCities(CityEntity city1, CityEntity city2) {
        if (city1.getSortLetters().equals(city2.getSortLetters())) {
            return 0;
        } else if (city1.getSortLetters().equals("@") || city2.getSortLetters().equals("#")) {
            return -1;
        } else if (city1.getSortLetters().equals("#") || city2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return city1.getSortLetters().compareTo(city2.getSortLetters());
        }
    }
}
