// Stand-in for the real-person verification SDK in this project: it has no camera check to run,
// so it never verifies anyone: start() reports AUDIT_NOT on the main thread.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    private static final String CODE_NOT_VERIFIED = "-1";
    private static volatile Context appContext;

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
        String message = token == null || token.isEmpty()
                ? "no verification token" : "real-person verification is not available";
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onFinish(RPResult.AUDIT_NOT, CODE_NOT_VERIFIED, message));
    }
}
