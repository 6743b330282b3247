/*
 * Dagger members injector for SetNewPhoneActivity that fills its fields from three providers. The
 * log-upload presenter goes into dataManager, the preference helper goes in through
 * ScreenShotActivityMembersInjector, and a PhonePresenter goes into presenter. The constructor and
 * create only store the providers. Nothing is resolved until injectMembers runs, and each run
 * calls get() on every provider.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone;

import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SetNewPhoneActivity_MembersInjector implements MembersInjector<SetNewPhoneActivity> {
    private final Provider<LogUploadPresenter> repositoryProvider;
    private final Provider<PreferenceHelper> utilsProvider;
    private final Provider<PhonePresenter> presenterProvider;

    public SetNewPhoneActivity_MembersInjector(
            Provider<LogUploadPresenter> repositoryProvider,
            Provider<PreferenceHelper> utilsProvider,
            Provider<PhonePresenter> presenterProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SetNewPhoneActivity> create(
            Provider<LogUploadPresenter> repositoryProvider,
            Provider<PreferenceHelper> utilsProvider,
            Provider<PhonePresenter> presenterProvider) {
        return new SetNewPhoneActivity_MembersInjector(repositoryProvider, utilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SetNewPhoneActivity instance) {
        // A null activity fails with a NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = repositoryProvider.get();
        // The superclass field is filled through the shared injector helper rather than directly.
        ScreenShotActivityMembersInjector.injectTokenStore(instance,utilsProvider);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only the presenter field, and does no null check on the activity.
     */
    public static void injectPresenter(SetNewPhoneActivity instance, Provider<PhonePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
