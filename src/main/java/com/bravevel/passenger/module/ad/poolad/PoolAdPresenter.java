package com.bravevel.passenger.module.ad.poolad;

import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.message.AlertMessages;
import com.bravevel.passenger.util.config.AlertManager;
import com.bravevel.passenger.util.config.ConfigHolder;
import com.bravevel.passenger.util.config.RuleConfig;
import com.bravevel.utils.RxSchedulers;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * The API has no pool-activity call, so no activity is loaded. Invite shares the invite page of
 * the rule config, and the countdown ticks once a second.
 */
public class PoolAdPresenter extends BasePresenter {

    private final PoolAdContract.PoolAdView view;
    private String uuid;
    private Subscription countdown;

    public PoolAdPresenter(PoolAdContract.PoolAdView view) {
        this.view = view;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void invite() {
        RuleConfig ruleConfig = ConfigHolder.getInstance().getRuleConfig();
        if (ruleConfig == null) {
            AlertManager.getInstance().show(AlertMessages.configMissing());
        } else {
            view.showShareUrl(ruleConfig.getInviteUrl());
        }
    }

    /**
     * seconds counts down to 0; the view gets every value, 0 included.
     */
    public void startCountdown(long seconds) {
        stopCountdown();
        countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take((int) seconds + 1)
                .map(tick -> seconds - tick)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(view::setCountdown, Throwable::printStackTrace);
        subscriptions.add(countdown);
    }

    public void stopCountdown() {
        if (countdown != null) {
            subscriptions.remove(countdown);
            countdown = null;
        }
    }
}
