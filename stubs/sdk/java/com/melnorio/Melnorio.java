// Stand-in for the Melnorio analytics SDK in this project: it reports nothing (its gRPC report
// stubs stay unused); it keeps the server, the common fields and the login state in memory.
package com.melnorio;

import android.content.Context;

public class Melnorio {
    private static final Common common = new Common();
    private static final Dau dau = new Dau();
    private static String host;
    private static int port;

    /**
     * options: further settings; the app passes null.
     */
    public static synchronized void init(Context context, String host, int port, Object options) {
        Melnorio.host = host;
        Melnorio.port = port;
    }

    public static Common getCommon() {
        return common;
    }

    public static Dau getDau() {
        return dau;
    }

    /**
     * Fields sent with every report.
     */
    public static class Common {
        private String channel;
        private String platform;
        private long uid;

        public synchronized Common setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public synchronized Common setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public synchronized Common setUid(long uid) {
            this.uid = uid;
            return this;
        }
    }

    /**
     * Daily active users: the login state and the number of logins.
     */
    public static class Dau {
        private boolean loggedIn;
        private int logins;

        public synchronized void login() {
            loggedIn = true;
            logins++;
        }

        public synchronized void logout() {
            loggedIn = false;
        }
    }
}
