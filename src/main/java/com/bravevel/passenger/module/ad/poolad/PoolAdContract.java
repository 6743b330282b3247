/*
 * Callbacks that PoolAdPresenter drives: the loaded activity, each second of the countdown, and
 * the share URL once invite finds a rule config.
 */
package com.bravevel.passenger.module.ad.poolad;

import com.bravevel.passenger.data.entity.carpool.PoolAdEntity;

public interface PoolAdContract {

    interface PoolAdView {
        /**
         * Remaining time in seconds.
         */
        void setCountdown(long countdown);

        void showPoolAd(PoolAdEntity poolAd);

        void showShareUrl(String shareUrl);
    }
}
