/*
 * Connects a DetourFragment to the views of its inflated layout, assigning each view found by
 * resource id to the matching fragment field. It also routes clicks on the advice button to the
 * fragment's onClick. The constructor must run once the layout exists. unbind reverses every
 * assignment and removes the click listener, after which the fragment holds no references to that
 * view tree.
 */
package com.bravevel.passenger.module.custom.detour;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bravevel.passenger.R;

public class DetourFragment_ViewBinding<T extends DetourFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks this binding as already
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View btnAdviceView;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public DetourFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from source or the view is of another
    // class, and the quoted text names the field in that error. A layout change therefore fails
    // here when the view is created rather than later with a null field.
    target.svDetour = Utils.findRequiredViewAsType(source, R.id.sv_detour, "field 'svDetour'", ScrollView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.etAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", EditText.class);
    // The view is fetched once and shared between the field assignment and the click wiring, so
    // both refer to the same button.
    view = Utils.findRequiredView(source, R.id.btn_advice, "field 'btnAdvice' and method 'onClick'");
    target.btnAdvice = Utils.castView(view, R.id.btn_advice, "field 'btnAdvice'", TextView.class);
    btnAdviceView = view;
    // Repeated rapid taps are debounced before they are forwarded, so onClick is not called
    // several times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_detout_check, "field 'tvCheck'", TextView.class);
    target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tv_detout_check1, "field 'tvCheck1'", TextView.class);
    target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tv_detout_check2, "field 'tvCheck2'", TextView.class);
    target.tvRouteCheck = Utils.findRequiredViewAsType(source, R.id.tv_detour_check_route, "field 'tvRouteCheck'", TextView.class);
    target.tvPlanKm = Utils.findRequiredViewAsType(source, R.id.tv_detour_plan_km, "field 'tvPlanKm'", TextView.class);
    target.tvRealKm = Utils.findRequiredViewAsType(source, R.id.tv_detour_real_km, "field 'tvRealKm'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_detour_plan_time, "field 'tvPlanTime'", TextView.class);
    target.tvRealTime = Utils.findRequiredViewAsType(source, R.id.tv_detour_real_time, "field 'tvRealTime'", TextView.class);
    // These two are bound as plain View with no class check, unlike the typed lookups around them.
    target.llNoDValue = Utils.findRequiredView(source, R.id.ll_detour_nodvalue, "field 'llNoDValue'");
    target.llIsDValue = Utils.findRequiredView(source, R.id.ll_detour_isdvalue, "field 'llIsDValue'");
    target.defRecyclerView = Utils.findRequiredViewAsType(source, R.id.default_recyclerView, "field 'defRecyclerView'", RecyclerView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal_proble, "field 'llNormal'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of doing nothing, so double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.svDetour = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvStatus = null;
    target.etAdvice = null;
    target.btnAdvice = null;
    target.tvCount = null;
    target.tvCheck = null;
    target.tvCheck1 = null;
    target.tvCheck2 = null;
    target.tvRouteCheck = null;
    target.tvPlanKm = null;
    target.tvRealKm = null;
    target.tvPlanTime = null;
    target.tvRealTime = null;
    target.llNoDValue = null;
    target.llIsDValue = null;
    target.defRecyclerView = null;
    target.llNormal = null;
    target.mMapView = null;

    // Removing the listener breaks the link from the button back to the fragment, which the
    // anonymous listener would otherwise keep alive.
    btnAdviceView.setOnClickListener(null);
    btnAdviceView = null;

    this.target = null;
  }
}
