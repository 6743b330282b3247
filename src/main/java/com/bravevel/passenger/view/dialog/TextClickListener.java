/*
 * Click listener that hands its fixed text and the clicked view to EvaluatedDialog.playRecord;
 * instances come only from create, as the constructor is private.
 */
package com.bravevel.passenger.view.dialog;

import android.view.View;

final class TextClickListener implements View.OnClickListener {

    private final String text;

    private TextClickListener(String text) {
        this.text = text;
    }

    public static View.OnClickListener create(String text) {
        return new TextClickListener(text);
    }

    @Override
    public void onClick(View v) {
        EvaluatedDialog.playRecord(text, v);
    }

}
