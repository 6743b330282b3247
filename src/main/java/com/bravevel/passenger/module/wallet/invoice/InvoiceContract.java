/*
 * Pairs a lifecycle-driven invoice presenter with a loading-aware view that receives the passenger
 * whose invoice balance it shows.
 */
package com.bravevel.passenger.module.wallet.invoice;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.PassengerEntity;

public interface InvoiceContract {

    interface Presenter extends Lifecycle{

    }

    interface View2 extends LoadingView<Presenter> {
        void showInvoiceBalance(PassengerEntity passengerEntity);

    }
}
