/*
 * Draws an endless list as rows on a reel, with itemPos as the one scroll state that drawing,
 * touch and animation all read and write. Dragging changes itemPos directly. Release,
 * scrollToPosition, spinToPosition and autoScrollTo all go through animateTo, which cancels any
 * running animation and, when it runs to the end, rounds itemPos and reports the selected
 * position. Indexes wrap with mod, so itemPos may pass data.size() or go negative. Subclasses only
 * draw one item in a given strip.
 */
package com.bravevel.view.scrollview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless vertical reel of items. The scroll state is kept in items, not pixels, so positions can
 * be set before layout. The middle visible row is the selected one; when a scroll or spin ends,
 * the listener gets the position it stopped on.
 */
public abstract class ScrollPickerView<T> extends View {

    private List<T> data = new ArrayList<>();
    /**
     * Must be positive, since getItemHeight divides by it; with an odd count the selected row sits
     * exactly in the middle.
     */
    private int visibleItemCount = 3;
    /** Item index at the middle row; the fraction is a row part-way through. */
    private float itemPos;
    private boolean disallowTouch;
    /**
     * Whether a touch may stop the running animation; every animateTo sets it.
     */
    private boolean canIntercept = true;
    private float lastTouchY;
    private ValueAnimator animator;
    private OnSelectedListener listener;

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void drawItem(Canvas canvas, T item, int top, int itemHeight);

    public void setData(List<T> data) {
        // The list is kept, not copied, and itemPos is not reset, so with a shorter list the old
        // position wraps: itemPos 7 with 5 items shows item 2.
        this.data = data;
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        invalidate();
    }

    public void setDisallowTouch(boolean disallowTouch) {
        this.disallowTouch = disallowTouch;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public int getItemHeight() {
        return getHeight() / visibleItemCount;
    }

    public int getSelectedPosition() {
        // Example: itemPos -1.4 rounds to -1, which with 5 items is position 4.
        return data.isEmpty() ? 0 : mod(Math.round(itemPos), data.size());
    }

    public void setSelectedPosition(int position) {
        stopScroll();
        // Jumps straight to the position without animating and without calling the listener.
        itemPos = position;
        invalidate();
    }

    /**
     * Turns three full rounds, then stops on the position.
     */
    public void spinToPosition(int position, long duration) {
        // Example: with 10 items at itemPos 12 (position 2), target 7 takes 5 steps, so it
        // animates from 12 to 12 + 30 + 5 = 47, which is position 7. A touch cannot stop it, and
        // with no data it animates to where it already is.
        animateTo(Math.round(itemPos) + 3 * data.size() + stepsTo(position), duration, new DecelerateInterpolator(), false);
    }

    /**
     * Scrolls forward to the position the short way, without extra rounds.
     */
    public void scrollToPosition(int position, long duration) {
        // Always moves forward: from position 8 to 2 with 10 items it goes 4 steps rather than 6
        // back.
        animateTo(Math.round(itemPos) + stepsTo(position), duration, new DecelerateInterpolator(), true);
    }

    /**
     * Scrolls by dy pixels; with canIntercept a touch stops it.
     */
    public void autoScrollTo(int dy, long duration, Interpolator interpolator, boolean canIntercept) {
        int itemHeight = getItemHeight();
        // Pixels become items: dy 150 with rows 50 high moves itemPos by 3; before layout, with
        // height 0, the target is the current position.
        animateTo(itemPos + (itemHeight == 0 ? 0 : (float) dy / itemHeight), duration, interpolator, canIntercept);
    }

    private static int mod(int value, int size) {
        // Java's % keeps the sign of value, so size is added and % taken again, mapping -1 to size
        // - 1. Callers rule out size 0 first.
        return (value % size + size) % size;
    }

    private int stepsTo(int position) {
        return data.isEmpty() ? 0 : mod(position - getSelectedPosition(), data.size());
    }

    private void animateTo(float target, long duration, Interpolator interpolator, boolean canIntercept) {
        stopScroll();
        this.canIntercept = canIntercept;
        // Starts from the current itemPos, so an animation stopped part-way carries on from where
        // the reel stands.
        animator = ValueAnimator.ofFloat(itemPos, target);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            itemPos = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // cancel also triggers onAnimationEnd, so this per-animation flag keeps a stopped
            // animation from snapping and reporting a selection.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled)
                    return;
                // autoScrollTo's target can be fractional, so the reel is rounded onto a row
                // before the listener is told.
                itemPos = Math.round(itemPos);
                invalidate();
                if (listener != null)
                    listener.onSelected(ScrollPickerView.this, getSelectedPosition());
            }
        });
        animator.start();
    }

    private void stopScroll() {
        if (animator != null)
            animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        if (data.isEmpty() || itemHeight == 0)
            return;
        // Draws one extra row above and below the visible ones so rows sliding in at the edges
        // appear. Example with 3 visible rows 100 high and itemPos 4.25: i runs from -2 to 2,
        // first is 4 and fraction 0.25, so item 4 is drawn at top 75, a quarter row above the
        // middle band.
        int first = (int) Math.floor(itemPos);
        float fraction = itemPos - first;
        for (int i = -visibleItemCount / 2 - 1; i <= visibleItemCount / 2 + 1; i++) {
            int top = (int) ((visibleItemCount / 2 + i - fraction) * itemHeight);
            drawItem(canvas, data.get(mod(first + i, data.size())), top, itemHeight);
        }
    }

    /**
     * Dragging moves the reel; letting go settles it on the nearest row.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Falls back to normal View handling when touch is off, the list is empty or the view has
        // no height yet.
        if (disallowTouch || data.isEmpty() || getItemHeight() == 0)
            return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on the down event during a spin refuses the whole gesture.
                if (animator != null && animator.isRunning() && !canIntercept)
                    return false;
                stopScroll();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down lowers itemPos and brings earlier items to the middle; a drag of
                // one row's height moves one item.
                itemPos -= (event.getY() - lastTouchY) / getItemHeight();
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles on the nearest row in 200 ms; the end of that animation reports the
                // selection.
                animateTo(Math.round(itemPos), 200, new DecelerateInterpolator(), true);
                break;
        }
        return true;
    }

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView view, int position);
    }
}
