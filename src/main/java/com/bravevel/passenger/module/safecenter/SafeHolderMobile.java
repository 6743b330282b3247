/*
 * Handles the panel under rl_safe_mobile_lay. Its only behaviour is the rule link, which opens the
 * SECURITY_RULE H5 page from ConfigHolder's rule config, or shows an alert when none is loaded.
 * setVisible only toggles visibility and then calls refresh(), which currently does nothing.
 */
package com.bravevel.passenger.module.safecenter;

import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.message.AlertMessages;
import com.bravevel.passenger.util.config.AlertManager;
import com.bravevel.passenger.util.config.ConfigHolder;
import com.bravevel.passenger.util.config.RuleConfig;

public class SafeHolderMobile {

    private final View rootView;
    private SafeCenterPresenter presenter;
    private SafeCenterFragment fragment;


    public SafeHolderMobile(View rootView, SafeCenterPresenter presenter, SafeCenterFragment fragment) {

        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;

        ButterKnife.bind(this, rootView);
        init();
        bindEvents();
    }

    private void init() {
    }

    private void bindEvents() {

    }

    /**
     * Unlike the other two holders, showing this panel sends no presenter request.
     */
    void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        refresh();
    }

    private void refresh() {

    }

    /**
     * Same flow as the rule link in SafeHolderLocal: debounced through isFastClick, opens the H5
     * page only when getMproUrl() is non-null, and shows an alert when there is no rule config.
     */
    @OnClick({R.id.tv_safe_mobile_rule})
    public void onClick(View v) {
        if (fragment.isFastClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.tv_safe_mobile_rule:
                RuleConfig ruleConfig = ConfigHolder.getInstance().getRuleConfig();
                if (ruleConfig != null) {
                    Log.v("", "tv_safe_mobile_rule mpro=" + ruleConfig.getMproUrl());
                    if (ruleConfig.getMproUrl() != null) {
                        H5Activity.start(fragment.getContext(), H5PageType.SECURITY_RULE, ruleConfig.getMproUrl());
                    }
                } else {
                    AlertManager.getInstance().show(AlertMessages.getNoRuleMessage());
                }
                break;
        }
    }


}
