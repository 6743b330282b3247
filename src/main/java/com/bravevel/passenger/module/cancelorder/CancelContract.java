/*
 * Pairs the cancel-order view, which shows the fetched cancel details and can close itself, with a
 * presenter that takes the order through setOrder and submits the cancellation.
 */
package com.bravevel.passenger.module.cancelorder;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.CancelVO;

public interface CancelContract {
    interface CancelView extends LoadingView<CancelPresenter> {
        void showCancelInfo(CancelVO cancelVO);

        void close();
    }

    interface CancelPresenter extends Lifecycle {

        void setOrder(String orderUuid, int subStatus);

        void submitCancel();
    }

}
