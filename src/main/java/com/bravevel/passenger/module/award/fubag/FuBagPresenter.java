package com.bravevel.passenger.module.award.fubag;

import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.PrizeEntity;
import com.bravevel.passenger.data.entity.ReceiAddrEntity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The API has no lucky-bag calls: the gold is 0, the prize list is empty and an address is only
 * kept on screen.
 */
public class FuBagPresenter extends BasePresenter {

    private FuBagContract.FuBagView view;

    @Inject
    public FuBagPresenter(FuBagContract.FuBagView view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showGoldNum(0);
        refresh();
    }

    public void refresh() {
        view.showPrizes(new ArrayList<PrizeEntity>());
    }

    public void loadMore() {
        view.appendPrizes(new ArrayList<PrizeEntity>());
    }

    public void addAddress(String name, String mobile, String address) {
        updateAddress(null, name, mobile, address);
    }

    public void updateAddress(String uuid, String name, String mobile, String address) {
        ReceiAddrEntity entity = new ReceiAddrEntity();
        entity.setUuid(uuid);
        entity.setName(name);
        entity.setMobile(mobile);
        entity.setAddress(address);
        view.showReceiveAddress(entity);
    }
}
