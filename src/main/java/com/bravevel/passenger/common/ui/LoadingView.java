/*
 * Contract for a view that moves between a loading state and its content, with a title given as a
 * string resource ID and a check for whether it is active.
 */
package com.bravevel.passenger.common.ui;

import android.support.annotation.StringRes;

public interface LoadingView<T> {

    void showMessage(String message);

    void setTitleRes(@StringRes int titleRes);

    void setRefreshing(boolean active);

    void hideLoading();

    void showContent();

    boolean isActive();

}
