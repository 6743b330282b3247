/*
 * Success callback that hands each emitted WechatEntity to the bound presenter's showWechatPay.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.data.entity.WechatEntity;

import rx.functions.Action1;

final class ForwardWechatAction implements Action1 {
    private final SpecialDetailPresenter presenter;

    private ForwardWechatAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialDetailPresenter presenter) {
        return new ForwardWechatAction(presenter);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter) {
        return new ForwardWechatAction(presenter);
    }

    /**
     * The raw Action1 receives Object. An emission of any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public void call(Object wechatEntity) {
        this.presenter.showWechatPay((WechatEntity) wechatEntity);
    }
}
