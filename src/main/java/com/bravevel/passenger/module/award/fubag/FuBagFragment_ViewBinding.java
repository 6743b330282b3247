/*
 * Binds FuBagFragment's views with ButterKnife: the constructor looks up each required view by id
 * and assigns it to a fragment field, and sends clicks on the modify, invite and gold record views
 * to the fragment's onClick. unbind nulls those fields, detaches the three listeners and releases
 * the fragment, and a second call throws.
 */
package com.bravevel.passenger.module.award.fubag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.view.refreshview.ExRefreshView;

public class FuBagFragment_ViewBinding<T extends FuBagFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  protected T target;

  /**
   * The click source views are kept only so that unbind can clear their listeners.
   */
  private View viewReceiveModify;

  private View viewInviteFriend;

  private View viewGoldRecord;

  public FuBagFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_fubag_gold_num, "field 'tvGoldNum'", TextView.class);
    target.tvReceiName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiName'", TextView.class);
    target.tvReceiMobile = Utils.findRequiredViewAsType(source, R.id.tv_receive_mobile, "field 'tvReceiMobile'", TextView.class);
    target.tvReceiAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiAddress'", TextView.class);
    // The modify view is both a bound field and a click source, so it is found once and cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_receive_modify, "field 'tvReceiModify' and method 'onClick'");
    target.tvReceiModify = Utils.castView(view, R.id.tv_receive_modify, "field 'tvReceiModify'", TextView.class);
    viewReceiveModify = view;
    // Each listener ignores rapid repeat clicks and passes the view to onClick, which switches on
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerBill = Utils.findRequiredViewAsType(source, R.id.recycler_view_bill, "field 'recyclerBill'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_bubag_no_bill, "field 'llEmpty'", LinearLayout.class);
    // The invite and gold record views get click handling only, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "method 'onClick'");
    viewInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fubag_gold_record, "method 'onClick'");
    viewGoldRecord = view;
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
    // Calling unbind again after a completed unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.tvGoldNum = null;
    target.tvReceiName = null;
    target.tvReceiMobile = null;
    target.tvReceiAddress = null;
    target.tvReceiModify = null;
    target.recyclerBill = null;
    target.llEmpty = null;

    // Clearing the listeners removes the views' last references to the fragment held through the
    // anonymous listeners.
    viewReceiveModify.setOnClickListener(null);
    viewReceiveModify = null;
    viewInviteFriend.setOnClickListener(null);
    viewInviteFriend = null;
    viewGoldRecord.setOnClickListener(null);
    viewGoldRecord = null;

    this.target = null;
  }
}
