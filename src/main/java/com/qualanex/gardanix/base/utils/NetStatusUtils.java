/*
 * Reports the device's network state through the platform ConnectivityManager and turns
 * connectivity broadcasts into subclass callbacks. The first three methods use a Context from the
 * caller. The rest take their context from AppContextHolder. ConnectivityChangeReceiver maps each
 * connectivity-change broadcast to onNetworkConnected or onNetworkDisconnected. registerReceiver
 * and unregisterReceiver attach and detach a receiver on the AppContextHolder context with the
 * receiver's shared filter, so the two calls belong together.
 */
package com.qualanex.gardanix.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.commonutils.AppContextHolder;
import com.qualanex.gardanix.commonutils.ToastUtils;

public class NetStatusUtils {
    /**
     * Returns true only when an active network exists and reports itself available. A null context
     * or no active network gives false. This tests availability, not connection, so its answer can
     * differ from isConnected.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager conn = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = conn.getActiveNetworkInfo();
            if (ni != null) {
                return ni.isAvailable();
            }
        }
        return false;
    }


    /**
     * When isNetworkConnected is false, shows the network_disable toast and returns true;
     * otherwise returns false with no toast. A true result tells the caller to stop.
     */
    public static boolean showNetTips(Context context) {
        if ((!isNetworkConnected(context))) {
            ToastUtils.showToast(R.string.network_disable);
            return true;
        }
        return false;
    }

    /**
     * Same test as showNetTips without the toast: true means no usable network.
     */
    public static boolean submitNoNetwork(Context context){
        if ((!isNetworkConnected(context))) {
            return true;
        }
        return false;

    }




    /**
     * Unlike isNetworkConnected, this asks whether the active network is connected, not merely
     * available. No active network gives false.
     */
    public static boolean isConnected() {
        ConnectivityManager conn = (ConnectivityManager) AppContextHolder.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = conn.getActiveNetworkInfo();
        if (ni != null) {
            return ni.isConnected();
        }
        return false;
    }

    /**
     * True only when the active network is connected and its type code equals 1. No active network
     * gives false.
     */
    public static boolean isWifiConnected() {
        ConnectivityManager conn = (ConnectivityManager) AppContextHolder.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = conn.getActiveNetworkInfo();
        if (ni != null) {
            return ni.isConnected() && (1 == ni.getType());
        }
        return false;
    }

    // 是否是GPRS连接
    public static boolean isGprsConnected() {
        // Same as isWifiConnected but matches type code 0.
        ConnectivityManager conn = (ConnectivityManager) AppContextHolder.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = conn.getActiveNetworkInfo();
        if (ni != null) {
            return ni.isConnected() && (0 == ni.getType());
        }
        return false;
    }

    /**
     * Returns the active network's type name, or an empty string when there is no active network.
     */
    public static String getCurrentNetworkTypeName() {
        ConnectivityManager conn = (ConnectivityManager) AppContextHolder.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return conn.getActiveNetworkInfo() == null ? "" : conn.getActiveNetworkInfo().getTypeName();
    }


    /**
     * onReceive is final, so the connected-or-disconnected decision stays here and subclasses
     * supply only the two callbacks.
     */
    public static abstract class ConnectivityChangeReceiver extends BroadcastReceiver {
        /**
         * Shared filter for the connectivity-change broadcast; registerReceiver passes it for
         * every receiver.
         */
        public static final IntentFilter connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");

        protected abstract void onNetworkConnected();

        protected abstract void onNetworkDisconnected();

        @Override
        public final void onReceive(Context context, Intent intent) {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNet = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo gprsNet = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Wi-Fi and mobile are checked separately, and either one connected counts. A null
            // NetworkInfo means that type is absent.
            boolean isConnected = (wifiNet != null && wifiNet.isConnected())
                    || (gprsNet != null && gprsNet.isConnected());

            if (isConnected) {
                onNetworkConnected();
                return;
            }

            // Disconnected needs both types absent or DISCONNECTED. In any other mix, such as one
            // CONNECTING and the other DISCONNECTED, neither callback fires.
            boolean isDisconnected = (wifiNet == null || wifiNet.getState() == NetworkInfo.State.DISCONNECTED)
                    && (gprsNet == null || gprsNet.getState() == NetworkInfo.State.DISCONNECTED);

            if (isDisconnected) {
                onNetworkDisconnected();
            }
        }
    }

    /**
     * Returns what Context.registerReceiver returns: the latest sticky broadcast matching the
     * filter, or null if there is none.
     */
    public static Intent registerReceiver(ConnectivityChangeReceiver receiver) {
        return AppContextHolder.getInstance().getContext().registerReceiver(receiver, ConnectivityChangeReceiver.connectivityFilter);
    }

    /**
     * The receiver must be one registered through registerReceiver, because
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    public static void unregisterReceiver(ConnectivityChangeReceiver receiver) {
        AppContextHolder.getInstance().getContext().unregisterReceiver(receiver);
    }
}
