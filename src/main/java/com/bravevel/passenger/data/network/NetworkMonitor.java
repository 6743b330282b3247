/*
 * Tracks device connectivity. The constructor registers a broadcast receiver for connectivity
 * changes, and on each change that receiver posts a SystemEvent with SYSTEM_CODE_999 and a Boolean
 * on the default EventBus. isOnline answers synchronously through NetworkUtils, using the stored
 * context.
 */
package com.bravevel.passenger.data.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravevel.passenger.event.SystemEvent;
import com.bravevel.utils.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class NetworkMonitor {

    private Context context;

    private BroadcastReceiver receiver;

    @Inject
    NetworkMonitor(Context context) {
        this.context = context;
        receiver = new ConnectivityReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }

    public boolean isOnline() {
        return NetworkUtils.isNetworkAvailable(context);
    }

    private static class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                // A missing active network (null) and an active but unavailable one both post
                // FALSE; only a non-null, available network posts TRUE.
                if (networkInfo != null && networkInfo.isAvailable()) {
                    EventBus.getDefault().post(new SystemEvent(SystemEvent.SYSTEM_CODE_999, Boolean.TRUE));
                } else {
                    EventBus.getDefault().post(new SystemEvent(SystemEvent.SYSTEM_CODE_999, Boolean.FALSE));
                }
            }
        }
    }
}
