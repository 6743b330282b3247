/*
 * Connects a DriverInfoHolder to its layout: the constructor resolves each required view by id
 * into the holder's fields and routes a debounced click listener on the detail row to the holder's
 * onClick, and unbind reverses both. The binding keeps the target and the clicked view so unbind
 * can detach the listener, and it accepts only one unbind.
 */
package com.bravevel.passenger.module.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DriverInfoHolder_ViewBinding<T extends DriverInfoHolder> implements Unbinder {
  protected T target;

  private View viewDriverDetail;

  public DriverInfoHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.mIvOngoingDriverImg = Utils.findRequiredViewAsType(source, R.id.iv_ongoing_driver_img, "field 'mIvOngoingDriverImg'", CircleImageView.class);
    target.mTvDriverInfoName = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_name, "field 'mTvDriverInfoName'", TextView.class);
    target.mTvDriverInfoScore = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_score, "field 'mTvDriverInfoScore'", TextView.class);
    target.mTvDriverInfoOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_order_count, "field 'mTvDriverInfoOrderCount'", TextView.class);
    target.mTvDriverInfoCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_car_number, "field 'mTvDriverInfoCarNumber'", TextView.class);
    target.mTvDriverInfoCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_car_brand, "field 'mTvDriverInfoCarBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_driver_detail, "method 'onClick'");
    viewDriverDetail = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which forwards
    // the view to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvOngoingDriverImg = null;
    target.mTvDriverInfoName = null;
    target.mTvDriverInfoScore = null;
    target.mTvDriverInfoOrderCount = null;
    target.mTvDriverInfoCarNumber = null;
    target.mTvDriverInfoCarBrand = null;

    // Removing the listener drops the anonymous listener's reference to the target held by the
    // view.
    viewDriverDetail.setOnClickListener(null);
    viewDriverDetail = null;

    this.target = null;
  }
}
