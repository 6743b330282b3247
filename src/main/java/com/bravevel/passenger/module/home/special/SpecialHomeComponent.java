package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

/**
 * Injects {@link SpecialHomeFragment} using {@link SpecialModule} and the {@link AppComponent}.
 */
@a.b_2(a = SpecialModule.class, b = AppComponent.class)
@FragmentScope
public interface SpecialHomeComponent {
    /**
     * Implemented by SpecialHomeComponentImpl, which forwards this call to its fragment injector.
     */
    void inject(SpecialHomeFragment specialHomeFragment);
}
