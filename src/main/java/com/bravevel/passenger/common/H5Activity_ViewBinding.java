/*
 * ButterKnife binding for H5Activity: the constructor assigns headView from R.id.head_view, and
 * unbind clears it and the target.
 */
package com.bravevel.passenger.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class H5Activity_ViewBinding<T extends H5Activity> implements Unbinder {
    protected T target;

    public H5Activity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if head_view is missing or is not a HeadView.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headView = null;

        this.target = null;
    }
}
