/*
 * Stateless singleton that casts its two Object arguments to AddressEntity and returns whatever
 * SpecialPresenter.pairEntitiesB produces for that pair.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;

final class AddressComparator implements e.d.p {
    /**
     * One shared instance is enough because the class holds no fields.
     */
    private static final AddressComparator INSTANCE = new AddressComparator();

    private AddressComparator() {
    }

    public static e.d.p getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object addressEntity, Object addressEntity2) {
        return SpecialPresenter.pairEntitiesB((AddressEntity) addressEntity, (AddressEntity) addressEntity2);
    }
}
