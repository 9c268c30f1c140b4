package com.qualanex.gardanix.commonutils;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * The app's log set-up: release builds log from INFO up, others everything; log files go to
 * logDir, which is made here.
 */
public class LogConfigurator {
    public static int minLevel = Log.VERBOSE;
    public static String logDir = "";

    public static void initXlog(boolean release, String dir) {
        minLevel = release ? Log.INFO : Log.VERBOSE;
        logDir = dir == null ? "" : dir;
        if (!TextUtils.isEmpty(logDir)) {
            new File(logDir).mkdirs();
        }
    }
}
