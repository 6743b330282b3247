/*
 * Adapts PhotoPickerDialog's source callback to FeedbackFragment, passing the chosen source
 * through the static selectSource bridge.
 */
package com.bravevel.passenger.module.custom.feedback;

import com.bravevel.passenger.view.dialog.PhotoPickerDialog;

final class FeedbackSourceListener implements PhotoPickerDialog.OnSourceSelectedListener {
  private final FeedbackFragment fragment;

  private FeedbackSourceListener(FeedbackFragment fragment) {
    this.fragment = fragment;
  }

  public static PhotoPickerDialog.OnSourceSelectedListener create(FeedbackFragment fragment) {
    return new FeedbackSourceListener(fragment);
  }

  @Override
  public void onSourceSelected(PhotoPickerDialog.PhotoSource source) {
    // Holds a reference to the fragment for as long as the dialog keeps this listener.
    FeedbackFragment.selectSource(this.fragment, source);
  }
}
