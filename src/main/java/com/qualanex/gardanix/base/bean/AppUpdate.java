/*
 * Serializable data bean for one app version: version string, description, numeric version code
 * and apk string.
 */
package com.qualanex.gardanix.base.bean;

import java.io.Serializable;

public class AppUpdate implements Serializable, IData {

    private static final long serialVersionUID = 3859098335113325606L;
    public String version; //版本号
    public String description;
    public int version_code;

    public String apk;
}
