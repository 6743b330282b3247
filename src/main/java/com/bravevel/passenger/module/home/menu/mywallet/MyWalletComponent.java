/*
 * Declares the Dagger component for the wallet screen, fed by MyWalletModule and AppComponent.
 * DaggerMyWalletComponent implements it and fills MyWalletFragment.presenter.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyWalletModule.class, dependencies = AppComponent.class)
public interface MyWalletComponent {

    void inject(MyWalletFragment fragment);
}
