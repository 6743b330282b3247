/*
 * Builds a bottom dialog with one NumberPicker per column from the WheelConfig and connects it to
 * a WheelListener. A wheel change passes the column, the new index and this view to
 * onWheelChanged, where setData can refill other columns. Cancel and confirm both dismiss first;
 * confirm then reads every wheel's current index in column order. Until setData is called, a wheel
 * has the NumberPicker's default range.
 */
package com.bravevel.view.wheel;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bravevel.passenger.R;

import java.util.List;

/**
 * Bottom sheet with a title, cancel and confirm, and one wheel per column. Turning a wheel
 * reports onWheelChanged, so the caller can set new data on the later columns; confirm hands over
 * the index selected in every column.
 */
public class WheelView {

    private Dialog dialog;
    private NumberPicker[] wheels;

    public WheelView(Context context, WheelConfig config, final WheelListener listener) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_wheel, null);
        ((TextView) root.findViewById(R.id.tv_wheel_title)).setText(config.title);
        LinearLayout columns = (LinearLayout) root.findViewById(R.id.ll_wheel_columns);
        // With 0 columns no wheels are made, and confirm hands over an empty array.
        wheels = new NumberPicker[config.columns];
        for (int i = 0; i < config.columns; i++) {
            final int column = i;
            wheels[i] = new NumberPicker(context);
            // Blocking descendant focus keeps the picker's inner text field from taking focus and
            // opening the keyboard.
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // column is copied into a final local so each lambda reports its own index; the
            // listener is called without a null check.
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> listener.onWheelChanged(column, newVal, this));
            // Width 0 with weight 1 splits the row evenly between the columns.
            columns.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setContentView(root);
        // Bottom gravity and MATCH_PARENT width make a full-width sheet at the bottom of the
        // screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        root.findViewById(R.id.tv_wheel_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        root.findViewById(R.id.tv_wheel_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            int[] selected = new int[wheels.length];
            for (int i = 0; i < wheels.length; i++)
                selected[i] = wheels[i].getValue();
            listener.onConfirm(selected);
        });
    }

    /**
     * Replaces the labels of one column and selects an index in it.
     */
    public void setData(int column, List<String> labels, int selected) {
        // column must be below the column count, or the array access throws.
        NumberPicker wheel = wheels[column];
        // The old labels go first, or a shorter list would not fit the old range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // An empty list still leaves a 0 to 0 range, shown as the number 0 since the labels are
        // cleared.
        wheel.setMaxValue(Math.max(labels.size() - 1, 0));
        wheel.setDisplayedValues(labels.isEmpty() ? null : labels.toArray(new String[0]));
        // A value set here does not call onWheelChanged, because NumberPicker notifies only for
        // user changes, so filling one column does not cascade.
        wheel.setValue(selected);
    }

    public void show() {
        dialog.show();
    }

    /**
     * Made only through Builder; WheelView reads the fields directly.
     */
    public static class WheelConfig {
        private int columns;
        private String title;

        public static class Builder {
            private WheelConfig config = new WheelConfig();

            public Builder(int columns, String title) {
                config.columns = columns;
                config.title = title;
            }

            public WheelConfig build() {
                return config;
            }
        }
    }

    public interface WheelListener {
        void onWheelChanged(int column, int item, WheelView wheelView);

        void onCancel();

        void onConfirm(int[] selectedIndexes);
    }
}
