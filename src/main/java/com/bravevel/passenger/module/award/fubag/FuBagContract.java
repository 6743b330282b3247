/*
 * Callbacks a screen implements so its presenter can hand it the prize receiving address, the gold
 * balance, a first or further page of prizes, and message string resource ids.
 */
package com.bravevel.passenger.module.award.fubag;

import com.bravevel.passenger.data.entity.PrizeEntity;
import com.bravevel.passenger.data.entity.ReceiAddrEntity;

import java.util.List;

public interface FuBagContract {

    interface FuBagView {
        void showReceiveAddress(ReceiAddrEntity addressEntity);

        void showGoldNum(double goldNum);

        void showPrizes(List<PrizeEntity> vos);

        void appendPrizes(List<PrizeEntity> prizes);

        void showMessage(int resId);
    }
}
