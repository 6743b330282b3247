/*
 * Connects QAReplyDetailFragment's thirteen @BindView fields to views in the inflated layout, and
 * clears the same thirteen on unbind. There are no click bindings, so unbind only has to null the
 * fields.
 */
package com.bravevel.passenger.module.custom.reply.replydetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class QAReplyDetailFragment_ViewBinding<T extends QAReplyDetailFragment> implements Unbinder {
  protected T target;

  public QAReplyDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given class, and
    // the quoted description names the field in that error.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_reply_type, "field 'tvType'", TextView.class);
    // Fields declared as plain View use findRequiredView, which skips the type cast.
    target.llSubmit = Utils.findRequiredView(source, R.id.ll_reply_submit, "field 'llSubmit'");
    target.tvstartTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_start_time, "field 'tvstartTime'", TextView.class);
    target.llStart = Utils.findRequiredView(source, R.id.ll_reply_start, "field 'llStart'");
    target.tvGoningTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_going_time, "field 'tvGoningTime'", TextView.class);
    target.llEnd = Utils.findRequiredView(source, R.id.ll_reply_end, "field 'llEnd'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_end_time, "field 'tvEndTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_reply_remark, "field 'tvRemark'", TextView.class);
    target.llLeftSubmit = Utils.findRequiredViewAsType(source, R.id.ll_left_submit, "field 'llLeftSubmit'", LinearLayout.class);
    target.tvYSubmit = Utils.findRequiredView(source, R.id.tv_y_submit, "field 'tvYSubmit'");
    target.llLeftStart = Utils.findRequiredViewAsType(source, R.id.ll_left_start, "field 'llLeftStart'", LinearLayout.class);
    target.tvYStart = Utils.findRequiredView(source, R.id.tv_y_start, "field 'tvYStart'");
    target.llLeftEnd = Utils.findRequiredViewAsType(source, R.id.ll_left_end, "field 'llLeftEnd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.llSubmit = null;
    target.tvstartTime = null;
    target.llStart = null;
    target.tvGoningTime = null;
    target.llEnd = null;
    target.tvEndTime = null;
    target.tvRemark = null;
    target.llLeftSubmit = null;
    target.tvYSubmit = null;
    target.llLeftStart = null;
    target.tvYStart = null;
    target.llLeftEnd = null;

    // Clearing target makes this binding unusable and releases its reference to the fragment.
    this.target = null;
  }
}
