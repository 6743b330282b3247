/*
 * Fills the injectable fields of a CheckRealNameActivity from three providers kept since
 * construction. Callers build it through create or the constructor, passing providers in the order
 * LogUploadPresenter, PreferenceHelper, PassengerRepository, and then call injectMembers on each
 * activity. injectUser is a narrower path that sets only apiService.
 */
package com.bravevel.passenger.module.login.setnewphone;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.utils.PreferenceHelper;

public final class CheckRealNameActivityInjector implements MembersInjector<CheckRealNameActivity> {
    private final Provider<LogUploadPresenter> repositoryProvider;
    private final Provider<PassengerRepository> userProvider;
    private final Provider<PreferenceHelper> utilsProvider;

    /**
     * The null checks are assert statements, so they run only when the JVM has assertions enabled.
     * The parameter order, with PreferenceHelper second and PassengerRepository third, differs
     * from the order in which the fields are declared.
     */
    public CheckRealNameActivityInjector(Provider<LogUploadPresenter> provider, Provider<PreferenceHelper> provider2, Provider<PassengerRepository> provider3) {
        assert provider != null;
        this.repositoryProvider = provider;
        assert provider2 != null;
        this.utilsProvider = provider2;
        assert provider3 != null;
        this.userProvider = provider3;
    }

    public static MembersInjector<CheckRealNameActivity> create(Provider<LogUploadPresenter> provider, Provider<PreferenceHelper> provider2, Provider<PassengerRepository> provider3) {
        return new CheckRealNameActivityInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(CheckRealNameActivity checkRealNameActivity) {
        // A null target fails at once, before any provider is asked for a value.
        if (checkRealNameActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        checkRealNameActivity.dataManager = this.repositoryProvider.get();
        // This call is handed the provider itself rather than a resolved value.
        ScreenShotActivityMembersInjector.injectTokenStore(checkRealNameActivity, this.utilsProvider);
        checkRealNameActivity.apiService = this.userProvider.get();
    }

    /**
     * Sets apiService alone from the given provider and leaves dataManager and the token store as
     * they are. A null activity fails with a NullPointerException on the assignment.
     */
    public static void injectUser(CheckRealNameActivity checkRealNameActivity, Provider<PassengerRepository> provider) {
        checkRealNameActivity.apiService = provider.get();
    }
}
