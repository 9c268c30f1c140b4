/*
 * Turns connectivity broadcasts into callbacks. registerReceiver attaches one shared receiver to a
 * Context, and each change is classified by NetworkUtils.getNetworkType and passed to every
 * observer in that instance's list. Observers may be added at any time but hear nothing until the
 * receiver is registered.
 */
package com.qualanex.gardanix.commonutils.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.qualanex.gardanix.commonutils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网路状态变化广播
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    private List<NetStateObserver> observers = new ArrayList<>();
    /**
     * The single receiver is created when the holder class is first used, through JVM class
     * initialisation.
     */
    private static class ReceiverHolder {
        private static final NetStateChangeReceiver receiver = new NetStateChangeReceiver();
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            NetworkType networkType = NetworkUtils.getNetworkType(context);
            notifyObservers(networkType);
        }
    }
    /**
     * 通知所有观察者
     * @param networkType
     */
    private void notifyObservers(NetworkType networkType) {
        // NETWORK_NO goes to onNetDisconnected and any other type to onNetConnected. Observers
        // must not register or unregister inside a callback, because the list is being iterated.
        if (networkType == NetworkType.NETWORK_NO) {
            for (NetStateObserver observer : observers) {
                observer.onNetDisconnected();
            }
        } else {
            for (NetStateObserver observer : observers) {
                observer.onNetConnected(networkType);
            }
        }
    }
    // 注册监听
    public static void registerObserver(NetStateObserver observer) {
        if (observer == null) {
            return;
        }
        // Null and duplicate observers are ignored, so each one is called once per change.
        if (ReceiverHolder.receiver.observers.contains(observer)) {
            return;
        }
        ReceiverHolder.receiver.observers.add(observer);
    }

    public static void unregisterObserver(NetStateObserver observer) {
        if (observer == null) {
            return;
        }
        if (ReceiverHolder.receiver.observers == null) {
            return;
        }
        ReceiverHolder.receiver.observers.remove(observer);
    }

    // 注册网络监听广播
    public static void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(ReceiverHolder.receiver, filter);
    }

    /**
     * 反注册广播
     *
     * @param context
     */
    public static void unregisterReceiver(Context context) {
        // Android throws IllegalArgumentException if the receiver is not registered with this
        // context.
        context.unregisterReceiver(ReceiverHolder.receiver);
    }
}
