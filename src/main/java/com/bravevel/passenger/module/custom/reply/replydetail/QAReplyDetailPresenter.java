/*
 * Each loadDetail call fetches one order's detail through UserApi and hands it to showDetail on
 * the schedulers that RxSchedulers applies; a failure is only printed, so the view keeps what it
 * showed.
 */
package com.bravevel.passenger.module.custom.reply.replydetail;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * The progress of the complaint about one order.
 */
public class QAReplyDetailPresenter extends BasePresenter {

    private QAReplyDetailContract.View view;
    private UserApi api;

    @Inject
    public QAReplyDetailPresenter(QAReplyDetailContract.View view, UserApi api) {
        this.view = view;
        this.api = api;
    }

    public void loadDetail(String orderUuid) {
        subscriptions.add(api.getQAReplyDetail(orderUuid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(detail -> view.showDetail(detail), Throwable::printStackTrace));
    }
}
