// Stand-in for the real-person verification SDK in this project: it has no camera check to run,
// so it verifies no one by itself: start() reports AUDIT_NOT on the main thread, unless a test
// plays the verification service (service), which then decides on the token.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    private static final String CODE_NOT_VERIFIED = "-1";
    private static volatile Context appContext;
    /** The verification service, played by a test: true when the person of this token passed. */
    public static volatile java.util.function.Predicate<String> service;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Throws RPVerifyCheckEnvException when there is no context to verify in.
     */
    public static void checkEnvironment(Context context) {
        if (context == null) throw new RPVerifyCheckEnvException("no context");
    }

    public static void start(Context context, String token, RPEventListener listener) {
        java.util.function.Predicate<String> verifier = service;
        if (verifier != null && token != null && verifier.test(token)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(RPResult.AUDIT_PASS, "1", ""));
            return;
        }
        String message = token == null || token.isEmpty()
                ? "no verification token" : "real-person verification is not available";
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onFinish(RPResult.AUDIT_NOT, CODE_NOT_VERIFIED, message));
    }
}
