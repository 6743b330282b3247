/*
 * Dagger component, scoped to one fragment, that fills a GoodsLostFragment from GoodsLostModule's
 * view and AppComponent's bindings.
 */
package com.bravevel.passenger.module.custom.lost;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = GoodsLostModule.class, dependencies = AppComponent.class)
public interface GoodsLostComponent {

    void inject(GoodsLostFragment goodsLostFragment);
}
