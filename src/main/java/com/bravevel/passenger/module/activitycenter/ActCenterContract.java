/*
 * Pairs the list screen with its presenter: the view shows or appends pages of ActCenterVO, and
 * the presenter handles refresh and load-more requests on top of its inherited lifecycle calls.
 */
package com.bravevel.passenger.module.activitycenter;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.ActCenterVO;

import java.util.List;

public interface ActCenterContract {
    interface ActCenterViewContract extends LoadingView<ActCenterPresenterContract>{
        void showList(List<ActCenterVO> actCenterVOS);
        void appendList(List<ActCenterVO> actCenterVOS);
    }

    interface ActCenterPresenterContract extends Lifecycle{
        void refresh();
        void loadMore();
    }
}
