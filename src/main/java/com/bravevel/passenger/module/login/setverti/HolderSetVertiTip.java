/*
 * Shows an information page whose single button advances the flow to the ID-card step. It has no
 * bound fields and keeps no state.
 */
package com.bravevel.passenger.module.login.setverti;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;

/**
 * 注册提示
 */
public class HolderSetVertiTip {

    private final View rootView;

    private final SetVertiPresenter presenter;
    private final SetVertiFragment fragment;

    public HolderSetVertiTip(View rootView, SetVertiPresenter presenter, SetVertiFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        // Binding is needed here only to attach the @OnClick handler; no fields are filled.
        ButterKnife.bind(this, rootView);

        initEmpty();
    }

    private void initEmpty() {
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * btn_next moves the presenter on to the ID-card step.
     */
    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                presenter.showStep(SetVertiStep.SET_VERTI_IDCARD);
                break;
        }
    }

}
