package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;
import dagger.Component;

/**
 * Injects {@link SpecialHomeFragment} using {@link SpecialModule} and the {@link AppComponent}.
 */
@Component(modules = SpecialModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface SpecialHomeComponent {
    /**
     * Implemented by SpecialHomeComponentImpl, which forwards this call to its fragment injector.
     */
    void inject(SpecialHomeFragment specialHomeFragment);
}
