/*
 * Builds a horizontal row in code: a text label that fills the free width, with a fixed-size
 * delete icon after it. Clicks on either child go to one optional listener, which is handed this
 * SelectView, so one listener can serve many rows.
 */
package com.bravevel.passenger.widget.select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravevel.passenger.R;

/**
 * A chosen value with a delete mark at its end. Tapping the text reports onSelected, tapping the
 * mark onDeleted.
 */
public class SelectView extends LinearLayout {

    private TextView textView;
    private SelectViewListener listener;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        textView.setTextColor(getResources().getColor(R.color.text_primary));
        // Width 0 with weight 1 gives the label only the space left after the icon, so a long
        // value cannot push the icon out of the row.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView deleteView = new ImageView(context);
        deleteView.setImageResource(R.drawable.qingchu_btn);
        deleteView.setContentDescription("删除");
        addView(deleteView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The listener field is read at click time, so it may be set after construction; with none
        // set, clicks do nothing.
        textView.setOnClickListener(v -> {
            if (listener != null)
                listener.onSelected(this);
        });
        deleteView.setOnClickListener(v -> {
            if (listener != null)
                listener.onDeleted(this);
        });
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setOnActionListener(SelectViewListener listener) {
        this.listener = listener;
    }

    public interface SelectViewListener {
        void onSelected(SelectView view);

        void onDeleted(SelectView view);
    }
}
