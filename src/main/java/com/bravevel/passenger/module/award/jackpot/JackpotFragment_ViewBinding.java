/*
 * Sets JackpotFragment's header and list fields from the inflated layout, throwing if either id is
 * missing or has the wrong type. unbind clears both fields and the target, and a second call
 * throws IllegalStateException.
 */
package com.bravevel.passenger.module.award.jackpot;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class JackpotFragment_ViewBinding<T extends JackpotFragment> implements Unbinder {
    protected T target;

    public JackpotFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        target.recyclerJackpot = Utils.findRequiredViewAsType(source, R.id.recycler_jackpot, "field 'recyclerJackpot'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headView = null;
        target.recyclerJackpot = null;

        this.target = null;
    }
}
