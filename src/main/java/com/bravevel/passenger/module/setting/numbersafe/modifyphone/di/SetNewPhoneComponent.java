/*
 * Dagger component contract for the set-new-phone screen, scoped with FragmentScope. It draws
 * bindings from ViewModule and AppComponent, and inject fills the fields of a SetNewPhoneActivity.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone.di;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.module.setting.numbersafe.modifyphone.SetNewPhoneActivity;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
  modules = {ViewModule.class},
  dependencies = {AppComponent.class}
)
public interface SetNewPhoneComponent {

  void inject(SetNewPhoneActivity activity);

}
