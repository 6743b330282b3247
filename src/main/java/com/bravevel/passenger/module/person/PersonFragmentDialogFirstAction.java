/*
 * Binds a ConfirmDialog2 action to PersonFragment.selectMale, so running that action selects male
 * on the fragment. PersonFragmentDialogSecondAction does the same for selectFemale, and both hold
 * the fragment while the listener is held.
 */
package com.bravevel.passenger.module.person;

import com.bravevel.passenger.view.dialog.ConfirmDialog2;

final class PersonFragmentDialogFirstAction implements ConfirmDialog2.OnActionListener {
    private final PersonFragment fragment;

    private PersonFragmentDialogFirstAction(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.selectMale();
    }

    /**
     * Creates an {@link ConfirmDialog2.OnActionListener} that calls back into the given fragment.
     */
    public static ConfirmDialog2.OnActionListener create(PersonFragment fragment) {
        return new PersonFragmentDialogFirstAction(fragment);
    }
}
