/*
 * Drives the trip-selection screen of the invoicing flow. It shows two tabs, usable and made
 * trips, in a refreshable list, lets the user tick usable trips, keeps a running total, and
 * enables the next button only while that total is above zero and within the passenger's invoice
 * balance. Pages arrive through setList and appendList from the fragment. Tab switches,
 * pull-to-refresh and load-more go back to the presenter, which picks made or usable by whichever
 * tab view is selected. Selection lives in the adapter, and each change is followed by refreshing
 * the total text, the select-all box and the next button.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.entity.SysConfigEntity;
import com.bravevel.passenger.module.wallet.invoice.routeinvoice.adapter.RouteInvoiceAdapter;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.utils.TextStyler;
import com.bravevel.view.refreshview.ExRefreshView;
import com.bravevel.view.refreshview.RefreshListener;

import java.util.ArrayList;

public class HolderInvoiceHome {
  /**
   * These values are stamped on every loaded entity by applyTabType, so item clicks and select-all
   * can tell which tab a row came from.
   */
  public static final int TAB_USABLE = 10;
  public static final int TAB_MADE = 11;

  @BindView(R.id.tv_invoice_tab_usable)
  TextView tvTabUsable;
  @BindView(R.id.tv_invoice_tab_made)
  TextView tvTabMade;
  @BindView(R.id.refresh_view)
  ExRefreshView refreshView;
  @BindView(R.id.ll_empty)
  LinearLayout llEmpty;
  @BindView(R.id.ll_invoice_count)
  LinearLayout llCount;
  @BindView(R.id.cb_select_all)
  CheckBox cbSelectAll;
  @BindView(R.id.tv_total_invoice_money)
  TextView tvTotalInvoiceMoney;
  @BindView(R.id.tv_statement)
  TextView tvStatement;
  @BindView(R.id.tv_invoice_next)
  TextView tvNext;

  /**
   * False until the first setList; every later setList clears the old selection before showing the
   * new page.
   */
  private boolean loaded;

  private final View rootView;
  private RouteInvoiceAdapter adapter;
  private InvoiceDetailPresenter presenter;
  private InvoiceDetailFragment fragment;
  private PassengerEntity passenger;
  /**
   * Stays 0 when no passenger is given, so any positive selection exceeds it and next stays
   * disabled.
   */
  private double invoiceBalance;
  /**
   * Defaults used unless the system config supplies a value; lowestAmount is the minimum total
   * accepted on next.
   */
  private double freeShippingAmount = 300;
  private double lowestAmount = 50;

  public HolderInvoiceHome(View view, InvoiceDetailPresenter presenter,
      InvoiceDetailFragment fragment, PassengerEntity passenger) {
    rootView = view;
    this.presenter = presenter;
    this.fragment = fragment;
    this.passenger = passenger;
    // Binding must come before setupViews, which uses the bound views.
    ButterKnife.bind(this, rootView);
    setupViews();
    bindRefreshListener();
  }

  private void setupViews() {
    if (null != passenger) {
      invoiceBalance = passenger.getInvoiceBalance();
    }
    SysConfigEntity entity = SysConfigManager.getInstance().getConfig();
    if (null != entity && null != entity.getFreeShippingAmount()) {
      freeShippingAmount = Double.valueOf(SysConfigManager.getInstance().getConfig().getFreeShippingAmount());
    }
    if (null != entity && null != entity.getLowestAmount()) {
      lowestAmount = Double.valueOf(SysConfigManager.getInstance().getConfig().getLowestAmount());
    }
    // Doubles concatenate with a decimal part, so the default values show as 50.0 and 300.0.
    tvStatement.setText("\uffe5" + lowestAmount + "起开票，\uffe5" + freeShippingAmount + "起包邮");
    adapter = new RouteInvoiceAdapter(fragment.getContext());
    refreshView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
    refreshView.setAdapter(adapter);
    // Item clicks and select-all clicks are the only two paths that change the selection.
    adapter.setOnItemClickListener(this::onItemCheckChanged);
    cbSelectAll.setOnClickListener(this::onSelectAllClick);
  }

  /**
   * Toggles the clicked row, then undoes the toggle if it just turned the row on and the total now
   * exceeds the balance; rows from the made tab are ignored.
   */
  final void onItemCheckChanged(final int index, final View v, final OrderInvoiceEntity entity) {
    if (entity.getTabType() == TAB_USABLE) {
      adapter.getCheckedItems().put(index, !adapter.getCheckedItems().get(index));
      // The total is read after the toggle; unticking is never reverted, even when the total is
      // still over the balance.
      if (exceedsBalance(adapter.getTotalFare()) && adapter.getCheckedItems().get(index)) {
        fragment.toast("已超出可开票额度");
        // undo the toggle, the selection would exceed the balance
        adapter.getCheckedItems().put(index, adapter.getCheckedItems().get(index) ? false : true);
      } else {
        adapter.notifyDataSetChanged();
        updateTotalMoney();
        updateNextButton(adapter.getTotalFare());
        updateSelectAllState();
      }
    }
  }

  /**
   * The first row's tab type stands for the whole list, since applyTabType gives every row of a
   * page the same tab.
   */
  private void onSelectAllClick(final View v) {
    Log.v("HolderInvoiceHome", "cbSelectAll OnClick getList=" + (adapter.getData() == null ? "none"
        : adapter.getData().size()));
    if (adapter.getData() != null && adapter.getData().size() > 0
        && adapter.getData().get(0).getTabType() != TAB_MADE) {
      if (cbSelectAll.isChecked()) {
        adapter.selectAll();
      } else {
        adapter.clearSelection();
      }
      adapter.notifyDataSetChanged();
      updateTotalMoney();
      // Unlike a single toggle, an over-balance select-all is kept; the user is only warned, and
      // the next button is disabled by updateNextButton below.
      if (exceedsBalance(adapter.getTotalFare())) {
        fragment.toast("已超出可开票额度，请手动选取");
      }
      updateNextButton(adapter.getTotalFare());
    } else {
      fragment.toast("暂无可开票行程");
      // The click has already ticked the box, so it is unticked again.
      cbSelectAll.setChecked(false);
    }
  }

  private void bindRefreshListener() {
    refreshView.setRefreshListener(new RefreshListener() {
      @Override
      public void onRefresh() {
        // The selected tab view is the only record of the current tab, so refresh and load-more
        // depend on switchTab having set it.
        if (tvTabMade.isSelected()) {
          presenter.refreshMade();
        } else {
          presenter.refreshUsable();
        }
      }

      @Override
      public void onLoadMore() {
        if (tvTabMade.isSelected()) {
          presenter.loadMoreMade();
        } else {
          presenter.loadMoreUsable();
        }
      }
    });
  }

  /**
   * Ticks the box whenever every row is selected, and unticks it only if it is currently ticked.
   */
  private void updateSelectAllState() {
    if (adapter.isAllSelected()) {
      cbSelectAll.setChecked(true);
    } else {
      if (cbSelectAll.isChecked()) {
        cbSelectAll.setChecked(false);
      }
    }
  }

  private void updateTotalMoney() {
    TextStyler.begin("开票总额 ")
        .append("\uffe5" + NumberFormatUtils.formatMoney(adapter.getTotalFare()))
        .setForegroundColor(ContextCompat.getColor(fragment.getContext(), R.color.color_f26d61))
        .into(tvTotalInvoiceMoney);
  }

  private void updateNextButton(final double money) {
    // With a balance of 100, a total of 0 or 120 disables the button and 80 enables it; exactly
    // 100 is allowed.
    tvNext.setEnabled(money > 0 && money <= invoiceBalance);
  }

  private boolean exceedsBalance(final double money) {
    return money > invoiceBalance;
  }

  /**
   * Hiding leaves the tab and list as they are; showing always resets to the usable tab and
   * reloads it.
   */
  void setVisible(boolean visible) {
    rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    // Showing switches back to the usable tab and refreshes it.
    if (visible) {
      switchTab(HolderInvoiceHome.TAB_USABLE);
    }
  }

  /**
   * Both tabs are cleared first so exactly one ends up selected.
   */
  private void switchTab(final int tabType) {
    resetTabs();
    if (tabType == HolderInvoiceHome.TAB_MADE) {
      presenter.refreshMade();
      tvTabMade.setSelected(true);
    } else {
      presenter.refreshUsable();
      tvTabUsable.setSelected(true);
    }
  }

  private void resetTabs() {
    tvTabUsable.setSelected(false);
    tvTabMade.setSelected(false);
  }

  @OnClick({
      R.id.tv_invoice_tab_usable, R.id.tv_invoice_tab_made, R.id.tv_invoice_next
  })
  public void onClick(View view) {
    // Fast repeat clicks are ignored.
    if (!fragment.isFastClick()) {
      switch (view.getId()) {
        case R.id.tv_invoice_tab_usable:
          switchTab(HolderInvoiceHome.TAB_USABLE);
          break;
        case R.id.tv_invoice_tab_made:
          switchTab(HolderInvoiceHome.TAB_MADE);
          break;
        case R.id.tv_invoice_next:
          // Stops before the minimum check when nothing is ticked.
          if (adapter.getSelectedUuids().isEmpty()) {
            fragment.toast("请选择开票行程");
            return;
          }
          Log.v("", " tv_invoice_next lowestMoney=" + lowestAmount + ", " + adapter.getTotalFare());
          // The check is strict: with a minimum of 50, a total of 45 is rejected and exactly 50
          // goes through.
          if (lowestAmount > adapter.getTotalFare()) {
            fragment.toast(" 满" + "\uffe5" + lowestAmount + "起开票");
            return;
          }
          presenter.confirmSelection(adapter.getSelectedUuids(), 1, adapter.getTotalFare());
          break;
      }
    }
  }

  /**
   * list must not be null, since its size is read before any null check.
   */
  public void setList(ArrayList<OrderInvoiceEntity> list, final int tab) {
    Log.v("HolderInvoiceHome", "setList list=" + (list == null ? "none" : list.size()));
    // A refreshed page replaces the rows, so the old selection and summary are cleared first.
    if (loaded) {
      adapter.clearSelection();
      updateTotalMoney();
      updateSelectAllState();
      updateNextButton(adapter.getTotalFare());
    }
    loaded = true;
    // An empty page still goes to the adapter so earlier rows disappear; the count bar stays
    // visible only on the usable tab.
    if (list.size() <= 0) {
      llEmpty.setVisibility(View.VISIBLE);
      llCount.setVisibility(tab == HolderInvoiceHome.TAB_USABLE ? View.VISIBLE : View.GONE);
      adapter.setAll(list);
      adapter.notifyDataSetChanged();
      refreshView.setVisibility(View.GONE);
    } else {
      llCount.setVisibility(View.VISIBLE);
      applyTabType(list, tab);
      adapter.setAll(list);
      adapter.notifyDataSetChanged();
      llEmpty.setVisibility(View.GONE);
      refreshView.setVisibility(View.VISIBLE);
      // appendList passes true here when a page comes back empty and false otherwise.
      refreshView.finishLoad(false);
    }
  }

  /**
   * Adds a page to the end and keeps the current selection; the summary is refreshed because new
   * unticked rows change the select-all state.
   */
  public void appendList(ArrayList<OrderInvoiceEntity> list, final int tab) {
    Log.v("HolderInvoiceHome", "appendList list=" + (list == null ? "none" : list.size()));
    if (list.size() <= 0) {
      refreshView.finishLoad(true);
    } else {
      applyTabType(list, tab);
      adapter.addAll(list);
      adapter.notifyDataSetChanged();
      refreshView.finishLoad(false);
      updateTotalMoney();
      updateSelectAllState();
      updateNextButton(adapter.getTotalFare());
    }
  }

  /**
   * Besides stamping the tab on each row, this sets the count bar's visibility for that tab.
   */
  private void applyTabType(ArrayList<OrderInvoiceEntity> list, final int tab) {
    if (tab == HolderInvoiceHome.TAB_USABLE) {
      llCount.setVisibility(View.VISIBLE);
    } else {
      llCount.setVisibility(View.GONE);
    }
    if (list != null && list.size() > 0) {
      for (int i = 0; i < list.size(); i++) {
        list.get(i).setTabType(tab);
      }
    }
  }
}
