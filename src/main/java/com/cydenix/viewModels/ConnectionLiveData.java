/*
 * LiveData of network connectivity that listens for connectivity broadcasts only while it has
 * active observers. onActive registers the receiver and posts the current state at once, and
 * onInactive unregisters it; in between, each CONNECTIVITY_ACTION broadcast posts a fresh status
 * from isConnected.
 */
package com.cydenix.viewModels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

import timber.log.Timber;

public class ConnectionLiveData extends LiveData<ConnectionStatus> {

    public Context context;
    public BroadcastReceiver receiver;

    public ConnectionLiveData(Context context) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Null intents and other actions are ignored.
                if (intent != null && intent.getAction() != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    postValue(new ConnectionStatus(isConnected()));
                }
            }
        };
        this.context = context;
    }

    @Override
    public void onActive() {
        super.onActive();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, intentFilter);
        // Posted immediately so a new observer gets a status without waiting for the next
        // broadcast.
        postValue(new ConnectionStatus(isConnected()));
    }

    @Override
    public void onInactive() {
        super.onInactive();
        context.unregisterReceiver(receiver);
    }

    public final boolean isConnected() {

        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;

        try {
            // Connected only when an active network exists and is both available and connected; no
            // network, or any exception here, yields false.
            if(connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {
                connected = true;
            } else {
                connected = false;
            }
        } catch (Exception e) {
            connected = false;
        } finally {
            Timber.i("Connected: %s", connected);
        }

        return connected;
    }
}
