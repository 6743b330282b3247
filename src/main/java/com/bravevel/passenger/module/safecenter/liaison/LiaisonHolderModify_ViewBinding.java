/*
 * Wires LiaisonHolderModify to its layout. The constructor looks up each required view by id and
 * casts it into the target's fields. It routes clicks on the three clickable ids to the target's
 * onClick through a DebouncingOnClickListener. The clickable views are kept so that unbind can
 * detach their listeners. unbind clears every bound field and throws if it is called a second
 * time.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class LiaisonHolderModify_ViewBinding<T extends LiaisonHolderModify> implements Unbinder {
  /**
   * Set to null by unbind, which later uses null as the sign that bindings were already cleared.
   */
  protected T target;

  /**
   * The three view fields exist only so that unbind can remove their click listeners.
   */
  private View viewCheckLiaisonAway;

  private View viewLiaisonModifyNext;

  private View viewContract;

  public LiaisonHolderModify_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // the wrong type.
    target.etMoblie = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMoblie'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_liaison_away, "field 'checkedTextView' and method 'onClick'");
    target.checkedTextView = Utils.castView(view, R.id.check_liaison_away, "field 'checkedTextView'", CheckedTextView.class);
    viewCheckLiaisonAway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liaison_modify_next, "field 'tvLiaisonNext' and method 'onClick'");
    target.tvLiaisonNext = Utils.castView(view, R.id.tv_liaison_modify_next, "field 'tvLiaisonNext'", TextView.class);
    viewLiaisonModifyNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ll_contract gets a click listener but is assigned to no field of the target.
    view = Utils.findRequiredView(source, R.id.ll_contract, "method 'onClick'");
    viewContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etMoblie = null;
    target.etName = null;
    target.checkedTextView = null;
    target.tvLiaisonNext = null;

    // Detaching the listeners stops later clicks from reaching a target whose fields are now null.
    viewCheckLiaisonAway.setOnClickListener(null);
    viewCheckLiaisonAway = null;
    viewLiaisonModifyNext.setOnClickListener(null);
    viewLiaisonModifyNext = null;
    viewContract.setOnClickListener(null);
    viewContract = null;

    this.target = null;
  }
}
