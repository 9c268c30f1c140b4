package com.qualanex.gardanix.basestructure.hybrid;

/**
 * Tells whether a URL is allowed; cookie sync and URL routing both consult it.
 */
public interface WhiteList {

    boolean inWhiteList(String url);
}
