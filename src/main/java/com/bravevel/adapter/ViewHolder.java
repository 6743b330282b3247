/*
 * RecyclerView holder that looks up child views by id once and keeps them in a SparseArray, then
 * exposes chainable setters from ViewHolderSetter. Each setter casts the cached view to the widget
 * type it needs. Every setter goes through getView, so the first call for an id pays the
 * findViewById cost and later calls on the same holder reuse the result. Casting setters throw
 * ClassCastException when the id names a different widget type, and all setters fail with
 * NullPointerException when the id is not found in the row.
 */
package com.bravevel.adapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * RecyclerView 通用 ViewHolder：按 id 缓存子 View，并提供常用的设置方法
 */
public class ViewHolder extends RecyclerView.ViewHolder implements ViewHolderSetter<ViewHolder> {

    /**
     * Keyed by view id. It lives as long as the holder, so it stays valid across rebinds of a
     * recycled row.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A miss stores whatever findViewById returned, including null, so an id missing from the
        // layout is searched again on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast to the caller's expected type; a mismatch surfaces as ClassCastException
        // at the caller's assignment, not here.
        return (T) view;
    }

    /**
     * The bind methods return nothing, while the matching setOn methods below return this for
     * chaining.
     */
    public void bindClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void bindLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
    }

    public void bindTouchListener(int viewId, View.OnTouchListener listener) {
        getView(viewId).setOnTouchListener(listener);
    }

    public ViewHolder setImage(int viewId, int resId) {
        return setImageResource(viewId, resId);
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // False maps to GONE, which frees the view's layout space, rather than INVISIBLE.
        return setVisibility(viewId, visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder setAlpha(int viewId, float value) {
        getView(viewId).setAlpha(value);
        return this;
    }

    @Override
    public ViewHolder setTag(int viewId, int key, Object tag) {
        // View.setTag with a key requires the key to be a resource id; any other int makes Android
        // throw IllegalArgumentException.
        getView(viewId).setTag(key, tag);
        return this;
    }

    @Override
    public ViewHolder setTintList(int viewId, ColorStateList tint) {
        View view = getView(viewId);
        // An ImageView gets its image tinted through ImageViewCompat; every other view gets its
        // background tinted through ViewCompat.
        if (view instanceof ImageView) {
            ImageViewCompat.setImageTintList((ImageView) view, tint);
        } else {
            ViewCompat.setBackgroundTintList(view, tint);
        }
        return this;
    }

    @Override
    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ((ImageView) getView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    @Override
    public ViewHolder setColorFilter(int viewId, ColorFilter color) {
        ((ImageView) getView(viewId)).setColorFilter(color);
        return this;
    }

    @Override
    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) getView(viewId)).setImageDrawable(drawable);
        return this;
    }

    @Override
    public ViewHolder setImageUri(int viewId, Uri imageUri) {
        ((ImageView) getView(viewId)).setImageURI(imageUri);
        return this;
    }

    @Override
    public ViewHolder setAdapter(int viewId, RecyclerView.Adapter adapter) {
        ((RecyclerView) getView(viewId)).setAdapter(adapter);
        return this;
    }

    @Override
    public ViewHolder setMovementMethod(int viewId, MovementMethod method) {
        ((TextView) getView(viewId)).setMovementMethod(method);
        return this;
    }

    @Override
    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    @Override
    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    @Override
    public ViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        getView(viewId).setOnTouchListener(listener);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolder setAdapter(int viewId, Adapter adapter) {
        ((AdapterView) getView(viewId)).setAdapter(adapter);
        return this;
    }

    @Override
    public ViewHolder setScaleType(int viewId, ImageView.ScaleType scaleType) {
        ((ImageView) getView(viewId)).setScaleType(scaleType);
        return this;
    }

    @Override
    public ViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    @Override
    public ViewHolder setValue(int viewId, Object object) {
        // Null is shown as empty text and anything else goes through String.valueOf, so 12 becomes
        // "12" and a boolean becomes "true".
        return setText(viewId, object == null ? "" : String.valueOf(object));
    }

    @Override
    public ViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    @Override
    public ViewHolder setChecked(int viewId, boolean checked) {
        ((Checkable) getView(viewId)).setChecked(checked);
        return this;
    }

    @Override
    public ViewHolder setTextSize(int viewId, float size) {
        ((TextView) getView(viewId)).setTextSize(size);
        return this;
    }

    @Override
    public ViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    @Override
    public ViewHolder setEnabled(int viewId, boolean enable) {
        getView(viewId).setEnabled(enable);
        return this;
    }

    @Override
    public ViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    @Override
    public ViewHolder setTextResource(int viewId, int textResourceId) {
        ((TextView) getView(viewId)).setText(textResourceId);
        return this;
    }

    @Override
    public ViewHolder setBackgroundResource(int viewId, int resourceId) {
        getView(viewId).setBackgroundResource(resourceId);
        return this;
    }

    @Override
    public ViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    @Override
    public ViewHolder setMax(int viewId, int max) {
        ((ProgressBar) getView(viewId)).setMax(max);
        return this;
    }

    @Override
    public ViewHolder setProgress(int viewId, int progress) {
        ((ProgressBar) getView(viewId)).setProgress(progress);
        return this;
    }

    @Override
    public ViewHolder setRating(int viewId, int rating) {
        ((RatingBar) getView(viewId)).setRating(rating);
        return this;
    }
}
