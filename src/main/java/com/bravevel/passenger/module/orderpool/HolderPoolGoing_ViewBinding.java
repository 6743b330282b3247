/*
 * Connects a HolderPoolGoing object to its layout with ButterKnife. The constructor stores seven
 * views in the holder's fields, six of which are also clickable. It gives eight views in all a
 * debounced listener that forwards to the holder's onClick, which dispatches on view ID. unbind
 * clears those fields and listeners and can run only once per binding.
 */
package com.bravevel.passenger.module.orderpool;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class HolderPoolGoing_ViewBinding<T extends HolderPoolGoing> implements Unbinder {
    protected T target;
    private View viewDriverCall;
    private View viewDetailBtn0;
    private View viewDetailBtn1;
    private View viewDetailBtn2;
    private View viewDetailBtn3;
    private View viewPoolCommit;
    private View viewHomeLocate;
    private View viewHomeSafe;

    /**
     * Required lookups throw IllegalStateException naming the field or method when an ID is
     * missing from source, so the layout must contain all nine IDs.
     */
    public HolderPoolGoing_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvDetailTip = Utils.findRequiredViewAsType(source, R.id.tv_detail_tip, "field 'mTvDetailTip'", TextView.class);
        // A view that is both a field and a click target is looked up once as a plain View.
        // castView then checks its type, throwing if it does not match, and stores it in the
        // holder. The field and the view that carries the listener are therefore the same object.
        viewDriverCall = Utils.findRequiredView(source, R.id.iv_driver_info_call, "field 'mIvDriverInfoCall' and method 'onClick'");
        target.mIvDriverInfoCall = Utils.castView(viewDriverCall, R.id.iv_driver_info_call, "field 'mIvDriverInfoCall'", ImageView.class);
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous
        // debounced click has finished being handled. The block is shared across all such
        // listeners, so a fast double tap reaches onClick once.
        viewDriverCall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewDetailBtn0 = Utils.findRequiredView(source, R.id.tv_detail_btn0, "field 'tvDetailBtn0' and method 'onClick'");
        target.tvDetailBtn0 = Utils.castView(viewDetailBtn0, R.id.tv_detail_btn0, "field 'tvDetailBtn0'", TextView.class);
        viewDetailBtn0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewDetailBtn1 = Utils.findRequiredView(source, R.id.tv_detail_btn1, "field 'tvDetailBtn1' and method 'onClick'");
        target.tvDetailBtn1 = Utils.castView(viewDetailBtn1, R.id.tv_detail_btn1, "field 'tvDetailBtn1'", TextView.class);
        viewDetailBtn1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewDetailBtn2 = Utils.findRequiredView(source, R.id.tv_detail_btn2, "field 'tvDetailBtn2' and method 'onClick'");
        target.tvDetailBtn2 = Utils.castView(viewDetailBtn2, R.id.tv_detail_btn2, "field 'tvDetailBtn2'", TextView.class);
        viewDetailBtn2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewDetailBtn3 = Utils.findRequiredView(source, R.id.tv_detail_btn3, "field 'tvDetailBtn3' and method 'onClick'");
        target.tvDetailBtn3 = Utils.castView(viewDetailBtn3, R.id.tv_detail_btn3, "field 'tvDetailBtn3'", TextView.class);
        viewDetailBtn3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewPoolCommit = Utils.findRequiredView(source, R.id.tv_pool_commit, "field 'tvPoolCommit' and method 'onClick'");
        target.tvPoolCommit = Utils.castView(viewPoolCommit, R.id.tv_pool_commit, "field 'tvPoolCommit'", TextView.class);
        viewPoolCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The locate and safety views have no holder field. They are bound only to carry
        // listeners, and their references are kept solely so unbind can detach them.
        viewHomeLocate = Utils.findRequiredView(source, R.id.iv_home_locate, "method 'onClick'");
        viewHomeLocate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewHomeSafe = Utils.findRequiredView(source, R.id.iv_home_safe, "method 'onClick'");
        viewHomeSafe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Holder fields are cleared before listeners are removed, and this.target is nulled last,
        // so a repeated unbind throws on the null check without dereferencing the cleared views.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mTvDetailTip = null;
        target.mIvDriverInfoCall = null;
        target.tvDetailBtn0 = null;
        target.tvDetailBtn1 = null;
        target.tvDetailBtn2 = null;
        target.tvDetailBtn3 = null;
        target.tvPoolCommit = null;

        viewDriverCall.setOnClickListener(null);
        viewDriverCall = null;
        viewDetailBtn0.setOnClickListener(null);
        viewDetailBtn0 = null;
        viewDetailBtn1.setOnClickListener(null);
        viewDetailBtn1 = null;
        viewDetailBtn2.setOnClickListener(null);
        viewDetailBtn2 = null;
        viewDetailBtn3.setOnClickListener(null);
        viewDetailBtn3 = null;
        viewPoolCommit.setOnClickListener(null);
        viewPoolCommit = null;
        viewHomeLocate.setOnClickListener(null);
        viewHomeLocate = null;
        viewHomeSafe.setOnClickListener(null);
        viewHomeSafe = null;

        this.target = null;
    }
}
