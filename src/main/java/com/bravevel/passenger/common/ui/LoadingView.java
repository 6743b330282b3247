package com.bravevel.passenger.common.ui;

import android.support.annotation.ai;

/**
 * Contract for a screen that switches between a loading state, messages and its content.
 */
public interface LoadingView<T> {

    void showMessage(String message);

    void setTitleRes(@ai int titleRes);

    void setRefreshing(boolean active);

    void hideLoading();

    void showContent();

    boolean isActive();

}
