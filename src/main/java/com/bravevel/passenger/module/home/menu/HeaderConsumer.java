/*
 * Adapts the presenter to an RxJava Action1 that serves as the success callback of the session
 * refresh. Each emitted object is cast to PassengerEntity and passed to onUserLoaded.
 */
package com.bravevel.passenger.module.home.menu;

import com.bravevel.passenger.data.entity.PassengerEntity;
import rx.functions.Action1;

final class HeaderConsumer implements Action1 {

    public static Action1 create(MenuPresenter presenter) {
        return createForPresenter(presenter);
    }

    private static Action1 createForPresenter(MenuPresenter presenter) {
        return new HeaderConsumer(presenter);
    }

    private final MenuPresenter presenter;

    private HeaderConsumer(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object t0) {

        presenter.onUserLoaded((PassengerEntity) t0);
    }
}
