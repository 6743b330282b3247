/*
 * Keeps only a page counter and forwards to the view: ratings go to showEvaluations, and
 * showContent calls the view's own showContent.
 */
package com.bravevel.passenger.module.driverdetail;

import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.order.OrderRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a driver's ratings for DriverDetailContract.View; the first page is 1, and later pages
 * start at 2.
 */
public class DriverDetailPresenterImpl extends BasePresenter {

    private DriverDetailContract.View view;
    private OrderRepository repository;
    /**
     * Starts at 1; setPageToSecond moves it to 2, and nothing here moves it further.
     */
    private int page = 1;

    @Inject
    public DriverDetailPresenterImpl(DriverDetailContract.View view, OrderRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    void onEvaluationsLoaded(List evaluations) {
        view.showEvaluations(evaluations);
    }

    final void setPageToSecond() {
        page = 2;
    }

    final void showContent() {
        view.showContent();
    }
}
