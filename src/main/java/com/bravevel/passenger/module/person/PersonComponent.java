/*
 * Fragment-scoped injector that builds PersonFragment's dependencies from PersonModule plus the
 * bindings exposed by AppComponent.
 */
package com.bravevel.passenger.module.person;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = PersonModule.class
)
public interface PersonComponent {
    void inject(PersonFragment fragment);
}
