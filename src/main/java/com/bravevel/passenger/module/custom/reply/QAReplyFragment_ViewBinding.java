/*
 * Connects QAReplyFragment's @BindView fields and its close-button click handler to views in the
 * inflated layout, and undoes both on unbind. The constructor looks up each view by id, and the
 * quoted descriptions name the field or method in the error raised when a required view is
 * missing.
 */
package com.bravevel.passenger.module.custom.reply;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.view.refreshview.ExRefreshView;

public class QAReplyFragment_ViewBinding<T extends QAReplyFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener it set on this view.
     */
    private View closeView;

    public QAReplyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.llReplyData = Utils.findRequiredView(source, R.id.ll_reply_data, "field 'llReplyData'");
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.recycler_view_reply, "field 'refreshView'", ExRefreshView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_reply_empty, "field 'llEmpty'", LinearLayout.class);
        target.llTopTip = Utils.findRequiredViewAsType(source, R.id.ll_reply_top_tip, "field 'llTopTip'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_all_close, "method 'onClick'");
        closeView = view;
        // ButterKnife's debouncing listener ignores a click that comes straight after another one,
        // so rapid taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llReplyData = null;
        target.refreshView = null;
        target.llEmpty = null;
        target.llTopTip = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        closeView.setOnClickListener(null);
        closeView = null;

        this.target = null;
    }
}
