package com.bravevel.passenger.module.award.goldbill;

import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.GoldBillEntity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The API has no gold bill, so both tabs are empty.
 */
public class GoldBillPresenter extends BasePresenter {

    private GoldBillContract.AwardView view;
    private boolean isAdd = true;

    @Inject
    public GoldBillPresenter(GoldBillContract.AwardView view) {
        this.view = view;
    }

    public void refresh(boolean isAdd) {
        this.isAdd = isAdd;
        view.showBills(new ArrayList<GoldBillEntity>(), isAdd);
    }

    public void loadMore() {
        view.appendBills(new ArrayList<GoldBillEntity>(), isAdd);
    }
}
