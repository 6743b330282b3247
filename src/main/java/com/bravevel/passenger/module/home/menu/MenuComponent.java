/*
 * Dagger component for the side menu, scoped per fragment, that takes app-wide bindings from
 * AppComponent and fills a MenuFragment's injected fields.
 */
package com.bravevel.passenger.module.home.menu;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

import dagger.Component;

@FragmentScope
@Component(modules = MenuModule.class, dependencies = AppComponent.class)
public interface MenuComponent {
    void inject(MenuFragment fragment);
}
