/*
 * Builds one SpannableStringBuilder piece by piece. start marks where the most recent append
 * began, and each style call covers the text from there to the current end. Styles must therefore
 * follow the append they belong to.
 */
package com.bravevel.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 分段设置样式的文字：样式作用于最近添加的一段
 * <pre>TextStyler.create("12").size(25, context).append("元").size(13, context).into(textView);</pre>
 */
public class TextStyler {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Always valid, because the constructor appends the first piece.
     */
    private int start;

    private TextStyler(CharSequence text) {
        append(text);
    }

    public static TextStyler create(CharSequence text) {
        return new TextStyler(text);
    }

    public static TextStyler of(CharSequence text) {
        return create(text);
    }

    public static TextStyler from(CharSequence text) {
        return create(text);
    }

    public static TextStyler with(CharSequence text) {
        return create(text);
    }

    public static TextStyler begin(CharSequence text) {
        return create(text);
    }

    /**
     * 添加新的一段
     */
    public TextStyler append(CharSequence text) {
        // Set before appending: create("12") sets 0 and append("元") sets 2, so a later size covers
        // only index 2 to 3.
        start = builder.length();
        builder.append(text);
        return this;
    }

    public TextStyler text(CharSequence text) {
        return append(text);
    }

    public TextStyler color(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public TextStyler setForegroundColor(int color) {
        return color(color);
    }

    /**
     * 字号，单位 sp
     */
    public TextStyler size(int sp, Context context) {
        // Converts sp to pixels with scaledDensity and rounds to nearest: 13 sp at 2.75 is 35.75,
        // plus 0.5 gives 36.
        return span(new AbsoluteSizeSpan((int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f)));
    }

    public TextStyler textSize(int sp, Context context) {
        return size(sp, context);
    }

    public TextStyler setSize(int sp, Context context) {
        return size(sp, context);
    }

    /**
     * 字号，dip 为 false 时单位是 px
     */
    public TextStyler size(int size, boolean dip) {
        return span(new AbsoluteSizeSpan(size, dip));
    }

    private TextStyler span(Object span) {
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended later; several style
        // calls on one piece stack their spans.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void into(TextView textView) {
        textView.setText(builder);
    }

    public void apply(TextView textView) {
        into(textView);
    }

    public void applyTo(TextView textView) {
        into(textView);
    }
}
