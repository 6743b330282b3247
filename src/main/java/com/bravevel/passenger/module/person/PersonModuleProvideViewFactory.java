/*
 * Dagger factory that supplies the PersonView by asking PersonModule on every get, with no
 * caching.
 */
package com.bravevel.passenger.module.person;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonModuleProvideViewFactory implements Factory {
  private final PersonModule module;

  public PersonModuleProvideViewFactory(PersonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonContract.PersonView get() {  
    // provideView is not @Nullable, so a module built with a null view makes get throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonContract.PersonView> create(PersonModule module) {  
    return new PersonModuleProvideViewFactory(module);
  }
}
