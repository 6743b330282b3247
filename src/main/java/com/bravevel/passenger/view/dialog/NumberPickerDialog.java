/*
 * Reuses PassNumDialog, passing 4 and the current count, and only replaces the text of its title
 * view.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;

import com.bravevel.passenger.R;

/**
 * Seat count picker of the carpool home: 1 to 4 under a title.
 */
public class NumberPickerDialog extends PassNumDialog {

    public NumberPickerDialog(Context context, String title, int curNum, OnPassNumSelectedListener listener) {
        super(context, 4, curNum, listener);
        setText(R.id.tv_pass_num_title, title);
    }
}
