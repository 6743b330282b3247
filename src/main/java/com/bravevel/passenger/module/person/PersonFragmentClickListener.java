/*
 * Turns a click on any view it is attached to into a call on PersonFragment. It holds the fragment
 * strongly for as long as the listener stays registered.
 */
package com.bravevel.passenger.module.person;

import android.view.View;

final class PersonFragmentClickListener  implements View.OnClickListener {
    private final PersonFragment fragment;

    private PersonFragmentClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Goes through the fragment's static entry point and passes the clicked view along
        // unchanged.
        PersonFragment.callOnHeadRightClick(fragment, view);
    }

    /**
     * Creates an {@link View.OnClickListener} that forwards clicks to the given fragment.
     */
    public static View.OnClickListener create(PersonFragment fragment) {
        return new PersonFragmentClickListener(fragment);
    }
}
