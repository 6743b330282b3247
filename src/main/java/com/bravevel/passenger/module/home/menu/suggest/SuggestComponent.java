/*
 * Declares the Dagger component that fills SuggestActivity from SuggestModule and AppComponent;
 * DaggerSuggestComponent implements it.
 */
package com.bravevel.passenger.module.home.menu.suggest;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SuggestModule.class, dependencies = AppComponent.class)
public interface SuggestComponent {

    void inject(SuggestActivity suggestActivity);
}
