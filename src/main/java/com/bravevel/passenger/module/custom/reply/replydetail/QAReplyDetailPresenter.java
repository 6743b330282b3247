package com.bravevel.passenger.module.custom.reply.replydetail;

import com.bravevel.passenger.common.BasePresenter;

import javax.inject.Inject;

/**
 * The API has no reply detail, so loadDetail leaves the page as its layout shows it.
 */
public class QAReplyDetailPresenter extends BasePresenter {

    private QAReplyDetailContract.View view;

    @Inject
    public QAReplyDetailPresenter(QAReplyDetailContract.View view) {
        this.view = view;
    }

    public void loadDetail(String orderUuid) {
    }
}
