/*
 * Passes network changes to one listener held in a static field, and answers on demand whether the
 * active network is connected.
 */
package com.braronia.braronia.utils.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.braronia.braronia.App;

/**
 * Registered by App for connectivity changes; tells the screen in front (set by App) of each one.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Only one listener is held at a time; setting it replaces the previous one, and null stops
     * the callbacks.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast's extras are not read, and the state is queried fresh each time; with no
        // listener set, the broadcast is dropped.
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected());
        }
    }

    /**
     * Needs the App instance to exist; no active network, or one that is not connected, counts as
     * offline.
     */
    public static boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance()
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
