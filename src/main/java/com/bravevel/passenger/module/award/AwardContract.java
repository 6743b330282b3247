/*
 * Screen contract for the lucky draw: AwardPresenter pushes the draw result, the remaining draw
 * count, the jackpot prizes and recent winners, and LoadingView ties the view to AwardPresenter.
 */
package com.bravevel.passenger.module.award;

import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.AwardLuckEntity;
import com.bravevel.passenger.data.entity.JackPotEntity;
import com.bravevel.passenger.data.entity.PrizeLuckEntity;

import java.util.List;

public interface AwardContract {

    interface View extends LoadingView<AwardPresenter> {
        void showAwardLuck(AwardLuckEntity entity);

        void showDrawCount(int number);

        void showJackpotList(List<JackPotEntity> luckEntities);

        void showLuckList(List<PrizeLuckEntity> luckEntities);
    }
}
