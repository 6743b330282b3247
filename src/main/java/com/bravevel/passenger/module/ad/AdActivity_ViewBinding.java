/*
 * Wires AdActivity to its views after inflation. It fills the pager and indicator fields from the
 * source view and attaches debounced click listeners to the close button and the background, both
 * of which call onViewClicked. unbind reverses this once, clearing the fields and listeners, and
 * throws if it is called a second time.
 */
package com.bravevel.passenger.module.ad;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

import me.relex.circleindicator.CircleIndicator;

public class AdActivity_ViewBinding<T extends AdActivity> implements Unbinder {
  protected T target;

  private View viewAdClose;

  private View viewBg;

  public AdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change fails at bind time rather than later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.ad_close, "method 'onViewClicked'");
    viewAdClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bg, "method 'onViewClicked'");
    viewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.indicator = null;

    viewAdClose.setOnClickListener(null);
    viewAdClose = null;
    viewBg.setOnClickListener(null);
    viewBg = null;

    this.target = null;
  }
}
