/*
 * Assigns SafeCenterFragment's five view fields from the given root by id and clears them again on
 * unbind. findRequiredView and findRequiredViewAsType throw if an id is missing from the layout or
 * a view has the wrong type. unbind works once; a second call throws IllegalStateException.
 */
package com.bravevel.passenger.module.safecenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class SafeCenterFragment_ViewBinding<T extends SafeCenterFragment> implements Unbinder {
  protected T target;

  public SafeCenterFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.rlBaoJingLay = Utils.findRequiredView(source, R.id.rl_safe_110_lay, "field 'rlBaoJingLay'");
    target.rlMobileLay = Utils.findRequiredView(source, R.id.rl_safe_mobile_lay, "field 'rlMobileLay'");
    target.rlLocalLay = Utils.findRequiredView(source, R.id.rl_safe_local_lay, "field 'rlLocalLay'");
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.rlBaoJingLay = null;
    target.rlMobileLay = null;
    target.rlLocalLay = null;
    target.mMapView = null;

    this.target = null;
  }
}
