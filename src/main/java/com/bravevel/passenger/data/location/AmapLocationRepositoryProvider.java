package com.bravevel.passenger.data.location;

import android.content.Context;

public final class AmapLocationRepositoryProvider implements a.a.e_2<AmapLocationRepository> {
    private final a.e_2<AmapLocationRepository> membersInjector;
    private final b.a.c_2<Context> contextProvider;

    @Override public AmapLocationRepository get() {
        return createInstance();
    }

    public AmapLocationRepositoryProvider(a.e_2<AmapLocationRepository> membersInjector, b.a.c_2<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public AmapLocationRepository createInstance() {
        return a.a.i.a(membersInjector, new AmapLocationRepository(contextProvider.get()));
    }

    public static a.a.e_2<AmapLocationRepository> create(a.e_2<AmapLocationRepository> membersInjector, b.a.c_2<Context> contextProvider) {
        return new AmapLocationRepositoryProvider(membersInjector, contextProvider);
    }
}
