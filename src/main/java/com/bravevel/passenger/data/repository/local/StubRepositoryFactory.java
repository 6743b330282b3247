/*
 * Creates a StubRepository with its empty constructor, then hands it to the members injector,
 * which fills the utils field, and returns that same instance.
 */
package com.bravevel.passenger.data.repository.local;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StubRepositoryFactory implements Factory<StubRepository> {
  private final MembersInjector<StubRepository> membersInjector;

  public StubRepositoryFactory(MembersInjector<StubRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StubRepository get() {
    // Injection has to follow construction, because the constructor takes no dependencies.
    return MembersInjectors.injectMembers(membersInjector, new StubRepository());
  }

  public static Factory<StubRepository> create(MembersInjector<StubRepository> membersInjector) {
    return new StubRepositoryFactory(membersInjector);
  }
}
