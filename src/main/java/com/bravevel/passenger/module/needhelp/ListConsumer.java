/*
 * Raw RxJava Action1 bound to one presenter. Each call casts the emitted value to List and hands
 * it to renderTags; create is the only way to build one, since the constructor is private.
 */
package com.bravevel.passenger.module.needhelp;

import java.util.List;

import rx.functions.Action1;

// Hands the emitted list to the presenter.
final class ListConsumer implements Action1 {

    private final NeedHelpPresenterImpl presenter;

    private ListConsumer(NeedHelpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NeedHelpPresenterImpl presenter) {
        return new ListConsumer(presenter);
    }

    @Override
    public void call(Object data) {
        presenter.renderTags((List) data);
    }
}
