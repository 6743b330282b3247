/*
 * ButterKnife binding for PassActivity. The constructor looks up four views by id, and
 * findRequiredViewAsType throws if a view is missing or of the wrong type. It also routes clicks
 * on ll_contract to onClick through a debouncing listener. unbind clears every field and the
 * listener.
 */
package com.bravevel.passenger.module.passenger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class PassActivity_ViewBinding<T extends PassActivity> implements Unbinder {
  protected T target;

  private View contractView;

  public PassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.etPassenger = Utils.findRequiredViewAsType(source, R.id.et_passenger, "field 'etPassenger'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.rvPass = Utils.findRequiredViewAsType(source, R.id.rv_pass, "field 'rvPass'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_contract, "method 'onClick'");
    contractView = view;
    // The debouncing listener drops rapid repeat clicks, so the permission request and picker are
    // not opened twice.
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
    // target is nulled at the end of unbind, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.etPassenger = null;
    target.etMobile = null;
    target.rvPass = null;

    // Detaches the click listener so the view no longer holds a reference to the activity.
    contractView.setOnClickListener(null);
    contractView = null;

    this.target = null;
  }
}
