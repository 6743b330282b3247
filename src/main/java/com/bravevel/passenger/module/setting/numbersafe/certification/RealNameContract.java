/*
 * Pairs the real-name view, which the presenter notifies on success through initSnackbar, with the
 * presenter's single submit action taking a name and an id number.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification;

import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.common.ui.Lifecycle;

public interface RealNameContract {

  interface RealNameView extends LoadingView<RealNamePresenter> {
    void initSnackbar();
  }

  interface RealNamePresenter extends Lifecycle {
    void submit(String name, String idCard);
  }
}
