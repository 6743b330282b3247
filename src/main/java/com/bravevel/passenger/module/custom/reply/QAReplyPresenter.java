/*
 * Loads the replies for the order held in customSel one page at a time: onRefresh fetches page 1
 * and replaces the list, and onLoadMore appends the page the counter names. The counter becomes 2
 * after a completed refresh and grows by one after each completed load more, so a failed load
 * repeats its page. On success or failure the view hears that loading ended, and a failure also
 * shows the network error message.
 */
package com.bravevel.passenger.module.custom.reply;

import com.bravevel.passenger.R;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.module.vo.CustomSelVO;
import com.bravevel.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * Replies to the questions about one order, paged.
 */
public class QAReplyPresenter extends BasePresenter {

    private QAReplyContract.View view;
    private UserApi api;
    private CustomSelVO customSel;
    private int page = 1;

    @Inject
    public QAReplyPresenter(QAReplyContract.View view, UserApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * This has to run before start, since both loads read the uuid of customSel.
     */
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
        subscriptions.add(api.getQAReplies(customSel.getUuid(), 1)
                .compose(RxSchedulers.applySchedulers())
                .doOnCompleted(() -> page = 2)
                .doAfterTerminate(view::onRefreshEnd)
                .subscribe(list -> view.showReplies(list), e -> view.showMessage(R.string.network_error)));
    }

    public void onLoadMore() {
        subscriptions.add(api.getQAReplies(customSel.getUuid(), page)
                .compose(RxSchedulers.applySchedulers())
                .doOnCompleted(() -> page++)
                .doAfterTerminate(view::onRefreshEnd)
                .subscribe(list -> view.showMoreReplies(list), e -> view.showMessage(R.string.network_error)));
    }
}
