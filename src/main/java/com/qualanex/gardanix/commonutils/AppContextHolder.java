/*
 * Holds one process-wide application Context; setApplicationContext stores it and starts several
 * shared helpers, and getContext returns null until that call.
 */
package com.qualanex.gardanix.commonutils;

import android.content.Context;

public class AppContextHolder {
    private static AppContextHolder instance = new AppContextHolder();

    private AppContextHolder() {

    }

    private Context appContext;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return appContext;
    }

    public void setApplicationContext(Context context) {
        // The application context is kept instead of the caller's, and StorageUtils.init runs
        // before logDir is read below.
        appContext = context.getApplicationContext();
        StorageUtils.init();
        DeviceUtils.init(appContext);
        SVGAUtils.SVGAPlayerConfigurator.initSVGAPlayerConfigs(context);
        LogConfigurator.initXlog(BuildUtils.getFieldRelease(), StorageUtils.logDir);
    }
}
