/*
 * A fragment-scoped Dagger component built from CancelOrderReasonModule and the app component. It
 * exposes a single inject method for the reason fragment.
 */
package com.bravevel.passenger.module.cancelorderreason;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = CancelOrderReasonModule.class, dependencies = AppComponent.class)
public interface CancelOrderReasonComponent {
    void inject(CancelOrderReasonFragment cancelOrderReasonFragment);
}
