// Stand-in for the SVGA player SDK in this project: turns the player's log lines on or off.
package com.opensource.svgaplayer.utils.log;

import android.util.Log;

public class SVGALogger {
    private static volatile boolean logEnabled = true;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void error(String tag, String message, Throwable error) {
        if (logEnabled) Log.e(tag, message, error);
    }
}
