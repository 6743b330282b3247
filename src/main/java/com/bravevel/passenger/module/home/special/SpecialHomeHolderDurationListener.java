/*
 * Adapts a DateTimePickerDialog time selection into a call on SpecialHomeHolder. The holder is
 * captured at creation, and each selected time, as a long, goes to its onStartTimeSelected.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.view.dialog.DateTimePickerDialog;

final class SpecialHomeHolderDurationListener implements DateTimePickerDialog.TimeSelectListener {
  private final SpecialHomeHolder holder;

  private SpecialHomeHolderDurationListener(SpecialHomeHolder holder) {
    this.holder = holder;
  }

  public static DateTimePickerDialog.TimeSelectListener create(SpecialHomeHolder holder) {
    return new SpecialHomeHolderDurationListener(holder);
  }

  private static DateTimePickerDialog.TimeSelectListener newInstance(SpecialHomeHolder holder) {
    return new SpecialHomeHolderDurationListener(holder);
  }

  @Override
  public void onTimeSelected(long l) {
    // The selected value is passed through unchanged.
    holder.onStartTimeSelected(l);
  }
}
