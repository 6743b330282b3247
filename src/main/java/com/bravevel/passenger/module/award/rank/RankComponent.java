/*
 * Dagger component, scoped to one fragment, that fills a RankFragment using RankModule's view and
 * AppComponent's bindings.
 */
package com.bravevel.passenger.module.award.rank;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = RankModule.class, dependencies = AppComponent.class)
public interface RankComponent {

    void inject(RankFragment rankFragment);
}
