/*
 * Dagger component annotated FragmentScope that injects MessageFragment, using MessageModule and
 * the objects exposed by AppComponent.
 */
package com.bravevel.passenger.module.message;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@Component(
        modules = MessageModule.class, dependencies = AppComponent.class
)
@FragmentScope
public interface MessageComponent {
    void inject(MessageFragment fragment);
}
