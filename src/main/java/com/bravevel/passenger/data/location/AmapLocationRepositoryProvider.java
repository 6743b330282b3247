/*
 * Dagger factory for AmapLocationRepository. get builds an instance from the provided Context and
 * then passes it through the members injector, so preferences is assigned only after the
 * constructor has already started location updates.
 */
package com.bravevel.passenger.data.location;

import android.content.Context;

public final class AmapLocationRepositoryProvider implements dagger.internal.Factory<AmapLocationRepository> {
    private final dagger.MembersInjector<AmapLocationRepository> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    @Override public AmapLocationRepository get() {
        return createInstance();
    }

    public AmapLocationRepositoryProvider(dagger.MembersInjector<AmapLocationRepository> membersInjector, javax.inject.Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * Nothing is cached here, so every get or createInstance call constructs a new repository,
     * which builds and starts its own location client.
     */
    public AmapLocationRepository createInstance() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new AmapLocationRepository(contextProvider.get()));
    }

    public static dagger.internal.Factory<AmapLocationRepository> create(dagger.MembersInjector<AmapLocationRepository> membersInjector, javax.inject.Provider<Context> contextProvider) {
        return new AmapLocationRepositoryProvider(membersInjector, contextProvider);
    }
}
