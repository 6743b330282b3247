/*
 * Holds the suggest view passed in by DaggerSuggestComponent and adds no behaviour beyond
 * BasePresenter.
 */
package com.bravevel.passenger.module.home.menu.suggest;

import com.bravevel.passenger.common.BasePresenter;

import javax.inject.Inject;

/**
 * The invite QR code is built by the activity itself; the presenter has no calls to make.
 */
public class SuggestPresenter extends BasePresenter {

    private SuggestContract.AwardView view;

    @Inject
    public SuggestPresenter(SuggestContract.AwardView view) {
        this.view = view;
    }
}
