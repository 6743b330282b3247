/*
 * Injector for the route fragment: takes shared objects from the app component and the view from
 * the route module.
 */
package com.bravevel.passenger.module.route;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = {RouteModule.class}, dependencies = {AppComponent.class})
public interface RouteComponent {

    void inject(RouteFragment fragment);
}
