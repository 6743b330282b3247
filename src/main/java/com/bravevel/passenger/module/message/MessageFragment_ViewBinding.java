/*
 * Binds MessageFragment's refreshView and llEmpty fields to views found in source, and
 * findRequiredViewAsType fails when either id is missing or has the wrong type. unbind clears both
 * fields and the target, so a second unbind throws IllegalStateException.
 */
package com.bravevel.passenger.module.message;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.view.refreshview.ExRefreshView;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
    protected T target;

    public MessageFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshView = null;
        target.llEmpty = null;

        this.target = null;
    }
}
