/*
 * Dagger component under FragmentScope, built from SendwordModule plus the bindings AppComponent
 * exposes; its one entry point fills a SendwordFragment.
 */
package com.bravevel.passenger.module.sendword;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

import dagger.Component;

@FragmentScope
@Component(modules = SendwordModule.class,dependencies = AppComponent.class)
public interface SendwordComponent {
    void inject(SendwordFragment fragment);
}
