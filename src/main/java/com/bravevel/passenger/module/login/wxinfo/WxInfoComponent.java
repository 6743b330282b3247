/*
 * Declares the fragment-scoped component that gives WxInfoFragment its presenter from
 * WxInfoModule's view and AppComponent's services.
 */
package com.bravevel.passenger.module.login.wxinfo;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = WxInfoModule.class, dependencies = AppComponent.class)
public interface WxInfoComponent {

    void inject(WxInfoFragment fragment);
}
