package com.bravevel.passenger.module.map;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

/**
 * Entry point for injecting MapFragment, built from MapModule and AppComponent.
 */
@FragmentScope
@a.b_2(a = MapModule.class, b = AppComponent.class)
public interface MapComponent {
    void inject(MapFragment fragment);
}
