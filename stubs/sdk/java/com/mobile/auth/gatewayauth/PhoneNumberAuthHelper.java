// Stand-in for the carrier one-key login SDK in this project: it shows no auth page and knows no
// SIM; the phone number comes from the system property "onekey.phone" and the token it hands out
// is "onekey:<phone>", for the backend to check. Results arrive later, on the main thread.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    private static final String CODE_SUCCESS = "600000";
    private static final String CODE_START_AUTH_PAGE = "600001";
    private static final String CODE_GET_TOKEN_FAIL = "600011";
    private static final String CODE_PRE_LOGIN_FAIL = "600012";
    private static final String CODE_SDK_INFO_INVALID = "600017";
    private static final String CODE_ENV_AVAILABLE = "600024";
    private static final String PHONE_PROPERTY = "onekey.phone";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig uiConfig;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private boolean authPageShown;

    private PhoneNumberAuthHelper() {
    }

    /**
     * One helper per process; each call sets the listener that gets the results.
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    /**
     * Reports 600024 (one-key login possible) when the SDK key is set.
     */
    public void checkEnvAvailable(int type) {
        if (!hasSdkInfo()) {
            reportFailed(CODE_SDK_INFO_INVALID, "SDK key is not set");
        } else {
            reportSuccess(CODE_ENV_AVAILABLE, "one-key login is available", null);
        }
    }

    public void accelerateLoginPage(int timeoutMs, PreLoginResultListener preLoginListener) {
        String phone = phone();
        post(() -> {
            if (!hasSdkInfo()) {
                preLoginListener.onTokenFailed(CODE_SDK_INFO_INVALID, "SDK key is not set");
            } else if (phone == null) {
                preLoginListener.onTokenFailed(CODE_PRE_LOGIN_FAIL, "no phone number");
            } else {
                preLoginListener.onTokenSuccess("onekey");
            }
        });
    }

    /**
     * Reports 600001 (auth page shown) and then 600000 with the token, or fails with 600011
     * when no phone number is set.
     */
    public void getLoginToken(Context context, int timeoutMs) {
        String phone = phone();
        if (!hasSdkInfo()) {
            reportFailed(CODE_SDK_INFO_INVALID, "SDK key is not set");
        } else if (phone == null) {
            reportFailed(CODE_GET_TOKEN_FAIL, "no phone number");
        } else {
            authPageShown = true;
            reportSuccess(CODE_START_AUTH_PAGE, "auth page shown", null);
            reportSuccess(CODE_SUCCESS, "token issued", "onekey:" + phone);
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        authPageShown = false;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /**
     * Views are never added to this stand-in, so there is nothing to remove.
     */
    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    private boolean hasSdkInfo() {
        return sdkInfo != null && !sdkInfo.isEmpty();
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private void reportSuccess(String code, String message, String token) {
        String ret = tokenRet(code, message, token);
        TokenResultListener target = listener;
        post(() -> {
            if (target != null) target.onTokenSuccess(ret);
        });
    }

    private void reportFailed(String code, String message) {
        String ret = tokenRet(code, message, null);
        TokenResultListener target = listener;
        post(() -> {
            if (target != null) target.onTokenFailed(ret);
        });
    }

    private static String tokenRet(String code, String message, String token) {
        try {
            JSONObject ret = new JSONObject().put("code", code).put("msg", message);
            if (token != null) ret.put("token", token);
            return ret.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
