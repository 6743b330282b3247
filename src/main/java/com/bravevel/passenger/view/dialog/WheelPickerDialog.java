/*
 * Single-column wheel picker. setItems stores the labels and the initial position, show pushes
 * them to the wheel and displays it, and confirming reports the chosen position with its label to
 * ItemSelectListener.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;

import com.bravevel.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个滚轮Dialog
 */
public class WheelPickerDialog {

    private WheelView wheelView;
    private int[] selection = new int[1];
    private List<String> items = new ArrayList<>();

    public WheelPickerDialog(Context context, String title, final ItemSelectListener listener) {
        WheelView.WheelConfig wheelConfig = new WheelView.WheelConfig.Builder(1, title).build();
        WheelView.WheelListener wheelListener = new WheelView.WheelListener() {
            @Override
            public void onWheelChanged(int column, int item, WheelView wheelView) {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(int[] selectedIndexes) {
                // Reads the label from the list held at confirm time, at the wheel's confirmed
                // position.
                listener.onItemSelected(selectedIndexes[0], items.get(selectedIndexes[0]));
            }
        };
        wheelView = new WheelView(context, wheelConfig, wheelListener);
    }

    public WheelPickerDialog setItems(List<String> items, int selectedIndex) {
        // A null list keeps the current list, which starts empty; the index is stored either way
        // and is used only by show.
        if (items != null) {
            this.items = items;
        }
        selection[0] = selectedIndex;
        return this;
    }

    public WheelPickerDialog show() {
        wheelView.setData(0, items, selection != null? selection[0] : 0);
        wheelView.show();
        return this;
    }

    public interface ItemSelectListener {
        void onItemSelected(int selectedIndex, String item);
    }
}
