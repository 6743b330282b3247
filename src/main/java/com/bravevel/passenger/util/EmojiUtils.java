/*
 * Detects and blocks emoji in text input by testing each UTF-16 char.
 */
package com.bravevel.passenger.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Emoji are told apart by their code point: anything outside the Basic Multilingual Plane
 * (surrogate pairs) or in the symbol blocks U+2600..U+27BF.
 */
public class EmojiUtils {

    public static boolean containsEmoji(String source) {
        for (int i = 0; i < source.length(); i++) {
            // Each half of a surrogate pair is tested alone, and Character.isSurrogate catches
            // either half.
            if (isEmoji(source.charAt(i)))
                return true;
        }
        // An empty string has no emoji and returns false.
        return false;
    }

    private static boolean isEmoji(char c) {
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF);
    }

    /**
     * Adds a filter that drops typed or pasted text holding an emoji; filters already set stay.
     */
    public static void filterEmoji(EditText editText) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        // Returning "" drops the whole inserted span, so pasting "ab" plus one emoji inserts
        // nothing; returning null keeps the input as typed.
        filters[old.length] = (source, start, end, dest, dstart, dend) ->
                containsEmoji(source.subSequence(start, end).toString()) ? "" : null;
        editText.setFilters(filters);
    }
}
