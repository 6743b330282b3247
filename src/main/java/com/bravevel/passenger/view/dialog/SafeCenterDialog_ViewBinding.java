/*
 * Connects the safety-center dialog's five clickable views (the close button and four action rows)
 * to its onClick through debouncing listeners. The constructor finds each view by id in source,
 * stores it in its own field and sets the listener. unbind, allowed once, clears the same five
 * listeners and references, then the target. The setting labels that the dialog shows or hides are
 * looked up by the dialog itself and are not held here.
 */
package com.bravevel.passenger.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SafeCenterDialog_ViewBinding<T extends SafeCenterDialog> implements Unbinder {
  protected T target;

  private View viewIvBtnClose;

  private View viewTvSafeDialogUrgent;

  private View viewTvSafeDialogMobil;

  private View viewLlSafeDialogContacts;

  private View viewLlSafeDialogLocal;

  public SafeCenterDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, so all five views must exist in the inflated layout
    // before the dialog is constructed.
    view = Utils.findRequiredView(source, R.id.iv_btn_close, "method 'onClick'");
    viewIvBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safe_dialog_urgent, "method 'onClick'");
    viewTvSafeDialogUrgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safe_dialog_mobil, "method 'onClick'");
    viewTvSafeDialogMobil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safe_dialog_contacts, "method 'onClick'");
    viewLlSafeDialogContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safe_dialog_local, "method 'onClick'");
    viewLlSafeDialogLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are removed before the references are dropped, because afterwards the views could
    // no longer be reached to detach them.
    viewIvBtnClose.setOnClickListener(null);
    viewIvBtnClose = null;
    viewTvSafeDialogUrgent.setOnClickListener(null);
    viewTvSafeDialogUrgent = null;
    viewTvSafeDialogMobil.setOnClickListener(null);
    viewTvSafeDialogMobil = null;
    viewLlSafeDialogContacts.setOnClickListener(null);
    viewLlSafeDialogContacts = null;
    viewLlSafeDialogLocal.setOnClickListener(null);
    viewLlSafeDialogLocal = null;

    this.target = null;
  }
}
