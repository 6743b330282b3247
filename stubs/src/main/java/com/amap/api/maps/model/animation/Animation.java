/* Stand-in for the AMap SDK: a marker animation; it jumps to its end state and reports start/end on the main looper. */
package com.amap.api.maps.model.animation;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.Marker;

public abstract class Animation {
    private long duration = 250;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Applies the end state to the marker. */
    protected abstract void applyEnd(Marker marker);

    /** Called by Marker.startAnimation. */
    public void runOn(final Marker marker) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAnimationStart();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing changes before this point; the AMap SDK instead changes the
                        // marker gradually over the duration.
                        applyEnd(marker);
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                }, duration);
            }
        });
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
