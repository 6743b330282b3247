/*
 * Success callback that holds a key and a label fixed at creation. Each emitted String goes to the
 * presenter's showMessageCallback after those two values.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class ForwardTripleAction implements Action1 {
    private final SpecialDetailPresenter presenter;
    /**
     * Both key and label are final, so they are the same for every emission. Other values need a
     * new instance from create.
     */
    private final String key;
    private final String label;

    private ForwardTripleAction(SpecialDetailPresenter presenter, String key, String label) {
        this.presenter = presenter;
        this.key = key;
        this.label = label;
    }

    public static Action1 create(SpecialDetailPresenter presenter, String key, String label) {
        return new ForwardTripleAction(presenter, key, label);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter, String key, String label) {
        return new ForwardTripleAction(presenter, key, label);
    }

    /**
     * A non-String emission fails the cast with ClassCastException.
     */
    @Override
    public void call(Object content) {
        this.presenter.showMessageCallback(this.key, this.label, (String) content);
    }
}
