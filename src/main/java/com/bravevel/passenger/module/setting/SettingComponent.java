/*
 * Dagger component for the settings fragment that combines AppComponent's exposed bindings with
 * SettingModule to fill a SettingFragment's fields.
 */
package com.bravevel.passenger.module.setting;

import dagger.Component;
import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingFragment fragment);
}
