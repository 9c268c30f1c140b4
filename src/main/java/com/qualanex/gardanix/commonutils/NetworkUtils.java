/*
 * Reports on the active network, which both public methods read through activeNetwork; a missing
 * connectivity service counts as no network. isNetworkAvailable tells only whether that network is
 * connected. getNetworkType maps it to Wi-Fi, mobile, unknown for any other transport, or
 * NETWORK_NO when there is none or it is not connected.
 */
package com.qualanex.gardanix.commonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qualanex.gardanix.commonutils.netstate.NetworkType;

/**
 * The active network: whether there is one, and of which kind.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        // Only the legacy Wi-Fi and mobile type codes are told apart; Ethernet, for example, falls
        // to NETWORK_UNKNOWN.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
