/*
 * Presenter for the message-detail screen. It keeps the view, does nothing on start, and on stop
 * only delegates to BasePresenter.
 */
package com.bravevel.passenger.module.message.messagedetail;

import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.wallet.WalletRepository;

import javax.inject.Inject;

public class MessageDetailPresenter extends BasePresenter implements MessageDetailContract.Presenter {

    private MessageDetailContract.View2 view;

    @Inject
    public MessageDetailPresenter(MessageDetailContract.View2 view, WalletRepository repository) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        super.stop();
    }

}
