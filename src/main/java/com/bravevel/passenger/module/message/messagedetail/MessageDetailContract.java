/*
 * Pairs the message-detail view type with its presenter type. Neither adds members beyond
 * LoadingView and Lifecycle.
 */
package com.bravevel.passenger.module.message.messagedetail;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;

public interface MessageDetailContract {
    interface View2 extends LoadingView<Presenter> {

    }

    interface Presenter extends Lifecycle {
    }
}
