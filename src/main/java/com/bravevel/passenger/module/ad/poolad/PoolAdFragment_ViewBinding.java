/*
 * Connects a PoolAdFragment to its layout. The constructor runs when ButterKnife.bind is called on
 * the fragment, looks up each view by id, assigns it to the matching field, and routes clicks on
 * the invite button to the fragment's onClick. unbind undoes all of that, nulling every field and
 * detaching the click listener, and may be called only once.
 */
package com.bravevel.passenger.module.ad.poolad;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.view.PoolAdTimeView;
import com.bravevel.passenger.widget.HeadView;

public class PoolAdFragment_ViewBinding<T extends PoolAdFragment> implements Unbinder {
  /**
   * Cleared by unbind, so a null target marks the binding as already released.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it was given.
   */
  private View inviteView;

  public PoolAdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw, and
    // the quoted text names the field in the message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.tvAdContent = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'tvAdContent'", TextView.class);
    target.poolAdTimeView = Utils.findRequiredViewAsType(source, R.id.pool_time_view, "field 'poolAdTimeView'", PoolAdTimeView.class);
    target.tvTimeHour_2 = Utils.findRequiredViewAsType(source, R.id.ad_time_hour_2, "field 'tvTimeHour_2'", TextView.class);
    target.tvTimeHour_1 = Utils.findRequiredViewAsType(source, R.id.ad_time_hour_1, "field 'tvTimeHour_1'", TextView.class);
    target.tvTimeHour_0 = Utils.findRequiredViewAsType(source, R.id.ad_time_hour_0, "field 'tvTimeHour_0'", TextView.class);
    target.tvTimemin_1 = Utils.findRequiredViewAsType(source, R.id.ad_time_min_1, "field 'tvTimemin_1'", TextView.class);
    target.tvTimemin_0 = Utils.findRequiredViewAsType(source, R.id.ad_time_min_0, "field 'tvTimemin_0'", TextView.class);
    target.tvTimeSec_1 = Utils.findRequiredViewAsType(source, R.id.ad_time_sec_1, "field 'tvTimeSec_1'", TextView.class);
    target.tvTimeSec_0 = Utils.findRequiredViewAsType(source, R.id.ad_time_sec_0, "field 'tvTimeSec_0'", TextView.class);
    target.tvPoolAdTip = Utils.findRequiredViewAsType(source, R.id.tv_pool_ad_tip, "field 'tvPoolAdTip'", TextView.class);
    target.btAdNum = Utils.findRequiredViewAsType(source, R.id.bt_ad_num, "field 'btAdNum'", TextView.class);
    target.ivAdBg = Utils.findRequiredViewAsType(source, R.id.iv_ad_pregress_bg, "field 'ivAdBg'", ImageView.class);
    target.tvAdProgress = Utils.findRequiredViewAsType(source, R.id.tv_ad_progress, "field 'tvAdProgress'", TextView.class);
    target.tvActRule = Utils.findRequiredViewAsType(source, R.id.tv_act_rule, "field 'tvActRule'", TextView.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", RecyclerView.class);
    inviteView = Utils.findRequiredView(source, R.id.tv_pool_invite, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of taps
    // reaches onClick once.
    inviteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the old view tree be collected while the fragment itself lives on.
    target.headView = null;
    target.tvAdContent = null;
    target.poolAdTimeView = null;
    target.tvTimeHour_2 = null;
    target.tvTimeHour_1 = null;
    target.tvTimeHour_0 = null;
    target.tvTimemin_1 = null;
    target.tvTimemin_0 = null;
    target.tvTimeSec_1 = null;
    target.tvTimeSec_0 = null;
    target.tvPoolAdTip = null;
    target.btAdNum = null;
    target.ivAdBg = null;
    target.tvAdProgress = null;
    target.tvActRule = null;
    target.nestScroll = null;
    target.refreshView = null;

    // The listener holds the target, so it is detached before the reference is dropped.
    inviteView.setOnClickListener(null);
    inviteView = null;

    this.target = null;
  }
}
