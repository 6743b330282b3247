/*
 * Inflates the title bar layout into this frame and keeps its views; the title and right text come
 * from layout attributes, and a missing right text hides that view. Click handling is split into
 * the package-visible methods onClickWithContext, onPrimaryClick and onSecondaryClick. The right
 * side takes two listener kinds, and setting one clears the other, so only the latest applies.
 */
package com.bravevel.passenger.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravevel.passenger.R;

/**
 * Title bar: back arrow on the left, title in the middle, text or image on the right and a line
 * below. The back arrow finishes the activity until a left listener is set. Layout attributes
 * head_title and head_right_text give the starting texts.
 */
public class HeadView extends FrameLayout {

    private View mainView;
    private ImageView leftView;
    private TextView titleView;
    private TextView rightTextView;
    private ImageView rightImageView;
    private View viewLine;
    private OnLeftClickListener onLeftClickListener;
    private OnRightClickListener onRightClickListener;
    /**
     * Each right setter clears the other field, so at most one of the two is non-null.
     */
    private View.OnClickListener rightClickListener;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root without attaching still gives the layout's root FrameLayout
        // parameters; addView then attaches it.
        mainView = LayoutInflater.from(context).inflate(R.layout.view_head, this, false);
        addView(mainView);
        leftView = (ImageView) findViewById(R.id.img_head_left);
        titleView = (TextView) findViewById(R.id.tx_head_title);
        rightTextView = (TextView) findViewById(R.id.tx_head_right);
        rightImageView = (ImageView) findViewById(R.id.img_head_right);
        viewLine = findViewById(R.id.view_head_line);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeadView);
        titleView.setText(a.getString(R.styleable.HeadView_head_title));
        String rightText = a.getString(R.styleable.HeadView_head_right_text);
        // Both values are read before recycle, since the array cannot be used after it.
        a.recycle();
        rightTextView.setText(rightText);
        // Only a missing attribute hides the right text; an empty string still leaves it visible.
        rightTextView.setVisibility(rightText == null ? GONE : VISIBLE);
        leftView.setOnClickListener(ContextClickListener.create(context));
        rightTextView.setOnClickListener(HeadViewSecondaryClickListener.create(this));
        rightImageView.setOnClickListener(HeadViewSecondaryClickListener.create(this));
    }

    static void onClickWithContext(Context context, View view) {
        // A non-Activity context, such as a ContextWrapper around the activity, does nothing.
        if (context instanceof Activity)
            ((Activity) context).finish();
    }

    void onPrimaryClick(View view) {
        // With no listener set, the call does nothing.
        if (onLeftClickListener != null)
            onLeftClickListener.onLeftClick();
    }

    void onSecondaryClick(View view) {
        // onRightClickListener is tried first; the plain View.OnClickListener gets the clicked
        // view.
        if (onRightClickListener != null)
            onRightClickListener.onRightClick();
        else if (rightClickListener != null)
            rightClickListener.onClick(view);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public View getMainView() {
        return mainView;
    }

    public ImageView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public View getViewLine() {
        return viewLine;
    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    /**
     * The layout sets the starting visibility of the right image, and this is the only setter for
     * it.
     */
    public void setRightImageVisibility(boolean visible) {
        rightImageView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShowDivider(boolean show) {
        viewLine.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLeftVisible(boolean visible) {
        leftView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackVisible(boolean visible) {
        setLeftVisible(visible);
    }

    public void setOnLeftClickListener(OnLeftClickListener listener) {
        onLeftClickListener = listener;
        // The arrow's original handler is replaced for good; with a null listener, onPrimaryClick
        // has nothing to call.
        leftView.setOnClickListener(HeadViewPrimaryClickListener.create(this));
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        onRightClickListener = listener;
        // Clearing the other kind keeps onSecondaryClick from falling back to a stale listener.
        rightClickListener = null;
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightClickListener = listener;
        onRightClickListener = null;
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
