/*
 * Dagger component for the detail screen that combines SpecialDetailModule with the bindings of
 * AppComponent, under FragmentScope.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

import dagger.Component;

@Component(
    modules = SpecialDetailModule.class,
    dependencies = AppComponent.class
)
@FragmentScope
public interface SpecialDetailComponent2 {
  /**
   * Fills the fragment's injected fields, presenter and utils.
   */
  void inject(SpecialDetailFragment fragment);
}
