/*
 * Supplies one compose transformer that runs subscription work on the io scheduler and delivers
 * results on the Android main thread; every method here returns that same behaviour.
 */
package com.bravevel.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线程切换：用法 observable.compose(RxSchedulers.applySchedulers())
 */
public class RxSchedulers {

    /**
     * 在 io 线程订阅，在主线程观察
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        // subscribeOn sets where the source runs and observeOn where downstream callbacks run.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> ioToMain() {
        return applySchedulers();
    }

    /**
     * 同 applySchedulers：请求在 io 线程，结果回到主线程
     */
    public static <T> Observable.Transformer<T, T> mainThread() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> io() {
        return applySchedulers();
    }
}
