/*
 * Defines the view type for the suggest screen; it declares no calls.
 */
package com.bravevel.passenger.module.home.menu.suggest;

public interface SuggestContract {

    interface AwardView {
    }
}
