/*
 * Dagger component, scoped to one fragment, that fills a DescribeFragment from DescribeModule's
 * view and AppComponent's bindings.
 */
package com.bravevel.passenger.module.custom.describe;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = DescribeModule.class, dependencies = AppComponent.class)
public interface DescribeComponent {

    void inject(DescribeFragment fragment);
}
