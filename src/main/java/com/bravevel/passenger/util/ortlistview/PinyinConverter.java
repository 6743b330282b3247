/*
 * Returns one shared converter whose ICU transliterator is built on the first call that needs it
 * and then reused, turning Han into Latin, accents into plain ASCII and the result into lower
 * case.
 */
package com.bravevel.passenger.util.ortlistview;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Chinese to lower-case pinyin without tones or spaces: "北京" gives "beijing". Before Android 10
 * there is no Han-Latin transliterator, and the text comes back as it is.
 */
public class PinyinConverter {
    private static PinyinConverter instance;
    private Transliterator transliterator;

    public static PinyinConverter getInstance() {
        if (instance == null)
            instance = new PinyinConverter();
        return instance;
    }

    public String toPinyin(String chinese) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            return chinese;
        if (transliterator == null)
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        // ICU separates syllables with spaces ("bei jing"), so they are removed.
        return transliterator.transliterate(chinese).replace(" ", "");
    }
}
