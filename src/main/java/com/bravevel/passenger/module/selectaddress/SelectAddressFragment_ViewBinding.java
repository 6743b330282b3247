/*
 * Connects a SelectAddressFragment to its inflated layout through Butter Knife. The constructor
 * looks up each required view by id, stores it in the fragment's fields, and attaches debounced
 * click listeners to the home and company rows that call the fragment's onClick. unbind reverses
 * this by clearing the fields and listeners, and it may run only once per binding.
 */
package com.bravevel.passenger.module.selectaddress;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class SelectAddressFragment_ViewBinding<T extends SelectAddressFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener set on the home row; layCompanyView plays the same role
   * for the company row.
   */
  private View layHomeView;

  private View layCompanyView;

  public SelectAddressFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an IllegalStateException quoting the field description if
    // the id is missing from the layout, and the AsType variant also fails if the view is not of
    // the requested class.
    target.mAddressInputView = Utils.findRequiredViewAsType(source, R.id.address_input_view, "field 'mAddressInputView'", AddressInputView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mLayCommon = Utils.findRequiredView(source, R.id.lay_common, "field 'mLayCommon'");
    target.mDividerBelowCommon = Utils.findRequiredView(source, R.id.divider_below_common, "field 'mDividerBelowCommon'");
    target.mRvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'mRvAddressList'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'tvNoHistory'", TextView.class);
    target.tv_home_address = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'tv_home_address'", TextView.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_home, "method 'onClick'");
    layHomeView = view;
    // DebouncingOnClickListener ignores further clicks until the current click has been handled,
    // so a rapid double tap on the row normally reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_company, "method 'onClick'");
    layCompanyView = view;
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
    // target is set to null at the end of unbind, so a second call throws here instead of running
    // again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddressInputView = null;
    target.mTvHome = null;
    target.mTvCompany = null;
    target.mLayCommon = null;
    target.mDividerBelowCommon = null;
    target.mRvAddressList = null;
    target.tv_empty = null;
    target.tvNoHistory = null;
    target.tv_home_address = null;
    target.tv_company_address = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment held by these
    // views.
    layHomeView.setOnClickListener(null);
    layHomeView = null;
    layCompanyView.setOnClickListener(null);
    layCompanyView = null;

    this.target = null;
  }
}
