package com.qualanex.gardanix.commonutils;

import com.qualanex.gardanix.BuildConfig;

import java.util.Locale;

/**
 * The app's version and the names derived from its build, for request headers and storage.
 */
public class AppUtils {
    public static final String versionName = BuildConfig.VERSION_NAME;
    public static final int versionCode = BuildConfig.VERSION_CODE;

    /**
     * The system language code, e.g. "zh" or "en".
     */
    public static String getCurrentSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The app's folder name with its build environment, e.g. "qualaNex_release".
     */
    public static String getPackageNameWithEnv() {
        return BuildConfig.appDirName;
    }
}
