package com.bravevel.adapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.FloatRange;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;

/**
 * 这里封装了ViewHolder的一些普通View操作 <br>
 *
 * <p>
 *     like {@link android.widget.ImageView} or {@link android.widget.TextView}
 *     value operation
 * </p>
 *
 */
interface ViewHolderSetter<VH> {

    /**
     * Each setter takes the id of a view inside the holder and returns the holder, so calls can be
     * chained. The annotation limits alpha to the range 0 to 1.
     */
    VH setAlpha(int viewId, @FloatRange(from = 0.0, to = 1.0) float value);

    /**
     * Sets a keyed tag to the view. Similar to
     * {@link android.view.View#setTag(int, Object)}.
     *
     * @param viewId
     * @param key
     * @param tag
     * @return The ViewHolder for chaining.
     */
     VH setTag(int viewId, int key, Object tag);

    /**
     * A ColorStateList lets one tint give different colours for different view states, such as
     * pressed or checked.
     */
    VH setTintList(int viewId, ColorStateList tint);

    VH setImageBitmap(int viewId, Bitmap bitmap);

    /**
     * Despite the parameter name, this takes a ColorFilter object, not a colour int.
     */
    VH setColorFilter(int viewId, ColorFilter color);

    /**
     * Sets the drawable of an ImageView.
     *
     * @param viewId
     * @param drawable
     * @return The ViewHolder for chaining.
     */
    VH setImageDrawable(int viewId, Drawable drawable);

    /**
     * Sets the image uri of an ImageView.
     *
     * @param viewId
     * @param imageUri
     * @return The ViewHolder for chaining.
     */
    VH setImageUri(int viewId, Uri imageUri);

    /**
     * Overloaded with setAdapter(int, Adapter). A null adapter argument is ambiguous between the
     * two, so it needs a cast to pick one.
     */
    VH setAdapter(int viewId, RecyclerView.Adapter adapter);

    VH setMovementMethod(int viewId, MovementMethod for_example);

    /**
     * Sets a on click listener to the view.
     *
     * @param viewId
     * @param listener
     * @return The ViewHolder for chaining.
     */
    VH setOnClickListener(int viewId, View.OnClickListener listener);

    /**
     * Sets a long click listener to the view.
     *
     * @param viewId
     * @param listener
     * @return The ViewHolder for chaining.
     */
    VH setOnLongClickListener(int viewId, View.OnLongClickListener listener);

    /**
     * Sets a touch listener to the view.
     *
     * @param viewId
     * @param listener
     * @return The ViewHolder for chaining.
     */
    VH setOnTouchListener(int viewId, View.OnTouchListener listener);

    /**
     * Sets an adapter to the ListView, GridView, etc.
     *
     * @param viewId
     * @param adapter
     * @return The ViewHolder for chaining.
     */
    VH setAdapter(int viewId, Adapter adapter);

    /**
     * Takes a scale type from ImageView.ScaleType.
     */
    VH setScaleType(int viewId, ImageView.ScaleType scaleType);

    /**
     * Sets the text of a TextView.
     *
     * @param viewId
     * @param text
     * @return The ViewHolder for chaining.
     */
    VH setText(int viewId, CharSequence text);

    /**
     * @param viewId
     * @param object
     * @return The ViewHolder for chaining.
     */
    VH setValue(int viewId, Object object);

    /**
     * @param viewId
     * @param resId The image resource id.
     * @return The ViewHolder for chaining.
     */
    VH setImageResource(int viewId, int resId);

    /**
     * Sets the checked status of a checkable.
     *
     * @param viewId
     * @param checked
     * @return The ViewHolder for chaining.
     */
    VH setChecked(int viewId, boolean checked);

    /**
     * Sets the text size of a TextView.
     *
     * @param viewId
     * @param size
     * @return The ViewHolder for chaining.
     */
    VH setTextSize(int viewId, float size);

    /**
     * Sets the visibility of a view.
     *
     * @param viewId
     * @param visibility
     * @return The ViewHolder for chaining.
     */
    VH setVisibility(int viewId, int visibility);

    /**
     * @param viewId The view id.
     * @param enable The enabled state.
     * @return The ViewHolder for chaining.
     */
    VH setEnabled(int viewId, boolean enable);

    /**
     * Sets the background color of a view.
     *
     * @param viewId
     * @param color
     * @return The ViewHolder for chaining.
     */
    VH setBackgroundColor(int viewId, int color);

    /**
     * @param viewId        The view id.
     * @param textResourceId
     * @return The ViewHolder for chaining.
     */
    VH setTextResource(int viewId, int textResourceId);

    /**
     * @param viewId     The view id.
     * @param resourceId
     * @return The ViewHolder for chaining.
     */
    VH setBackgroundResource(int viewId, int resourceId);

    /**
     * Sets the text color of a TextView.
     *
     * @param viewId
     * @param color
     * @return The ViewHolder for chaining.
     */
    VH setTextColor(int viewId, int color);

    /**
     * @param viewId The view id.
     * @param max
     * @return The ViewHolder for chaining.
     */
    VH setMax(int viewId, int max);

    /**
     * @param viewId   The view id.
     * @param progress
     * @return The ViewHolder for chaining.
     */
    VH setProgress(int viewId, int progress);

    /**
     * @param viewId The view id.
     * @param rating
     * @return The ViewHolder for chaining.
     */
    VH setRating(int viewId, int rating);

}
