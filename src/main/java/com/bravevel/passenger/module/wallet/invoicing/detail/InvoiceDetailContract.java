/*
 * Defines what InvoiceDetailPresenter may ask of its view.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;

import java.util.ArrayList;

public interface InvoiceDetailContract {

  /**
   * Implemented by InvoiceDetailFragment. tab is HolderInvoiceHome.TAB_USABLE or TAB_MADE.
   */
  interface View extends LoadingView<InvoiceDetailPresenter> {
    void showStage(InvoiceStage stage);

    /**
     * Gets the arguments of confirmSelection unchanged, just before the edit stage is shown.
     */
    void applyEditDetails(String orderUuids, int type, double money);

    void onListLoaded(ArrayList<OrderInvoiceEntity> list, int tab);

    void onListAppended(ArrayList<OrderInvoiceEntity> list, int tab);

    /**
     * InvoiceDetailPresenter calls this after saveInvoice succeeds.
     */
    void refreshEdit();
  }
}
