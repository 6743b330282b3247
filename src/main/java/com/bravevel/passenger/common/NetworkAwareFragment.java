/*
 * Base fragment that tracks connectivity. onCreate registers an inner BroadcastReceiver for
 * connectivity-change broadcasts on the host activity, and onDestroy unregisters it through the
 * context. Each broadcast reads the active network, updates the connected flag and calls the empty
 * onNetworkConnected or onNetworkDisconnected hooks, which subclasses can override. It also offers
 * a 400 ms double-click guard and a showContent that opens the login screen.
 */
package com.bravevel.passenger.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bravevel.base.BaseFragment;
import com.bravevel.passenger.module.login.LoginActivity;
import com.bravevel.utils.Logger;

public abstract class NetworkAwareFragment extends BaseFragment {

    public boolean isActive() {
        return isAdded();
    }

    public void showContent() {
        LoginActivity.start(getContext());
    }

    private long lastClickTime;

    /**
     * Returns true when at most 400 ms passed since the previous call; for example, calls at 1000
     * and 1300 ms give true. Every call updates lastClickTime, and the first call compares against
     * 0, so it returns false.
     */
    public boolean isFastClick() {
        long curtime = System.currentTimeMillis();
        long time = curtime - lastClickTime;
        lastClickTime = System.currentTimeMillis();
        return Math.abs(time) <= 400;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerNetworkReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkReceiver();
    }

    public void onNetworkConnected() {

    }

    public void onNetworkDisconnected() {

    }

    private boolean connected;

    public boolean isNetworkConnected() {
        return connected;
    }

    class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager
                    = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // onNetworkConnected fires only on a change from disconnected to connected, while
            // onNetworkDisconnected fires on every unavailable broadcast, including repeated ones.
            if (info != null && info.isAvailable()) {
                Logger.e("网络可用");
                if (!connected) {
                    onNetworkConnected();
                }
                connected = true;
            } else {
                Logger.e("网络不可用");
                onNetworkDisconnected();
                connected = false;
            }
        }
    }

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        getActivity().registerReceiver(networkReceiver, filter);
    }

    private void unregisterNetworkReceiver() {
        getContext().unregisterReceiver(networkReceiver);
    }

    private NetworkReceiver networkReceiver;
}
