/*
 * Pairs the feedback list view and presenter: setItems replaces the shown list, appendItems
 * extends it, and refresh and loadMore join the Lifecycle calls.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.FeedbackVO;

import java.util.List;

public interface FeedbackListContract {
    interface View2 extends LoadingView<Presenter> {
        void setItems(List<FeedbackVO> items);

        void appendItems(List<FeedbackVO> items);

    }

    interface Presenter extends Lifecycle {
        void refresh();

        void loadMore();
    }
}
