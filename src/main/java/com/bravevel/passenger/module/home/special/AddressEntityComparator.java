/*
 * One shared, stateless instance implements p by casting both arguments to AddressEntity and
 * returning the result of the static SpecialPresenter.pairEntities for them.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;

import e.d.p;

final class AddressEntityComparator implements p {
  private static final AddressEntityComparator INSTANCE = new AddressEntityComparator();

  private AddressEntityComparator() {
  }

  public static p getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object o, Object o2) {
    return SpecialPresenter.pairEntities((AddressEntity) o, (AddressEntity) o2);
  }
}
