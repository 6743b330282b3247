package com.bravevel.passenger.module.setting.changeaddress;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

import dagger.Component;

/**
 * Fragment-scoped graph that takes the view from ChangeaddressModule and the address repository
 * and preference helper from AppComponent to inject ChangeaddressFragment.
 */
@FragmentScope
@Component(modules = ChangeaddressModule.class, dependencies = AppComponent.class)
public interface ChangeaddressComponent {

    void inject(ChangeaddressFragment fragment);
}
