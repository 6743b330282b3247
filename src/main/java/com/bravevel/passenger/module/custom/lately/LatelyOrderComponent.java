/*
 * Dagger component, scoped to one fragment, that fills a LatelyOrderFragment from
 * LatelyOrderModule's view and AppComponent's bindings.
 */
package com.bravevel.passenger.module.custom.lately;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = LatelyOrderModule.class, dependencies = AppComponent.class)
public interface LatelyOrderComponent {

    void inject(LatelyOrderFragment latelyOrderFragment);
}
