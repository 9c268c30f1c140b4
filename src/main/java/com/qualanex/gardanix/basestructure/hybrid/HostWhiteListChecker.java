/*
 * Accepts any URL that parses to a non-empty host, whatever the domain; host-less strings such as
 * relative paths are rejected.
 */
package com.qualanex.gardanix.basestructure.hybrid;

import android.net.Uri;
import android.text.TextUtils;

public class HostWhiteListChecker implements WhiteList {

    @Override
    public boolean inWhiteList(String url) {
        try {
            Uri uri = Uri.parse(url);
            if(uri == null){
                return false;
            }
            return !TextUtils.isEmpty(uri.getHost());
        }catch (Exception e){
            e.printStackTrace();
           return false;
        }
    }
}
