/*
 * Dagger component for the recharge screen, scoped per fragment, taking bindings from
 * RechargeModule and the application-wide AppComponent; its one method fills a RechargeFragment.
 */
package com.bravevel.passenger.module.wallet.recharge;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = RechargeModule.class, dependencies = AppComponent.class)
public interface RechargeComponent {

    void inject(RechargeFragment rechargeFragment);
}
