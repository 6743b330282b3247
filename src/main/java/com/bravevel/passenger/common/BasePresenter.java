/*
 * Base for presenters: work started in subclasses is registered through addSubscription, and stop
 * cancels all of it while flipping the state flags. subscribe and unsubscribe only forward to
 * start and stop.
 */
package com.bravevel.passenger.common;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter 基类：持有订阅，stop 时取消；firstSubscribe 仅在第一次 start 时为 true
 */
public class BasePresenter {

    protected CompositeSubscription subscriptions = new CompositeSubscription();

    protected boolean firstSubscribe = true;

    protected boolean loaded;

    protected boolean active = true;

    @Inject
    PreferenceHelper tokenStore;

    public void start() {
    }

    public void stop() {
        firstSubscribe = false;
        loaded = true;
        active = false;
        // clear, unlike unsubscribe, leaves the CompositeSubscription usable, so a later start can
        // add new subscriptions.
        subscriptions.clear();
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void subscribe() {
        start();
    }

    public void unsubscribe() {
        stop();
    }

    /**
     * 接口返回的错误显示其信息，其它错误显示 errorRes
     */
    protected void handleError(Throwable throwable, int errorRes, LoadingView view) {
        // Printed first, so every error reaches the log whichever branch runs; a null throwable
        // throws NullPointerException here.
        throwable.printStackTrace();
        if (throwable instanceof RequestError) {
            view.showMessage(((RequestError) throwable).getMsg());
        } else {
            view.setTitleRes(errorRes);
        }
    }
}
