// Stand-in for the carrier one-key login SDK in this project: receives the result of the
// pre-login (number pre-fetch).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String code, String message);
}
