/*
 * Pairs a route list view, which can replace or extend its rows and show loading, with a presenter
 * that can refresh or fetch another page.
 */
package com.bravevel.passenger.module.route;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.RouteVO;

public interface RouteContract {

    interface View extends LoadingView<Presenter> {
        void showRoutes(RouteVO data);

        void appendRoutes(RouteVO data);
    }

    interface Presenter extends Lifecycle {
        void refresh();

        void loadMore();
    }
}
