package com.bravevel.passenger.module.home.menu;

import com.bravevel.passenger.data.entity.PassengerEntity;

/**
 * Success callback for MenuPresenter.start(). Each item is cast to PassengerEntity, so any other
 * type throws ClassCastException.
 */
final class HeaderConsumer implements e.d.c_2 {

    public static e.d.c_2 create(MenuPresenter presenter) {
        return createForPresenter(presenter);
    }

    private static e.d.c_2 createForPresenter(MenuPresenter presenter) {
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
