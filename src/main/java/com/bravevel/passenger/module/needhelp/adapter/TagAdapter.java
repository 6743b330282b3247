/*
 * Backs a list of selectable tags. Each row shows a tag name and a checkbox whose state is kept by
 * position in a SparseBooleanArray, not on TagVO. toggleChecked flips a position and refreshes,
 * onBind reads the state back into the checkbox, and selectedTagNames joins the names of checked
 * rows.
 */
package com.bravevel.passenger.module.needhelp.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.TagVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for selectable tags.
 */
public class TagAdapter extends BaseAdapter2<TagVO> {

    // Checked state per position.
    private static SparseBooleanArray checkedStates;

    public TagAdapter(Context context) {
        super(context, new ArrayList<TagVO>(), R.layout.item_needhelp);
        // A fresh map is created per construction. SparseBooleanArray.get returns false for absent
        // keys, so unseen positions read as unchecked.
        checkedStates = new SparseBooleanArray();
        resetChecked();

    }

    @Override
    public void onBind(ViewHolder viewHolder, int itemViewType,int position, TagVO item) {
        viewHolder.setText(R.id.tv_title, item.getTagName());
        CheckBox checkBox = (CheckBox) viewHolder.getView(R.id.check_help);
        checkBox.setChecked(checkedStates.get(position));
    }

    public void toggleChecked(int position, View view, TagVO item) {
        // State is keyed by index, not by tag, so a check follows the row position if the data is
        // replaced or reordered.
        checkedStates.put(position, !checkedStates.get(position));
        refresh();
    }

    public void resetChecked() {
        // Writes false for every current index; positions beyond data.size() are left as they are.
        for (int i = 0; i < data.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    /**
     * Joins the checked names in list order with a full-width comma. Example: tags A, B, C with
     * positions 0 and 2 checked give "A，C"; with none checked the result is the empty string.
     */
    public String selectedTagNames() {
        StringBuilder builder = new StringBuilder();
        List<String> strings = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            if (checkedStates.get(i)) {
                strings.add(data.get(i).getTagName());
            }
        }

        for (int i = 0; i < strings.size(); i++) {
            builder.append(strings.get(i));
            // Appends the separator after every name except the last, so there is no trailing
            // comma.
            if (i != strings.size() - 1) {
                builder.append("，");
            }
        }

        return builder.toString();
    }
}
