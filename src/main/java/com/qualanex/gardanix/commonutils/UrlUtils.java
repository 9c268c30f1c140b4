/*
 * Parses and builds URL query strings: URLRequest splits the text after "?" into pairs,
 * getParameters reads one, and addParam appends one. Nothing is encoded or decoded.
 */
package com.qualanex.gardanix.commonutils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    public static Map<String, String> URLRequest(String url_str, Map<String, String> map) {
        String url = TruncateUrlPage(url_str);
        if (url == null) {
            return map;
        }
        String[] arrTemp = null;
        // 按&拆分各个参数
        arrTemp = url.split("[&]");

        for (String strs : arrTemp) {
            String[] queryKey = strs.split("[=]");

            if (queryKey.length > 1) {
                String value = queryKey[1];
                map.put(queryKey[0], value);
            } else {
                String value;
                if (!"".equals(queryKey[0])) {
                    value = "";
                    map.put(queryKey[0], value);

                }
            }
        }
        return map;
    }

    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrTemp = null;

        // The URL is lower-cased, so keys and values come back in lower case and getParameters
        // only matches lower-case names. Only the text between the first and second "?" is kept,
        // and without a "?" null is returned.
        strURL = strURL.trim().toLowerCase();

        arrTemp = strURL.split("[?]");

        if (strURL.length() > 1) {
            if (arrTemp.length > 1) {
                if (arrTemp[1] != null) {
                    strAllParam = arrTemp[1];
                }
            }
        }
        return strAllParam;
    }

    /**
     * 在url后面添加参数
     * @param url
     * @param name
     * @param value
     * @return
     */
    public static String addParam(String url, String name, String value) {
        if (url.contains("?")){
            url = url + "&" + name + "=" + value;
        } else {
            url = url + "?" + name + "=" + value;
        }
        return url;
    }

    public static String getParameters(String url, String name) {
        Map<String, String> parameters = new HashMap<>();
        parameters = UrlUtils.URLRequest(url, parameters);
        if (!parameters.containsKey(name) ||
                parameters.get(name) == null) {
            // A missing name gives an empty string rather than null.
            return "";
        } else {
            return parameters.get(name);
        }
    }

}
