/*
 * Connects a DriverHolder to its layout. Each of the six annotated fields is looked up by id and
 * cast to its declared type, and the detail row gets a click listener that forwards to the
 * holder's onClick. unbind reverses this by nulling the fields, detaching the listener and
 * dropping the target, so the holder stops referencing the views.
 */
package com.bravevel.passenger.module.orderpool;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DriverHolder_ViewBinding<T extends DriverHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on it; the holder has no field for this row.
   */
  private View detailView;

  public DriverHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mIvOngoingDriverImg = Utils.findRequiredViewAsType(source, R.id.iv_ongoing_driver_img, "field 'mIvOngoingDriverImg'", CircleImageView.class);
    target.mTvDriverInfoName = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_name, "field 'mTvDriverInfoName'", TextView.class);
    target.mTvDriverInfoScore = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_score, "field 'mTvDriverInfoScore'", TextView.class);
    target.mTvDriverInfoOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_order_count, "field 'mTvDriverInfoOrderCount'", TextView.class);
    target.mTvDriverInfoCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_car_number, "field 'mTvDriverInfoCarNumber'", TextView.class);
    target.mTvDriverInfoCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_car_brand, "field 'mTvDriverInfoCarBrand'", TextView.class);
    detailView = Utils.findRequiredView(source, R.id.ll_driver_detail, "method 'onClick'");
    // The debouncing listener drops further clicks until its posted re-enable runs, so a quick
    // double tap reaches onClick once.
    detailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvOngoingDriverImg = null;
    target.mTvDriverInfoName = null;
    target.mTvDriverInfoScore = null;
    target.mTvDriverInfoOrderCount = null;
    target.mTvDriverInfoCarNumber = null;
    target.mTvDriverInfoCarBrand = null;

    detailView.setOnClickListener(null);
    detailView = null;

    this.target = null;
  }
}
