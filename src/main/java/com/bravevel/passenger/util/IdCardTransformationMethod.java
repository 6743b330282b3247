/*
 * Changes only how the text is displayed: the field's content still holds the lower-case "x" the
 * user typed.
 */
package com.bravevel.passenger.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the check character of an ID number in upper case: a typed "x" appears as "X".
 */
public class IdCardTransformationMethod extends ReplacementTransformationMethod {

    @Override
    protected char[] getOriginal() {
        return new char[]{'x'};
    }

    @Override
    protected char[] getReplacement() {
        return new char[]{'X'};
    }
}
