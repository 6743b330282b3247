/*
 * Fills UserInfoActivity's injected fields from three providers: first the inherited dataManager
 * and token store, then the activity's own repository. Each injection calls the providers afresh.
 * Null providers are caught by the constructor's asserts only when assertions are enabled.
 */
package com.bravevel.passenger.module.person;

import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
    private final Provider<LogUploadPresenter> preferencesProvider;
    private final Provider<PreferenceHelper> apiServiceProvider;
    private final Provider<PassengerRepository> repositoryProvider;

    public UserInfoActivity_MembersInjector(
            Provider<LogUploadPresenter> preferencesProvider,
            Provider<PreferenceHelper> apiServiceProvider,
            Provider<PassengerRepository> repositoryProvider) {
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<UserInfoActivity> create(
            Provider<LogUploadPresenter> preferencesProvider,
            Provider<PreferenceHelper> apiServiceProvider,
            Provider<PassengerRepository> repositoryProvider) {
        return new UserInfoActivity_MembersInjector(preferencesProvider, apiServiceProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(UserInfoActivity instance) {
        // A null activity is refused with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = preferencesProvider.get();
        // ScreenShotActivityMembersInjector receives the provider itself rather than a value.
        ScreenShotActivityMembersInjector.injectTokenStore(instance, apiServiceProvider);
        instance.repository = repositoryProvider.get();
    }

    /**
     * Sets repository alone, without the inherited fields or the null check that injectMembers
     * performs.
     */
    public static void injectRepository(
            UserInfoActivity instance, Provider<PassengerRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
