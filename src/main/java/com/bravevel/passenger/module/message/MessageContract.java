/*
 * Pairs the message list presenter, which offers refresh and loadMore, with a view that either
 * replaces the shown list or appends a further page to it.
 */
package com.bravevel.passenger.module.message;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.ActivityCenterEntity;

import java.util.List;

public interface MessageContract {
    interface Presenter extends Lifecycle {

        void refresh();

        void loadMore();
    }

    interface View2 extends LoadingView<Presenter> {

        void replaceList(List<ActivityCenterEntity> items);

        void appendList(List<ActivityCenterEntity> items);
    }
}
