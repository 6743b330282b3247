/*
 * Dependency graph for the wallet screen: it combines WalletModule's view with bindings from
 * AppComponent, and its inject method fills WalletFragment's fields.
 */
package com.bravevel.passenger.module.wallet;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
  modules = WalletModule.class,
  dependencies = AppComponent.class
)
public interface WalletComponent {

  void inject(WalletFragment walletFragment);
}
