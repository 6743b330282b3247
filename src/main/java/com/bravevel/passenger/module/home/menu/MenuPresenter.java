/*
 * Loads the signed-in passenger when started and tells the view what to show. A successful refresh
 * goes through HeaderConsumer to onUserLoaded and then to the header, while an error or empty
 * result goes to a forwarder built from this presenter. onUserError shows the login prompt when no
 * token is stored. Subscriptions go into the inherited subscriptions collection.
 */
package com.bravevel.passenger.module.home.menu;

import android.text.TextUtils;

import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.Logger;
import com.bravevel.utils.RxSchedulers;

import javax.inject.Inject;
import rx.Observable;

public class MenuPresenter extends BasePresenter implements MenuContract.Presenter {
    private final MenuContract.View view;
    private final PassengerRepository userRepository;

    @Inject
    public MenuPresenter(MenuContract.View view,
                         PassengerRepository userRepository) {
        super();
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void start() {
        // switchIfEmpty turns a refresh that completes without a passenger into an error, so an
        // empty result takes the same path as a failure.
        subscriptions.add(userRepository.refreshSession()
                .compose(RxSchedulers.applySchedulers())
                .switchIfEmpty(
                        Observable.error(new Throwable("No user information")))
                .subscribe(HeaderConsumer.create(this), ThrowableForwarder.forwarderFor(this)));
    }

    void onUserError(Throwable throwable) {
        // Only a missing token shows the login prompt; with a token, a failed refresh leaves the
        // header as it was.
        if (TextUtils.isEmpty(RetrofitRequestTool.getToken(userRepository.getStore()))) {
            view.showLoginPrompt();
        }
    }

    void onUserLoaded(PassengerEntity user) {
        Logger.log("zed-->","MenuPresenter#showHeader(): "+user);
        view.showHeader(user.getAvatar(), user.getNickname(), user.getMobile(), user.getCertStatus());
    }

    @Override
    public void stop() {
        super.stop();
    }
}
