/*
 * Screen callbacks for the trip list: a loading view that either replaces its orders or appends a
 * further page.
 */
package com.bravevel.passenger.module.custom.lately;

import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.RouteVO;

public interface LatelyOrderContract {

    interface LatelyOrderView extends LoadingView<LatelyOrderPresenter> {
        void showOrders(RouteVO vo);

        void appendOrders(RouteVO vo);
    }
}
