/*
 * Binds the fragment's refreshView and llEmpty fields to views found in the inflated layout, and
 * clears them on unbind.
 */
package com.bravevel.passenger.module.wallet.balance;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.view.refreshview.ExRefreshView;

public class BalanceDetailFragment_ViewBinding<T extends BalanceDetailFragment> implements Unbinder {
    protected T target;

    public BalanceDetailFragment_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and it
        // names the field in the message.
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulled the target.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.refreshView = null;
            target.llEmpty = null;
            this.target = null;
        }
    }
}
