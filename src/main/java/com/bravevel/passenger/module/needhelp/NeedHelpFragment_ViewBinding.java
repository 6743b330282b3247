/*
 * Connects NeedHelpFragment's bound fields and click handler to views in a root view. The
 * constructor finds each required view by id, casts it and stores it in the fragment, then gives
 * the contract row and the commit button click listeners that call onClick. unbind() reverses this
 * by clearing the fields and listeners, and it can run only once per binding.
 */
package com.bravevel.passenger.module.needhelp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class NeedHelpFragment_ViewBinding<T extends NeedHelpFragment> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View viewContract;

    private View viewCommit;

    public NeedHelpFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        View view;
        // One lookup serves both the field and the click listener, so the view is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.ll_contract, "field 'llContract' and method 'onClick'");
        target.llContract = Utils.castView(view, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
        viewContract = view;
        // DebouncingOnClickListener ignores further clicks until its reset runs on the main
        // thread, which keeps a quick double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.imgProcessing = Utils.findRequiredViewAsType(source, R.id.img_processing, "field 'imgProcessing'", ImageView.class);
        target.tvProcessing = Utils.findRequiredViewAsType(source, R.id.tv_processing, "field 'tvProcessing'", TextView.class);
        target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
        target.tvCompanyResult = Utils.findRequiredViewAsType(source, R.id.tv_company_result, "field 'tvCompanyResult'", TextView.class);
        target.llCompainHasBeenProcessed = Utils.findRequiredViewAsType(source, R.id.ll_compain_has_been_processed, "field 'llCompainHasBeenProcessed'", LinearLayout.class);
        target.llProcessing = Utils.findRequiredViewAsType(source, R.id.ll_processing, "field 'llProcessing'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNumber = null;
        target.llContract = null;
        target.tvCompanyTitle = null;
        target.recyclerView = null;
        target.imgProcessing = null;
        target.tvProcessing = null;
        target.tvComplaint = null;
        target.tvCompanyResult = null;
        target.llCompainHasBeenProcessed = null;
        target.llProcessing = null;
        target.btnCommit = null;

        // Removing the listeners drops the anonymous classes that hold target, so these views no
        // longer reference the fragment.
        viewContract.setOnClickListener(null);
        viewContract = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;

        this.target = null;
    }
}
