/*
 * Bridges the o callback to the presenter: call takes its argument as an AddressEntity array,
 * hands it to createSaveOrder and returns whatever that method gives back.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;

import e.d.o;

final class AddressArrayMapper implements o {
  private final SpecialPresenter presenter;

  private AddressArrayMapper(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static o create(SpecialPresenter presenter) {
    return new AddressArrayMapper(presenter);
  }

  @Override
  public Object call(Object o) {
    return presenter.createSaveOrder((AddressEntity[]) o);
  }
}
