package com.bravevel.passenger.module.custom.reply;

import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.module.vo.CustomSelVO;
import com.bravevel.passenger.module.vo.QAReplyVO;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Replies to the questions about one order. The API has no reply list, so every page is empty.
 */
public class QAReplyPresenter extends BasePresenter {

    private QAReplyContract.View view;
    private CustomSelVO customSel;

    @Inject
    public QAReplyPresenter(QAReplyContract.View view) {
        this.view = view;
    }

    public void setCustomSel(CustomSelVO customSel) {
        this.customSel = customSel;
    }

    @Override
    public void start() {
        if (firstSubscribe) {
            onRefresh();
        }
    }

    public void onRefresh() {
        view.showReplies(new ArrayList<QAReplyVO>());
        view.onRefreshEnd();
    }

    public void onLoadMore() {
        view.showMoreReplies(new ArrayList<QAReplyVO>());
    }
}
