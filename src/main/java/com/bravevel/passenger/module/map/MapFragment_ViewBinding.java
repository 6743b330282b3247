/*
 * Binds MapFragment's view fields to views found by id in a layout, and clears them again on
 * unbind. The constructor looks up each view and casts it to the field's type. unbind nulls every
 * field and drops the target, so a second unbind throws.
 */
package com.bravevel.passenger.module.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bravevel.passenger.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MapFragment_ViewBinding<T extends MapFragment> implements Unbinder {
  protected T target;

  public MapFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type;
    // fields assigned before the failing lookup stay set.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mLlMapNail = Utils.findRequiredViewAsType(source, R.id.ll_map_nail, "field 'mLlMapNail'", LinearLayout.class);
    target.mIvMapNail = Utils.findRequiredViewAsType(source, R.id.iv_map_nail, "field 'mIvMapNail'", ImageView.class);
    target.mTvMapNail = Utils.findRequiredViewAsType(source, R.id.tv_map_nail, "field 'mTvMapNail'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.aiLoading = Utils.findRequiredViewAsType(source, R.id.ai_loading, "field 'aiLoading'", AVLoadingIndicatorView.class);
    target.ll_show_minute = Utils.findRequiredViewAsType(source, R.id.ll_show_minute, "field 'll_show_minute'", LinearLayout.class);
    target.ll_map_nail_top = Utils.findRequiredViewAsType(source, R.id.ll_map_nail_top, "field 'll_map_nail_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is set to null at the end of this method, so a second
    // call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.mLlMapNail = null;
    target.mIvMapNail = null;
    target.mTvMapNail = null;
    target.tvMinute = null;
    target.aiLoading = null;
    target.ll_show_minute = null;
    target.ll_map_nail_top = null;

    this.target = null;
  }
}
