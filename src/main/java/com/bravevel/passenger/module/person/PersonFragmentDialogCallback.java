/*
 * Bridges the PhotoPickerDialog source choice back to PersonFragment. The dialog reports the
 * chosen PhotoSource, and this callback hands it, together with the fragment, to the fragment's
 * static callOnAvatarSourceChosen.
 */
package com.bravevel.passenger.module.person;

import com.bravevel.passenger.view.dialog.PhotoPickerDialog;

final class PersonFragmentDialogCallback implements PhotoPickerDialog.OnSourceSelectedListener {
    private final PersonFragment fragment;

    private PersonFragmentDialogCallback(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSourceSelected(PhotoPickerDialog.PhotoSource source) {
        // The source is passed through unchanged, and its value is not checked here.
        PersonFragment.callOnAvatarSourceChosen(fragment, source);
    }

    /**
     * Creates an {@link PhotoPickerDialog.OnSourceSelectedListener} that forwards the choice to the given fragment.
     */
    public static PhotoPickerDialog.OnSourceSelectedListener create(PersonFragment fragment) {
        return new PersonFragmentDialogCallback(fragment);
    }
}
