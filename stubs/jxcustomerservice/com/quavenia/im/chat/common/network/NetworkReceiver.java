/* Stand-in for the JX customer-service SDK (com.quavenia.*), not served by any registry: only the members the app calls; no customer-service server is reached. */
package com.quavenia.im.chat.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Hears connectivity changes and hands the new state to the monitor. */
public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        NetworkMonitor.getInstance().setPendingState(ni == null
                ? new NetworkState(NetworkState.ConnectionState.DISCONNECTED) : new NetworkState(context, ni));
        NetworkMonitor.onNetworkChanged();
    }
}
