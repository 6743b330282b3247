/*
 * Caps EditText input at maxLength units, where each character in the range U+4E00 to U+9FA5
 * counts as two and any other character as one; input that would pass the cap is cut down to what
 * still fits.
 */
package com.bravevel.passenger.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字数限制，中文字符按两个长度计算
 */
public class ChineseLengthFilter implements InputFilter {
    private int maxLength;
    private String chinesePattern = "[\\u4e00-\\u9fa5]";

    public ChineseLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Length plus the count of Chinese characters gives the weighted length: "ab中" is 3 + 1 =
        // 4.
        int oldStrLength = dest.toString().length() + countLength(dest.toString());
        int inputStrLength = source.toString().length() + countLength(source.toString());
        CharSequence inputStr = source;

        if (oldStrLength + inputStrLength > maxLength) {
            // Example: maxLength 10, dest of 8 units, source "中a" of 3 units gives remain 2; "中"
            // fits and uses both units, the loop stops and only "中" is kept. With remain 1, "中" is
            // skipped and remain goes negative, giving an empty string.
            int remainLength = maxLength - oldStrLength;
            String finalStr = "";
            int index = 0;
            while (remainLength > 0) {
                char c = source.charAt(index++);
                if (isChinese("" + c)) {
                    if (remainLength >= 2) {
                        finalStr = finalStr + c;
                    }
                    remainLength -= 2;
                } else {
                    finalStr = finalStr + c;
                    remainLength -= 1;
                }
            }
            inputStr = finalStr;
        }

        return inputStr;
    }

    /**
     * 统计中文字符个数
     *
     * @param str 原始字符串
     */
    private int countLength(String str) {
        int result = 0;
        Pattern pattern = Pattern.compile(chinesePattern);
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            // The pattern has no groups, so groupCount() is 0 and each match adds exactly one.
            for (int j = 0; j <= matcher.groupCount(); j++) {
                result++;
            }
        }
        return result;
    }

    /**
     * 判断是否是中文字符
     *
     * @param str 单个待判断字符
     */
    private boolean isChinese(String str) {
        return Pattern.matches(chinesePattern, str);
    }
}
