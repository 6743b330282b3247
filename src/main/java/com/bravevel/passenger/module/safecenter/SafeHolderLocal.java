/*
 * Manages the real-time location panel. Tapping the check toggles it locally and sends the new
 * state to the presenter as 1 or 0. The rule link opens the SECURITY_RULE H5 page from
 * ConfigHolder's rule config, or shows an alert if no config is loaded. Showing the panel calls
 * presenter.refreshSafeState(), and the fragment forwards showLocalSafeInfo to bindPassenger to
 * set the check state.
 */
package com.bravevel.passenger.module.safecenter;

import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.message.AlertMessages;
import com.bravevel.passenger.util.config.AlertManager;
import com.bravevel.passenger.util.config.ConfigHolder;
import com.bravevel.passenger.util.config.RuleConfig;

public class SafeHolderLocal {

    @BindView(R.id.check_safe_local)
    CheckedTextView checkSendlocal;
    private final View rootView;
    private SafeCenterPresenter presenter;
    private SafeCenterFragment fragment;

    public SafeHolderLocal(View rootView, SafeCenterPresenter presenter, SafeCenterFragment fragment) {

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
     * refresh() runs whether the panel is shown or hidden, but refreshSafeState runs only when it
     * is shown.
     */
    void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            presenter.refreshSafeState();
        }
        refresh();
    }

    private void refresh() {

    }

    @OnClick({R.id.check_safe_local, R.id.tv_safe_mobile_rule})
    public void onClick(View v) {
        if (fragment.isFastClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.check_safe_local:
                // Toggles first and then sends the new state: checked sends 1, unchecked sends 0.
                // Example: the check was off, a tap turns it on, and 1 is sent.
                checkSendlocal.setChecked(!checkSendlocal.isChecked());
                presenter.setRealTimeLocation(!checkSendlocal.isChecked() ? 0 : 1);
                break;

            case R.id.tv_safe_mobile_rule:
                RuleConfig ruleConfig = ConfigHolder.getInstance().getRuleConfig();
                // A null rule config shows an alert, while a config whose getMproUrl() is null
                // does nothing.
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

    public void updateLocalState(boolean enabled) {

    }

    /**
     * A null passenger leaves the check unchanged. Any getRealTimeLocation() value other than 1
     * unchecks it.
     */
    public void bindPassenger(PassengerEntity passenger) {
        if (passenger != null) {
            checkSendlocal.setChecked(passenger.getRealTimeLocation() == 1);
        }

    }

}
