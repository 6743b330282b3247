/*
 * Builds LogUploadPresenter in two steps. It first calls the constructor with the UserApi from its
 * provider, and then lets the members injector fill the preferences field.
 */
package com.bravevel.passenger.data.logupload;

import com.bravevel.passenger.api.UserApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogUploadPresenterFactory implements Factory<LogUploadPresenter> {
    private final MembersInjector<LogUploadPresenter> membersInjector;

    private final Provider<UserApi> contextProvider;

    public LogUploadPresenterFactory(
            MembersInjector<LogUploadPresenter> membersInjector, Provider<UserApi> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public LogUploadPresenter get() {
        // The members are injected only after the constructor returns. Because of this,
        // preferences is still null inside the constructor and must not be used there.
        return MembersInjectors.injectMembers(membersInjector, new LogUploadPresenter(contextProvider.get()));
    }

    public static Factory<LogUploadPresenter> create(
            MembersInjector<LogUploadPresenter> membersInjector, Provider<UserApi> contextProvider) {
        return new LogUploadPresenterFactory(membersInjector, contextProvider);
    }
}
