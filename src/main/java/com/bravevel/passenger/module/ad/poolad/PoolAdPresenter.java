/*
 * Presenter for the pool activity ad. setUuid stores the activity key, subscribe fetches that
 * activity and hands it to the view, invite reads the shared rule config, and startCountdown feeds
 * the view one value per second. Every stream is added to the inherited subscriptions, and errors
 * from the fetch and the countdown are only printed.
 */
package com.bravevel.passenger.module.ad.poolad;

import com.bravevel.passenger.api.TripApi;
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
 * Loads the activity by its uuid on every subscribe. Invite shares the invite page of the rule
 * config, and the countdown ticks once a second.
 */
public class PoolAdPresenter extends BasePresenter {

    private final PoolAdContract.PoolAdView view;
    private final TripApi tripApi;
    private String uuid;
    private Subscription countdown;

    public PoolAdPresenter(PoolAdContract.PoolAdView view, TripApi tripApi) {
        this.view = view;
        this.tripApi = tripApi;
    }

    @Override
    public void subscribe() {
        // uuid is read when subscribe runs, so setUuid must be called first; a null uuid is passed
        // to getPoolActivity unchanged.
        subscriptions.add(tripApi.getPoolActivity(uuid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(view::showPoolAd, Throwable::printStackTrace));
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
        // Stopping any earlier countdown first keeps at most one countdown in the field. Example:
        // seconds 3 emits ticks 0 to 3, which the view sees as 3, 2, 1, 0; seconds 0 shows 0 once;
        // seconds -1 becomes take(0), so the view gets nothing.
        stopCountdown();
        countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take((int) seconds + 1)
                .map(tick -> seconds - tick)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(view::setCountdown, Throwable::printStackTrace);
        subscriptions.add(countdown);
    }

    /**
     * Removes the countdown from subscriptions and clears the field, so calling this twice, or
     * before any start, does nothing.
     */
    public void stopCountdown() {
        if (countdown != null) {
            subscriptions.remove(countdown);
            countdown = null;
        }
    }
}
