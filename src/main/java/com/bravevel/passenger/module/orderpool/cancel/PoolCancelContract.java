/*
 * Lists what PoolCancelPresenter asks of the cancel screen: show the reasons, close the page after
 * a reason is submitted, and show error text.
 */
package com.bravevel.passenger.module.orderpool.cancel;

import com.bravevel.passenger.data.entity.carpool.CancelReasonEntity;

import java.util.List;

public interface PoolCancelContract {

    interface PoolCancelView {
        boolean isLoadingVisible();

        void showReasons(List<CancelReasonEntity> reasons);

        void finishPage();

        void playAudio(String path);

        void showMessage(String msg);
    }
}
