/*
 * Reports to listeners, on the main thread, when a network with internet capability appears or
 * when the last such network is lost. Adding the first listener registers one connectivity
 * callback. That callback posts each event to the main looper, where the set of live networks is
 * updated before listeners are told. A listener added later hears only future changes, never the
 * current state.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells the availability listeners, on the main thread, when a network that reaches the internet
 * comes or goes. Its callback is registered once with the running app's connectivity service.
 */
public final class NetworkService {

    private static final NetworkService INSTANCE = new NetworkService();

    private final Set<NetworkApi.Listeners.AvailabilityListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Tracks each live network so that losing one while another remains reports nothing. With
     * Wi-Fi and cellular both up, losing Wi-Fi leaves one entry and stays silent; losing cellular
     * then empties the set and reports false.
     */
    private final Set<Network> availableNetworks = new CopyOnWriteArraySet<>();
    private ConnectivityManager registeredWith;

    public static NetworkService getInstance() {
        return INSTANCE;
    }

    public synchronized void addAvailabilityListener(NetworkApi.Listeners.AvailabilityListener listener) {
        listeners.add(listener);
        Context context = BusinessApiProvider.getInstance().getAppContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When the manager is the one already registered with, the callback already exists and the
        // new listener only joins the set.
        if (manager == registeredWith) {
            return;
        }
        registeredWith = manager;
        final Handler main = new Handler(Looper.getMainLooper());
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        manager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                main.post(() -> {
                    availableNetworks.add(network);
                    notifyListeners(true);
                });
            }

            @Override
            public void onLost(Network network) {
                main.post(() -> {
                    availableNetworks.remove(network);
                    if (availableNetworks.isEmpty()) {
                        notifyListeners(false);
                    }
                });
            }
        });
    }

    private void notifyListeners(boolean isNetworkAvailable) {
        for (NetworkApi.Listeners.AvailabilityListener listener : listeners) {
            listener.onAvailabilityChanged(isNetworkAvailable);
        }
    }
}
