/*
 * Handles taps on HeadView's right button by asking the given FeedbackFragment to open the
 * feedback history list.
 */
package com.bravevel.passenger.module.custom.feedback;

import com.bravevel.passenger.widget.HeadView;

final class HeadRightClickListener implements HeadView.OnRightClickListener {
  private final FeedbackFragment fragment;

  private HeadRightClickListener(FeedbackFragment fragment) {
    this.fragment = fragment;
  }

  public static HeadView.OnRightClickListener create(FeedbackFragment fragment) {
    return new HeadRightClickListener(fragment);
  }

  @Override
  public void onRightClick() {
    // openFeedbackList uses getActivity(), so the fragment must still be attached when this runs.
    this.fragment.openFeedbackList();
  }
}
