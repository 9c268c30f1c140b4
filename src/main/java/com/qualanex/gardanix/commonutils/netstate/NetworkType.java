package com.qualanex.gardanix.commonutils.netstate;

/**
 * Kinds of the active network; NETWORK_NO when none is connected.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
