/*
 * Connects the seven digit fields of PoolAdTimeView to their views by id and later clears them.
 * ButterKnife.bind in the view class goes through this class, so any new digit field needs a
 * matching lookup and clear here.
 */
package com.bravevel.passenger.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class PoolAdTimeView_ViewBinding<T extends PoolAdTimeView> implements Unbinder {
    protected T target;

    public PoolAdTimeView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails rather than returning null when its id is absent from source; the
        // quoted field name is used in that failure message.
        target.tvTimeHour_2 = Utils.findRequiredViewAsType(source, R.id.ad_time_hour_2, "field 'tvTimeHour_2'", TextView.class);
        target.tvTimeHour_1 = Utils.findRequiredViewAsType(source, R.id.ad_time_hour_1, "field 'tvTimeHour_1'", TextView.class);
        target.tvTimeHour_0 = Utils.findRequiredViewAsType(source, R.id.ad_time_hour_0, "field 'tvTimeHour_0'", TextView.class);
        target.tvTimemin_1 = Utils.findRequiredViewAsType(source, R.id.ad_time_min_1, "field 'tvTimemin_1'", TextView.class);
        target.tvTimemin_0 = Utils.findRequiredViewAsType(source, R.id.ad_time_min_0, "field 'tvTimemin_0'", TextView.class);
        target.tvTimeSec_1 = Utils.findRequiredViewAsType(source, R.id.ad_time_sec_1, "field 'tvTimeSec_1'", TextView.class);
        target.tvTimeSec_0 = Utils.findRequiredViewAsType(source, R.id.ad_time_sec_0, "field 'tvTimeSec_0'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, since target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTimeHour_2 = null;
        target.tvTimeHour_1 = null;
        target.tvTimeHour_0 = null;
        target.tvTimemin_1 = null;
        target.tvTimemin_0 = null;
        target.tvTimeSec_1 = null;
        target.tvTimeSec_0 = null;

        this.target = null;
    }
}
