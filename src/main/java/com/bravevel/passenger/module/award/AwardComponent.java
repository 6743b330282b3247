/*
 * Dagger component that injects AwardFragment using AwardModule's view and AppComponent's shared
 * bindings.
 */
package com.bravevel.passenger.module.award;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = AwardModule.class, dependencies = AppComponent.class)
public interface AwardComponent {

    void inject(AwardFragment awardFragment);
}
