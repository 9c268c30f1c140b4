package com.qualanex.gardanix.commonutils;

import com.qualanex.gardanix.BuildConfig;

public class BuildUtils {

    /**
     * The build's isRelease field: true for a release build.
     */
    public static boolean getFieldRelease() {
        return BuildConfig.isRelease;
    }
}
