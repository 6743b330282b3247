/*
 * Dagger members injector that fills MyReceiver's prefs field from the provider; prefs stays null
 * on a receiver that is never passed through it.
 */
package com.bravevel.passenger.jpush;

import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReceiverMembersInjector implements MembersInjector<MyReceiver> {

    private final Provider<PreferenceHelper> userProvider;

    public MyReceiverMembersInjector(Provider<PreferenceHelper> userProvider) {
        assert userProvider != null;
        this.userProvider = userProvider;
    }
    public static MembersInjector<MyReceiver> create(Provider<PreferenceHelper> userProvider){
        return new MyReceiverMembersInjector(userProvider);
    }

    @Override
    public void injectMembers(MyReceiver instance) {
        // The instance method rejects null with a NullPointerException carrying a message; the
        // static variant below skips that check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.prefs = userProvider.get();
    }

    public static void injectMembers(MyReceiver instance,Provider<PreferenceHelper> userProvider){
        instance.prefs= userProvider.get();
    }

}
