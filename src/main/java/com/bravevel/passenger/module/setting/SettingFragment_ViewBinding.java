/*
 * Wires SettingFragment to its layout. The logout row is stored in llLogout, and each of the seven
 * rows gets a debounced click listener that calls SettingFragment.onClick with the tapped view,
 * which then switches on its id. Each row view is also kept in a field of this binding so that
 * unbind can remove its listener. unbind then drops those references and releases the fragment.
 */
package com.bravevel.passenger.module.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  protected T target;

  private View viewLlLogout;

  private View viewLlAddress;

  private View viewLlUpdate;

  private View viewLlRules;

  private View viewLlAbout;

  private View viewLlNumber;

  private View viewLlPush;

  public SettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row is missing from the layout; the description string names
    // the field or method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onClick'");
    // Only the logout row is also stored on the fragment, because the fragment changes that row's
    // visibility.
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    viewLlLogout = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, which stops a
    // double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rows from here on are click-only: this binding keeps them for unbind, but they are never
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClick'");
    viewLlUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rules, "method 'onClick'");
    viewLlRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    viewLlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number, "method 'onClick'");
    viewLlNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push, "method 'onClick'");
    viewLlPush = view;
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
    // Calling unbind a second time throws, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLogout = null;

    // Clearing each listener stops a late click from calling onClick on a fragment that is no
    // longer bound.
    viewLlLogout.setOnClickListener(null);
    viewLlLogout = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlUpdate.setOnClickListener(null);
    viewLlUpdate = null;
    viewLlRules.setOnClickListener(null);
    viewLlRules = null;
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    viewLlNumber.setOnClickListener(null);
    viewLlNumber = null;
    viewLlPush.setOnClickListener(null);
    viewLlPush = null;

    this.target = null;
  }
}
