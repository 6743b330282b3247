/*
 * start shows an empty grand list and loads luck page one; refresh and loadMore fetch luck pages
 * from UserApi on RxSchedulers' threads. Both share page: refresh sets it to 2, and loadMore
 * requests it and then steps it.
 */
package com.bravevel.passenger.module.award.rank;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.PrizeGrandEntity;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The lucky-draw winners, paged. The API has no grand-prize list, so that one is empty.
 */
public class RankPresenter extends BasePresenter {

    private RankContract.RankView view;
    private UserApi api;
    /**
     * Page the next loadMore requests; it starts at 1, so a loadMore before any refresh also asks
     * for page one.
     */
    private int page = 1;

    @Inject
    public RankPresenter(RankContract.RankView view, UserApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void start() {
        view.showGrandList(new ArrayList<PrizeGrandEntity>());
        refresh();
    }

    public void refresh() {
        subscriptions.add(api.getLuckList(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnCompleted(() -> page = 2)
                .subscribe(list -> view.showLuckList(list), Throwable::printStackTrace));
    }

    /**
     * page moves only when the request completes, so after an error the same page is asked for
     * again.
     */
    public void loadMore() {
        subscriptions.add(api.getLuckList(page)
                .compose(RxSchedulers.applySchedulers())
                .doOnCompleted(() -> page++)
                .subscribe(list -> view.appendLuckList(list), Throwable::printStackTrace));
    }
}
