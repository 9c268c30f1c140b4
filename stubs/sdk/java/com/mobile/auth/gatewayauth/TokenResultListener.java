// Stand-in for the carrier one-key login SDK in this project: receives the results of the
// environment check and of the token request, each a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
