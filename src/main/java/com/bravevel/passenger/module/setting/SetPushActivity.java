/*
 * Reads and changes whether the passenger receives pushed messages. On create it sends receiveMsg
 * "3" to query the current state; toggling the switch sends "1" to turn receiving on or "2" to
 * turn it off. Every request shows loading when subscribed and hides it when it ends. On success
 * the switch is updated from the returned string, and on error a toast is shown.
 */
package com.bravevel.passenger.module.setting;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.setting.numbersafe.widget.SwitchView;
import com.bravevel.utils.RxSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 推送设置界面
 */
public class SetPushActivity extends ScreenShotShareActivity {
    @Inject
    PassengerRepository service;
    @BindView(R.id.switch_activity_set_push_exchange)
    SwitchView switchExchange;

    private static final String VALUE_ON = "1";
    private static final String VALUE_OFF = "2";
    private static final String VALUE_QUERY = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_push);
        ButterKnife.bind(this);
        // Injection must come before the query below, because it sets the service field that
        // showScreenShotSnackbar uses.
        Application.getAppComponent().inject(this);
        showScreenShotSnackbar(VALUE_QUERY);
        switchExchange.setOnSelectListener(SwitchListener.create(this));
    }

    final void setPushEnabled(boolean enabled) {
        showScreenShotSnackbar(enabled ? VALUE_ON : VALUE_OFF);
    }

    /**
     * Sends one receiveMessage request carrying the given value and wires the loading, completion,
     * success and error callbacks to it.
     */
    private void showScreenShotSnackbar(String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("receiveMsg", value);
        service.receiveMessage(map)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(StopLoadingAction.create(this))
                .doAfterTerminate(CompleteAction.create(this))
                .subscribe(
                        SetPushSuccessAction.create(this),
                        SetPushErrorAction.create(this)
                );
    }


    final void scheduleSnackbar() {
        showLoading(false);
    }

    final void initSnackbar() {
        hideLoading();
    }

    /**
     * The server's reply decides the switch state: "1" selects it, "2" clears it, and any other
     * value, including null, leaves it unchanged.
     */
    void updateSwitch(String value) {
        if (VALUE_ON.equals(value)) {
            switchExchange.setSelected(true);
        } else if (VALUE_OFF.equals(value)) {
            switchExchange.setSelected(false);
        }
    }

    void showError(Throwable e) {
        // A RequestError carries its own message to show; any other failure gets the generic
        // network error text.
        if (e instanceof RequestError) {
            toast(((RequestError) e).getMsg());
        } else {
            toast(R.string.network_error);
        }
    }

}
