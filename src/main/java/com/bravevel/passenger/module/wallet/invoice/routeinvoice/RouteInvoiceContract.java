/*
 * Pairs the trip invoice presenter with its view. The presenter exposes refresh and loadMore on
 * top of the lifecycle calls. The view receives the first page through showRefreshData and each
 * further page through showLoadMoreData.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;

import java.util.ArrayList;

public interface RouteInvoiceContract {

    interface Presenter extends Lifecycle {
        void refresh();
        void loadMore();
    }
    interface RouteInvoiceView extends LoadingView<Presenter>{
        void showRefreshData(ArrayList<OrderInvoiceEntity> data);
        void showLoadMoreData(ArrayList<OrderInvoiceEntity> data);

    }

}
