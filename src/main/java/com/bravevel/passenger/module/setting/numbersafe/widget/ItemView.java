/*
 * Inflates a row layout with a title and a description text view into this LinearLayout and fills
 * them from the ItemView styleable attributes given in XML; the description can be replaced later
 * through setDescription.
 */
package com.bravevel.passenger.module.setting.numbersafe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravevel.passenger.R;

/**
 * 带标题和描述的条目view.
 */
public class ItemView extends LinearLayout {
	

	private TextView titleView;
	private TextView descriptionView;
	
	public ItemView(Context context) {
		this(context, null);
	}

	public ItemView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// 填充布局
		View.inflate(context, R.layout.view_item, this);
		titleView = (TextView) findViewById(R.id.tv_view_item_title);
		descriptionView = (TextView) findViewById(R.id.tv_view_item_description);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
		if (ta != null) {
			// Indexes 0 and 1 are positions in the ItemView styleable array; an absent or empty
			// attribute leaves the text already set in the layout.
			String title = ta.getString(0);
			String description = ta.getString(1);
			if (!TextUtils.isEmpty(title)) {
				titleView.setText(title);
			}
			if (!TextUtils.isEmpty(description)) {
				descriptionView.setText(description);
			}
			// Recycling returns the array to the framework's pool, so it must not be read after
			// this.
			ta.recycle();
		}
	}
	
	public void setDescription(String description) {
		descriptionView.setText(description);
	}
	
}
