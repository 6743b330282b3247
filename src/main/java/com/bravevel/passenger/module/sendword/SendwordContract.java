/*
 * Pairs the send-word view, which shows tag choices and loading state, with a presenter that has
 * lifecycle start and stop and receives the composed message through setContent.
 */
package com.bravevel.passenger.module.sendword;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.TagVO;

import java.util.List;

public interface SendwordContract {
    interface View2 extends LoadingView<SendwordContract.Presenter> {
        void showTags(List<TagVO> data);
    }

    interface Presenter extends  Lifecycle{
        void setContent(String toString);
    }
}
