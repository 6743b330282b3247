/*
 * A click listener for one feedback row that forwards each click to
 * FeedbackAdapter.toggleReplyVisibility with the row's reply layout and view holder.
 */
package com.bravevel.passenger.module.custom.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.bravevel.adapter.ViewHolder;

final class ReplyToggleListener implements View.OnClickListener {
  private final LinearLayout replyLayout;

  private final ViewHolder holder;

  private ReplyToggleListener(LinearLayout replyLayout, ViewHolder holder) {
    this.replyLayout = replyLayout;
    this.holder = holder;
  }

  /**
   * Each call creates a new listener, so every bound row gets its own reply layout and holder.
   */
  public static View.OnClickListener create(LinearLayout replyLayout, ViewHolder holder) {
    return new ReplyToggleListener(replyLayout, holder);
  }

  @Override
  public void onClick(View v) {
    // The clicked view is passed along together with the layout and holder captured at creation.
    FeedbackAdapter.toggleReplyVisibility(this.replyLayout, this.holder, v);
  }
}
