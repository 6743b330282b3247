/*
 * Callbacks for the complaint-progress view: the loaded detail, and the start and end points of a
 * route as RouteVO.
 */
package com.bravevel.passenger.module.custom.reply.replydetail;

import com.bravevel.passenger.module.vo.ReplayDetailVO;
import com.bravevel.passenger.module.vo.RouteVO;

public interface QAReplyDetailContract {

    interface View {
        void showDetail(ReplayDetailVO replayDetailVO);

        void showRouteStart(RouteVO startPoint);

        void showRouteEnd(RouteVO endPoint);
    }
}
