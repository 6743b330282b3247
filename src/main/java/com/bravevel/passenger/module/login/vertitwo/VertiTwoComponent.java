/*
 * Declares the fragment-scoped component that fills VertiTwoFragment's presenter from
 * VertiTwoModule's view and AppComponent's services.
 */
package com.bravevel.passenger.module.login.vertitwo;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = VertiTwoModule.class, dependencies = AppComponent.class)
public interface VertiTwoComponent {

    void inject(VertiTwoFragment fragment);
}
