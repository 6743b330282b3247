/*
 * Supplies the View2 passed to its constructor, the fragment itself, as the component's View2
 * binding.
 */
package com.bravevel.passenger.module.home.controls;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeControlsModule {

  private HomeControlsContract.View2 presenter;

  public HomeControlsModule(HomeControlsContract.View2 p) {
    this.presenter = p;
  }

  @Provides HomeControlsContract.View2 providePresenter() {
    return presenter;
  }

}
