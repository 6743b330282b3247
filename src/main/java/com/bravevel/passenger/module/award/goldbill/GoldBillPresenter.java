/*
 * Presenter for the paged gold bill. refresh chooses the bill type, fetches page 1 and replaces
 * the list; loadMore then fetches the stored page of the same type and appends it. Errors are only
 * printed.
 */
package com.bravevel.passenger.module.award.goldbill;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * The gold bill, paged: gold added (type 1) or used (type 2).
 */
public class GoldBillPresenter extends BasePresenter {

    private GoldBillContract.AwardView view;
    private UserApi api;
    /**
     * Set by refresh and read by loadMore, so later pages keep the type of the last refresh;
     * before any refresh it is true, which means type 1.
     */
    private boolean isAdd = true;
    private int page = 1;

    @Inject
    public GoldBillPresenter(GoldBillContract.AwardView view, UserApi api) {
        this.view = view;
        this.api = api;
    }

    public void refresh(boolean isAdd) {
        this.isAdd = isAdd;
        // isAdd true sends type 1 and false sends type 2; page becomes 2 only after this stream
        // completes, so a failed refresh keeps the old page count.
        subscriptions.add(api.getGoldBill(isAdd ? 1 : 2, 1)
                .compose(RxSchedulers.applySchedulers())
                .doOnCompleted(() -> page = 2)
                .subscribe(list -> view.showBills(list, isAdd), Throwable::printStackTrace));
    }

    public void loadMore() {
        // Uses the page left by the last completed load and raises it by one on completion; a
        // failed load will retry the same page.
        subscriptions.add(api.getGoldBill(isAdd ? 1 : 2, page)
                .compose(RxSchedulers.applySchedulers())
                .doOnCompleted(() -> page++)
                .subscribe(list -> view.appendBills(list, isAdd), Throwable::printStackTrace));
    }
}
