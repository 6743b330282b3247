/*
 * When started, this asks for the gold balance, the receiving address and the first prize page,
 * and passes each result to the view; loadMore appends the pages after that. Refresh and loadMore
 * share the page counter, which moves only when a request completes. After a refresh the counter
 * is 2, and a failed load asks for the same page again. Saving goes through updateAddress, which
 * leaves out the uuid for a new address and then shows the saved one. Each request's subscription
 * is added to subscriptions.
 */
package com.bravevel.passenger.module.award.fubag;

import com.bravevel.passenger.R;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.utils.RxSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The gold balance, the prize receiving address and the prizes won, paged.
 */
public class FuBagPresenter extends BasePresenter {

    private FuBagContract.FuBagView view;
    private UserApi api;
    /**
     * This is the page loadMore asks for next; refresh always fetches page 1 itself.
     */
    private int page = 1;

    @Inject
    public FuBagPresenter(FuBagContract.FuBagView view, UserApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void start() {
        subscriptions.add(api.getGoldNum()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(gold -> view.showGoldNum(gold), Throwable::printStackTrace));
        subscriptions.add(api.getReceiveAddress()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(address -> view.showReceiveAddress(address), Throwable::printStackTrace));
        refresh();
    }

    public void refresh() {
        subscriptions.add(api.getPrizeList(1)
                .compose(RxSchedulers.applySchedulers())
                .doOnCompleted(() -> page = 2)
                .subscribe(list -> view.showPrizes(list), Throwable::printStackTrace));
    }

    public void loadMore() {
        subscriptions.add(api.getPrizeList(page)
                .compose(RxSchedulers.applySchedulers())
                .doOnCompleted(() -> page++)
                .subscribe(list -> view.appendPrizes(list), Throwable::printStackTrace));
    }

    public void addAddress(String name, String mobile, String address) {
        updateAddress(null, name, mobile, address);
    }

    public void updateAddress(String uuid, String name, String mobile, String address) {
        HashMap<String, Object> args = new HashMap<>();
        // A null uuid, as addAddress passes, keeps the key out of the request.
        if (uuid != null) args.put("uuid", uuid);
        args.put("name", name);
        args.put("mobile", mobile);
        args.put("address", address);
        subscriptions.add(api.saveReceiveAddress(args)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(saved -> view.showReceiveAddress(saved), e -> view.showMessage(R.string.network_error)));
    }
}
