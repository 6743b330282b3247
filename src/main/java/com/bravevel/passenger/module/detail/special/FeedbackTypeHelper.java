/*
 * Three static lookups work over the same four feedback labels. toApiType and toDisplayLabel are
 * inverses, so any of the four labels comes back unchanged after a round trip through both.
 * applyTypeBackground picks a badge drawable for a TextView.
 */
package com.bravevel.passenger.module.detail.special;

import android.widget.TextView;

import com.bravevel.passenger.R;

// Maps feedback types between display labels, API values and badge backgrounds.
public class FeedbackTypeHelper {
    /**
     * Starts from the complaint drawable, so the complaint label and any unknown label both get
     * that background. A null label throws NullPointerException at the switch.
     */
    public static void applyTypeBackground(String typeLabel, TextView view) {
        int res = R.drawable.shape_rb_complaint;
        switch (typeLabel) {
            case "建议":
                res = R.drawable.shape_rb_suggest;
                break;
            case "表扬":
                res = R.drawable.shape_rb_praise;
                break;
            case "批评":
                res = R.drawable.shape_rb_criticize;
                break;
            case "投诉":
            default:
        }
        view.setBackgroundResource(res);
    }

    /**
     * Returns null for any label outside the four cases. A null label throws NullPointerException.
     */
    public static String toApiType(String displayLabel) {
        String apiType = null;
        switch (displayLabel) {
            case "表扬":
                apiType = "PRAISE";
                break;
            case "批评":
                apiType = "CRITICISM";
                break;
            case "建议":
                apiType = "SUGGEST";
                break;
            case "投诉":
                apiType = "COMPLAINT";
                break;
        }
        return apiType;
    }

    /**
     * The String switch compares with equals, so matching is case-sensitive. "praise" returns
     * null, like any other unknown value.
     */
    public static String toDisplayLabel(String apiType) {
        String displayLabel = null;
        switch (apiType) {
            case "COMPLAINT":
                displayLabel = "投诉";
                break;
            case "SUGGEST":
                displayLabel = "建议";
                break;
            case "CRITICISM":
                displayLabel = "批评";
                break;
            case "PRAISE":
                displayLabel = "表扬";
                break;
        }
        return displayLabel;
    }
}
