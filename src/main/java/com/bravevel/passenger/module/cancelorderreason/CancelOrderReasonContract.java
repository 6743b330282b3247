/*
 * Pairs the cancel-reason interfaces. The presenter adds a submit call taking an order id and a
 * reason to its lifecycle, and the view can show tags and close itself.
 */
package com.bravevel.passenger.module.cancelorderreason;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.module.vo.TagVO;

import java.util.List;

public interface CancelOrderReasonContract {
    public interface Presenter extends Lifecycle {
        void submitReason(String orderUuid, String reason);
    }
    public interface View extends LoadingView<Presenter> {
        void close();

        void showTags(List<TagVO> tags);
    }
}
