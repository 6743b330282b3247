/*
 * Binds the fragment's annotated view fields to views found by id in the inflated layout, and
 * routes clicks on the input and cancel views to onClick; unbind undoes all of it.
 */
package com.bravevel.passenger.module.selectcity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.ortlistview.SideBar;

public class SelectCityFragment_ViewBinding<T extends SelectCityFragment> implements Unbinder {
  protected T target;

  private View inputOriginView;

  private View cancelView;

  /**
   * Each lookup throws if the id is missing from the layout or the view has the wrong type, so a
   * renamed or removed view fails at bind time with a message naming the field.
   */
  public SelectCityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_input_origin, "field 'tv_input_origin' and method 'onClick'");
    target.tv_input_origin = Utils.castView(view, R.id.tv_input_origin, "field 'tv_input_origin'", TextView.class);
    inputOriginView = view;
    // The debouncing listener drops repeated clicks that arrive in rapid succession and forwards
    // the accepted click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.llCityHead = Utils.findRequiredViewAsType(source, R.id.ll_city_head, "field 'llCityHead'", LinearLayout.class);
    // The cancel view has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_input_origin = null;
    target.et_city = null;
    target.list_view = null;
    target.sidrbar = null;
    target.tv_empty = null;
    target.tv_title = null;
    target.ll_bg = null;
    target.llCityHead = null;

    // Listeners are removed so the views no longer hold the fragment through their click
    // callbacks.
    inputOriginView.setOnClickListener(null);
    inputOriginView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
