/*
 * Answers connectivity questions through ConnectivityManager, mostly using the application context
 * from AppContextHolder. Change notifications go to subclasses of ConnectivityChangeReceiver.
 * registerReceiver and unregisterReceiver pass such a receiver to BroadcastManager with the
 * CONNECTIVITY_ACTION filter. Each delivered broadcast runs onReceive, which calls
 * onConnectivityAvailable, onConnectivityLost, or neither. showNetTips and submitNoNetwork both
 * build on isNetworkConnected, which tests whether the active network is available rather than
 * whether it is connected.
 */
package com.qualanex.gardanix.commonutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.BroadcastManager;

public class NetStatusUtils {

    /**
     * Subclasses supply only the two callbacks, because onReceive is final and keeps the
     * available/lost decision fixed.
     */
    public abstract static class ConnectivityChangeReceiver extends BroadcastReceiver {
        /**
         * The one filter shared by every registration made through registerReceiver.
         */
        public static final IntentFilter connectivityIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        // Reports "lost" only when both wifi and mobile are absent or disconnected.
        @Override
        public final void onReceive(Context context, Intent intent) {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. Types 1 and 0 are
            // ConnectivityManager.TYPE_WIFI and TYPE_MOBILE.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
            boolean dataConnectivity, mobileConnected = false;
            // Despite its name, dataConnectivity holds whether wifi is connected.
            dataConnectivity = (wifiInfo != null) && (wifiInfo.isConnected());
            mobileConnected = (mobileInfo != null) && (mobileInfo.isConnected());
            // A connected wifi or mobile network goes straight to onConnectivityAvailable. A
            // network in CONNECTING or another in-between state returns here with no callback at
            // all.
            if ((!dataConnectivity) && (!mobileConnected)) {
                boolean noConnectivity1 = (wifiInfo == null) || ((wifiInfo != null) && (wifiInfo.getState() == NetworkInfo.State.DISCONNECTED));
                boolean noConnectivity2 = (mobileInfo == null) || ((mobileInfo != null) && (mobileInfo.getState() == NetworkInfo.State.DISCONNECTED));
                if ((noConnectivity1) && (noConnectivity2))
                    onConnectivityLost();
                return;
            }
            onConnectivityAvailable();
        }

        protected abstract void onConnectivityAvailable();

        protected abstract void onConnectivityLost();
    }

    public static String getCurrentNetworkTypeName() {
        Context context = AppContextHolder.getInstance().getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        String currentNetwork = "";
        // With no active network the result is "" rather than null; otherwise it is the type name,
        // such as "WIFI" or "MOBILE".
        if (cm.getActiveNetworkInfo() == null) {
            currentNetwork = "";
        } else {
            currentNetwork = cm.getActiveNetworkInfo().getTypeName();
        }
        return currentNetwork;
    }

    public static boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContextHolder.getInstance().getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null) && (networkInfo.isConnected());
    }

    public static boolean isGprsConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContextHolder.getInstance().getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when the active network is a connected mobile one, so an active wifi network
        // gives false even if mobile is also up.
        return (networkInfo != null) && (networkInfo.isConnected()) && (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        // A null context gives false.
        if (context != null) {
            ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectManager.getActiveNetworkInfo();
            if ((activeNetworkInfo != null))
                result = activeNetworkInfo.isAvailable();
        }
        return result;
    }

    public static boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContextHolder.getInstance().getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Like isGprsConnected, this looks only at the active network, which must be wifi and
        // connected.
        return (networkInfo != null) && (networkInfo.isConnected()) && (ConnectivityManager.TYPE_WIFI == networkInfo.getType());
    }

    public static void registerReceiver(ConnectivityChangeReceiver receiver) {
        // The receiver must later be passed to unregisterReceiver so BroadcastManager stops
        // holding it.
        BroadcastManager.getInstance(AppContextHolder.getInstance().getContext()).registerReceiver(receiver, ConnectivityChangeReceiver.connectivityIntentFilter);
    }

    public static boolean showNetTips(Context context) {
        // True means no network, and the toast has already been shown; false means a network is
        // available.
        if (!isNetworkConnected(context)) {
            ToastUtils.showToast(R.string.network_disconnect_please_check);
            return true;
        }
        return false;
    }

    public static boolean submitNoNetwork(Context context) {
        // The same check as showNetTips, without a toast.
        return !isNetworkConnected(context);
    }

    public static void unregisterReceiver(ConnectivityChangeReceiver receiver) {
        BroadcastManager.getInstance(AppContextHolder.getInstance().getContext()).unregisterReceiver(receiver);
    }
}
