/*
 * HomeUIManager subscribes this action to a two-second timer. When the timer emits, the action
 * casts the value to Long and clears the manager's pending-exit flag, which ends the double-back
 * window.
 */
package com.bravevel.passenger.data.home;

final class ResetExitCallback implements rx.functions.Action1 {

    private final HomeUIManager homeUIManager;

    private ResetExitCallback(HomeUIManager homeUIManager) {
        this.homeUIManager = homeUIManager;
    }

    public static rx.functions.Action1 create(HomeUIManager homeUIManager) {
        return new ResetExitCallback(homeUIManager);
    }

    @Override
    public void call(Object timestamp) {
        this.homeUIManager.resetExitPending((Long) timestamp);
    }
}
