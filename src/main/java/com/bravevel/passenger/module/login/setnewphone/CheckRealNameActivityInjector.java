package com.bravevel.passenger.module.login.setnewphone;

import a.e_2;
import b.a.c_2;
import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.utils.PreferenceHelper;

/**
 * Fills the activity's log presenter, token store and apiService from the three providers.
 */
public final class CheckRealNameActivityInjector implements e_2<CheckRealNameActivity> {
    private final c_2<LogUploadPresenter> repositoryProvider;
    private final c_2<PassengerRepository> userProvider;
    private final c_2<PreferenceHelper> utilsProvider;

    /**
     * Arguments come in the order log presenter, preference helper, passenger repository.
     * repositoryProvider holds the log presenter and utilsProvider the preference helper.
     */
    public CheckRealNameActivityInjector(c_2<LogUploadPresenter> provider, c_2<PreferenceHelper> provider2, c_2<PassengerRepository> provider3) {
        // These checks run only when assertions are enabled. Otherwise a null provider is stored
        // and fails at its first get().
        assert provider != null;
        this.repositoryProvider = provider;
        assert provider2 != null;
        this.utilsProvider = provider2;
        assert provider3 != null;
        this.userProvider = provider3;
    }

    public static e_2<CheckRealNameActivity> create(c_2<LogUploadPresenter> provider, c_2<PreferenceHelper> provider2, c_2<PassengerRepository> provider3) {
        return new CheckRealNameActivityInjector(provider, provider2, provider3);
    }

    @Override
    public void a(CheckRealNameActivity checkRealNameActivity) {
        // Null is rejected before any field is written, so a failed call leaves nothing half set.
        if (checkRealNameActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        checkRealNameActivity.logUploadPresenter = this.repositoryProvider.get();
        // The provider itself is handed over, not a value fetched here.
        ScreenShotActivityMembersInjector.injectTokenStore(checkRealNameActivity, this.utilsProvider);
        checkRealNameActivity.apiService = this.userProvider.get();
    }

    /**
     * Sets only apiService, with one get() per call, and leaves the other fields as they were.
     */
    public static void injectUser(CheckRealNameActivity checkRealNameActivity, c_2<PassengerRepository> provider) {
        checkRealNameActivity.apiService = provider.get();
    }
}
