/*
 * Declares the component that injects RealNameActivity, under FragmentScope, with bindings drawn
 * from AppComponent and RealNameModule. DaggerRealNameComponent implements it.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification.di;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.module.setting.numbersafe.certification.RealNameActivity;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
  dependencies = AppComponent.class ,
  modules = RealNameModule.class
)
public interface RealNameComponent {

    void inject(RealNameActivity activity);
}
