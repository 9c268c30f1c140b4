// Stand-in for the ByteDance AppLog SDK in this project: analytics that send nothing; it keeps
// the init state, the user id and the last events in memory.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;

public class AppLog {
    private static final int MAX_EVENTS = 100;
    private static final Deque<Object[]> events = new ArrayDeque<>();
    private static InitConfig config;
    private static boolean encryptAndCompress;
    private static String userUniqueId;

    public static synchronized void setEncryptAndCompress(boolean enabled) {
        encryptAndCompress = enabled;
    }

    public static synchronized void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static synchronized void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    /**
     * Events before init are kept too, as the SDK keeps them until it starts.
     */
    public static synchronized void onEventV3(String event, JSONObject params) {
        if (events.size() == MAX_EVENTS) events.removeFirst();
        events.addLast(new Object[]{event, params, userUniqueId, System.currentTimeMillis()});
    }
}
