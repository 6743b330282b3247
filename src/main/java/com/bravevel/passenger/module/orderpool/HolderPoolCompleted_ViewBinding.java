/*
 * Connects a HolderPoolCompleted object to its layout with ButterKnife. The constructor looks up
 * four views and stores them in the holder's fields. It then attaches debounced click listeners to
 * four more views, each forwarding to the holder's onClick. unbind reverses this by clearing the
 * holder fields and listeners, so the holder stops receiving clicks and drops its view references;
 * it can run only once per binding.
 */
package com.bravevel.passenger.module.orderpool;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HolderPoolCompleted_ViewBinding<T extends HolderPoolCompleted> implements Unbinder {
    protected T target;
    private View viewNeedHelp;
    private View viewViewDetails;
    private View viewShare;
    private View viewDriverCall;

    /**
     * Each required lookup throws IllegalStateException if the ID is absent from source, naming
     * the field or method from the description string. A layout missing any of these IDs therefore
     * fails at bind time rather than on first use.
     */
    public HolderPoolCompleted_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvCompletedMoney = Utils.findRequiredViewAsType(source, R.id.tv_completed_money, "field 'mTvCompletedMoney'", TextView.class);
        target.rgEvaluate = Utils.findRequiredViewAsType(source, R.id.rg_dialog_evaluating_evaluate, "field 'rgEvaluate'", RadioGroup.class);
        target.tvPleaseEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_please_evaluate, "field 'tvPleaseEvaluate'", TextView.class);
        target.tvEvaluateResult = Utils.findRequiredViewAsType(source, R.id.tv_evaluated_result, "field 'tvEvaluateResult'", TextView.class);
        // These four views are kept only so unbind can detach their listeners; the holder has no
        // field for them and tells them apart inside onClick by view ID.
        viewNeedHelp = Utils.findRequiredView(source, R.id.tv_completed_need_help, "method 'onClick'");
        viewNeedHelp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewViewDetails = Utils.findRequiredView(source, R.id.ll_completed_view_details, "method 'onClick'");
        viewViewDetails.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewShare = Utils.findRequiredView(source, R.id.tv_completed_share, "method 'onClick'");
        viewShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewDriverCall = Utils.findRequiredView(source, R.id.iv_driver_info_call, "method 'onClick'");
        viewDriverCall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and this.target is nulled last, so a second unbind call
        // sees null and throws instead of touching cleared views.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mTvCompletedMoney = null;
        target.rgEvaluate = null;
        target.tvPleaseEvaluate = null;
        target.tvEvaluateResult = null;

        viewNeedHelp.setOnClickListener(null);
        viewNeedHelp = null;
        viewViewDetails.setOnClickListener(null);
        viewViewDetails = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewDriverCall.setOnClickListener(null);
        viewDriverCall = null;

        this.target = null;
    }
}
