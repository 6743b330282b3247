/*
 * Binds a ConfirmDialog2 action to PersonFragment.selectFemale, mirroring
 * PersonFragmentDialogFirstAction, which calls selectMale instead. The fragment stays referenced
 * for as long as this listener is held.
 */
package com.bravevel.passenger.module.person;

import com.bravevel.passenger.view.dialog.ConfirmDialog2;

final class PersonFragmentDialogSecondAction implements ConfirmDialog2.OnActionListener {
    private final PersonFragment fragment;

    private PersonFragmentDialogSecondAction(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.selectFemale();
    }

    /**
     * Creates an {@link ConfirmDialog2.OnActionListener} that calls back into the given fragment.
     */
    public static ConfirmDialog2.OnActionListener create(PersonFragment fragment) {
        return new PersonFragmentDialogSecondAction(fragment);
    }
}
