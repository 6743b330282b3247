/*
 * Lists the calls MyWalletPresenter makes on the wallet screen: switching pages, replacing or
 * appending the bill list, showing the balance total and refreshing the home page.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.carpool.WalletBillEntity;

import java.util.List;

public interface MyWalletContract {

    /**
     * Implemented by MyWalletFragment, which hands each call to the holder of the current page.
     */
    interface AwardView extends LoadingView<MyWalletPresenter> {
        void showPage(WalletPage page);

        void showBills(List<WalletBillEntity> entities);

        void appendBills(List<WalletBillEntity> entities);

        /**
         * Receives the passenger balance exactly as loaded by MyWalletPresenter.loadBalance().
         */
        void showTotal(double total);

        void refreshHome();
    }
}
