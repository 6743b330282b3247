/*
 * Declares the injector that fills ActCenterFragment's fields, drawing shared objects from
 * AppComponent and the view from ActCenterModule.
 */
package com.bravevel.passenger.module.activitycenter;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ActCenterModule.class)
public interface ActCenterComponent {

    void inject(ActCenterFragment fragment);
}
