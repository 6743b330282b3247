/*
 * Loads the customer-service entries from FeedbackRepository, maps each entity to CustomVO, and
 * pushes the resulting list and the loading state to the view.
 */
package com.bravevel.passenger.module.custom;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class CustomPresenter extends BasePresenter implements CustomContract.CustomPresenterContract {

    private CustomContract.CustomViewContract view;
    private FeedbackRepository dataManager;

    @Inject
    public CustomPresenter(CustomContract.CustomViewContract view, FeedbackRepository dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        // Nothing loads unless the inherited active flag is set; the subscription goes into the
        // inherited subscriptions collection.
        if (active) {
            // The list is split into elements, each mapped, then regathered by toList, so an empty
            // source list still yields one empty list for showCustoms; callbacks run after compose
            // switches to the main thread, and doAfterTerminate clears the loading view on either
            // outcome.
            subscriptions.add(dataManager.getCustoms()
                    .flatMapIterable(CustomIterableMapper.getInstance())
                    .map(CustomVoMapper.getInstance())
                    .toList()
                    .compose(RxSchedulers.mainThread())
                    .doOnSubscribe(CustomHideLoadingAction.create(this))
                    .doAfterTerminate(CustomLoadCompleteAction.create(this))
                    .subscribe(CustomShowCustomsConsumer.create(this), CustomShowErrorConsumer.create(this))
            );
        }
    }

    /**
     * Returns the list itself, typed as Iterable for flatMapIterable.
     */
    static Iterable toIterable(List list) {
        return list;
    }

    final void hideLoading() {
        view.setRefreshing(false);
    }

    final void onLoadComplete() {
        view.hideLoading();
    }

    final void showCustoms(List list) {
        view.showCustoms(list);
    }

    final void showError(Throwable e) {
        // Errors go to the inherited handleError with network_error as the message resource.
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void stop() {
        super.stop();
    }

}
