/*
 * Callbacks a replies screen implements: the first page, further pages, the end of every load, and
 * message string resource ids.
 */
package com.bravevel.passenger.module.custom.reply;

import com.bravevel.passenger.module.vo.QAReplyVO;

import java.util.List;

public interface QAReplyContract {

    interface View {
        void onRefreshEnd();

        void showReplies(List<QAReplyVO> qaReplies);

        void showMoreReplies(List<QAReplyVO> qaReplies);

        void showMessage(int resId);
    }
}
