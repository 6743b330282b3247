/*
 * Holds the fragment's view so the component can hand it to WxInfoPresenter; every call returns
 * the same instance.
 */
package com.bravevel.passenger.module.login.wxinfo;

import dagger.Module;
import dagger.Provides;

@Module
public class WxInfoModule {
    private final WxInfoContract.WxInfoView view;

    public WxInfoModule(WxInfoContract.WxInfoView view) {
        this.view = view;
    }

    @Provides
    WxInfoContract.WxInfoView provideView() {
        return view;
    }
}
