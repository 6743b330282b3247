/*
 * Dagger component for the need-help fragment; it takes shared objects from AppComponent and the
 * view from NeedHelpModule, and DaggerNeedHelpComponent implements it.
 */
package com.bravevel.passenger.module.needhelp;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@Component(modules = {NeedHelpModule.class}, dependencies = {
        AppComponent.class})
@FragmentScope
public interface NeedHelpComponent {
    void inject(NeedHelpFragment fragment);
}
