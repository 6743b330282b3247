/*
 * Connects HomeCarMoreDialog's RecyclerView field to its view in a layout and clears it again on
 * unbind.
 */
package com.bravevel.passenger.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HomeCarMoreDialog_ViewBinding<T extends HomeCarMoreDialog> implements Unbinder {
    protected T target;

    public HomeCarMoreDialog_ViewBinding(T target, View source) {
        this.target = target;

        // The lookup fails instead of yielding null when car_more_recyclerview is absent from
        // source.
        target.carMoreRecycleView = Utils.findRequiredViewAsType(source, R.id.car_more_recyclerview, "field 'carMoreRecycleView'", RecyclerView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is nulled after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.carMoreRecycleView = null;

        this.target = null;
    }
}
