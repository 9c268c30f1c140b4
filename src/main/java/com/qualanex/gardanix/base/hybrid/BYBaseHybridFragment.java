/*
 * Supplies a hybrid web fragment with cookies, common device and app parameters, and fixed
 * protocol and client name strings. getCookieList takes the network client's cookies and adds an
 * encrypted token cookie for the API base URL. getCommonParams reports the OS, screen size, model,
 * OS and app versions, time zone, network type and language. generateGVEnvHeader builds the same
 * keys and values as a JSON string.
 */
package com.qualanex.gardanix.base.hybrid;

import com.alibaba.fastjson.JSONObject;
import com.qualanex.gardanix.basestructure.hybrid.CommonHybridFragment;
import com.qualanex.gardanix.commonutils.AppUtils;
import com.qualanex.gardanix.commonutils.DeviceUtils;
import com.qualanex.gardanix.commonutils.NetStatusUtils;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ApiUrls;
import unnamed.TokenCookieInterceptor;
import unnamed.NetworkClient;

/**
 * 用于初始化H5相关的参数
 */
public class BYBaseHybridFragment extends CommonHybridFragment {

    @Override
    protected List<HttpCookie> getCookieList() {
        List<HttpCookie> mCookies = NetworkClient.getInstance().getCookies();
        // A null cookie list is replaced by an empty one, so the token cookie is still added.
        if (mCookies == null) {
            mCookies = new ArrayList<>();
        }
        // URI.create throws IllegalArgumentException if the base URL is not a valid URI.
        mCookies.add(TokenCookieInterceptor.getEncryptCookie(URI.create(ApiUrls.getBaseUrl())));
        return mCookies;
    }

    @Override
    public ConcurrentHashMap<String, String> getCommonParams() {
        // ConcurrentHashMap rejects null values, so any helper below that returns null causes a
        // NullPointerException here.
        ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();
        /** 当前系统名称 */
        params.put("os", "Android");
        /** 设备分辨率 */
        params.put("scr", DeviceUtils.getWidth() + "x" + DeviceUtils.getHeight());
        /** 机型 */
        params.put("mod", DeviceUtils.model);
        /** 系统版本 */
        params.put("osV", DeviceUtils.osVersion);
        /** 客户端版本号名 */
        params.put("appV", AppUtils.versionName);
        /** 客户端构建版本 */
        params.put("buildV", String.valueOf(AppUtils.versionCode));
        /** 当前时区 */
        params.put("tz", TimeZone.getDefault().getID());
        /** 当前网络类型 WIFI 3G 2G */
        params.put("nt", NetStatusUtils.getCurrentNetworkTypeName());
        /** 当前设备语言 */
        params.put("lang", AppUtils.getCurrentSystemLanguage());
        return params;
    }

    /**
     * 生成gv环境配置数据
     */
    private String generateGVEnvHeader() {
        // Uses the same keys as getCommonParams, but builds a fastjson object and returns it
        // serialized as a JSON string.
        JSONObject obj = new JSONObject();
        /** 当前系统名称 */
        obj.put("os", "Android");
        /** 设备分辨率 */
        obj.put("scr", DeviceUtils.getWidth() + "x" + DeviceUtils.getHeight());
        /** 机型 */
        obj.put("mod", DeviceUtils.model);
        /** 系统版本 */
        obj.put("osV", DeviceUtils.osVersion);
        /** 客户端版本号名 */
        obj.put("appV", AppUtils.versionName);
        /** 客户端构建版本 */
        obj.put("buildV", String.valueOf(AppUtils.versionCode));
        /** 当前时区 */
        obj.put("tz", TimeZone.getDefault().getID());
        /** 当前网络类型 WIFI 3G 2G */
        obj.put("nt", NetStatusUtils.getCurrentNetworkTypeName());
        /** 当前设备语言 */
        obj.put("lang", AppUtils.getCurrentSystemLanguage());
        return obj.toJSONString();
    }

    @Override
    public String getUserAgent() {
        return " Baoyin/1.1.7";
    }

    @Override
    public String getProtocolName() {
        return "baoyin";
    }

    @Override
    public String getWindowClientName() {
        return "byclient";
    }
}
