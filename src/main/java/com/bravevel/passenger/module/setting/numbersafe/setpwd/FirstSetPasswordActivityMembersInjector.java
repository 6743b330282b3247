/*
 * Fills a FirstSetPasswordActivity's injected fields from three providers. The log-upload
 * presenter goes straight into dataManager. The PreferenceHelper provider is passed to
 * ScreenShotActivityMembersInjector.injectTokenStore for the inherited field. injectPresenter sets
 * the presenter.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.utils.PreferenceHelper;

public final class FirstSetPasswordActivityMembersInjector
        implements
        MembersInjector<FirstSetPasswordActivity> {
    private final Provider<LogUploadPresenter> dataSourceProvider;
    private final Provider<PreferenceHelper> utilsProvider;
    private final Provider<FirstSetPasswordPresenter> presenterProvider;
    /**
     * Nulls are guarded only by assert, so with assertions disabled a null provider is stored and
     * fails at the first injectMembers call.
     */
    public FirstSetPasswordActivityMembersInjector(
            Provider<LogUploadPresenter> dataSourceProvider,
            Provider<PreferenceHelper> utilsProvider,
            Provider<FirstSetPasswordPresenter>  presenterProvider) {
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FirstSetPasswordActivity> create(
            Provider<LogUploadPresenter> dataSourceProvider,
            Provider<PreferenceHelper> utilsProvider,
            Provider<FirstSetPasswordPresenter> presenterProvider) {
        return new FirstSetPasswordActivityMembersInjector(
                dataSourceProvider, utilsProvider,presenterProvider);
    }

    @Override
    public void injectMembers(FirstSetPasswordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataSourceProvider.get();
        ScreenShotActivityMembersInjector.injectTokenStore(instance, utilsProvider);
        injectPresenter(instance, presenterProvider);
    }
    /**
     * Sets only the presenter, reading the provider once, and does not null-check the instance.
     */
    public static void injectPresenter(
            FirstSetPasswordActivity instance, Provider<FirstSetPasswordPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
