/*
 * Fragment-scoped Dagger component that combines SelectAddressModule with the objects AppComponent
 * exposes, in order to inject a SelectAddressFragment.
 */
package com.bravevel.passenger.module.selectaddress;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = {SelectAddressModule.class}, dependencies = {AppComponent.class})
public interface SelectAddressComponent {
    void inject(SelectAddressFragment fragment);
}
