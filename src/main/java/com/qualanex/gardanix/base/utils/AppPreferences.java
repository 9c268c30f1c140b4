/*
 * Static getters and setters over two CacheManager stores: the app store and the user store.
 * Objects are kept as JSON text through fastjson. Flags are kept as "0"/"1" strings, booleans or
 * an int, and each getter passes its own default for a missing key. Every write is put(...)
 * followed by apply(). toClearUserCache wipes only the user store, so user keys go back to their
 * defaults while app keys such as the update info and the permission-dialog flag remain.
 */
package com.qualanex.gardanix.base.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.qualanex.gardanix.base.constant.CacheConfigs;
import com.qualanex.gardanix.registlogin.bean.CheckVersionUpdateResponse;
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean;

import unnamed.CacheManager;

public class AppPreferences {
    public static CheckVersionUpdateResponse getAppUpdateInfo() {
        // The null default sends a missing key into the empty branch, which returns a new, empty
        // response object instead of null, so callers can read fields without a null check.
        String appUpdateInfo = CacheManager.instance(CacheConfigs.appCacheConfig).get("app_update_info", null);
        if (TextUtils.isEmpty(appUpdateInfo)) {
            return new CheckVersionUpdateResponse();
        } else {
            return JSON.parseObject(appUpdateInfo, CheckVersionUpdateResponse.class);
        }
    }

    public static String getRealNameCertificationState() {
        // The default "0" means not certified until "1" is stored; isRealNameCertificationComplete
        // compares against exactly "1".
        return CacheManager.instance(CacheConfigs.userCacheConfig).get("is_complete_realname_certification", "0");
    }

    public static String getTeenagerModelEnableState() {
        return CacheManager.instance(CacheConfigs.userCacheConfig).get("is_enable_teenager_model", "0");
    }

    public static LoginResponseBean getUserInfo() {
        // This works the same way as getAppUpdateInfo; after toClearUserCache it returns an empty
        // LoginResponseBean.
        String loginUserInfo = CacheManager.instance(CacheConfigs.userCacheConfig).get("user_info", null);
        if (TextUtils.isEmpty(loginUserInfo)) {
            return new LoginResponseBean();
        } else {
            return JSON.parseObject(loginUserInfo, LoginResponseBean.class);
        }
    }

    public static String getUserInviteIncomeData() {
        return CacheManager.instance(CacheConfigs.userCacheConfig).get("user_invite_income_data", "");
    }

    public static String getUserLoginToken() {
        // This returns an empty string when no token has been saved or after the user store is
        // cleared.
        return CacheManager.instance(CacheConfigs.userCacheConfig).get("access_token", "");
    }

    public static boolean hasProcessPermissionsRequestInSplash() {
        // Because this flag is kept in the user store, toClearUserCache resets it, while the
        // permission-dialog flag below is in the app store and survives.
        return CacheManager.instance(CacheConfigs.userCacheConfig).get("has_process_permissions_request_in_splash", false);
    }

    public static boolean isClickPermissionDialogState() {
        return CacheManager.instance(CacheConfigs.appCacheConfig).get("is_click_permission_dialog", false);
    }

    public static boolean isEnableTeenagerModel() {
        String enableState = getTeenagerModelEnableState();
        // Only the exact string "1" counts as enabled; the default "0" or any other value gives
        // false.
        return enableState.equals("1") ? true : false;
    }

    public static boolean isRealNameCertificationComplete() {
        String completeState = getRealNameCertificationState();
        return completeState.equals("1") ? true : false;
    }

    public static boolean isUserProtocolAgreeState() {
        // The default is 0, and only the value 1 counts as agreed; for example, a stored 2 returns
        // false.
        int userAgreeProtocolState = CacheManager.instance(CacheConfigs.userCacheConfig).get("is_user_agree_protocol", 0);
        return userAgreeProtocolState == 1;
    }

    public static void saveAppUpdateInfo(CheckVersionUpdateResponse versionUpdateInfo) {
        // A null argument is ignored, so the previously stored update info is kept.
        if (versionUpdateInfo == null) {
            return;
        }
        CacheManager.instance(CacheConfigs.appCacheConfig)
                .put("app_update_info", JSON.toJSONString(versionUpdateInfo))
                .apply();
    }

    public static void saveUserInfo(LoginResponseBean loginResponseBean) {
        // A null bean leaves the stored user info unchanged rather than erasing it.
        if (loginResponseBean == null) {
            return;
        }
        CacheManager.instance(CacheConfigs.userCacheConfig)
                .put("user_info", JSON.toJSONString(loginResponseBean))
                .apply();
    }

    /**
     * Unlike the two object savers, this has no null check; the string is stored as given.
     */
    public static void saveUserInviteIncomeData(String incomeData) {
        CacheManager.instance(CacheConfigs.userCacheConfig)
                .put("user_invite_income_data", incomeData)
                .apply();
    }

    public static void saveUserLoginToken(String accessToken) {
        CacheManager.instance(CacheConfigs.userCacheConfig).put("access_token", accessToken).apply();
    }

    public static void setClickPermissionDialogState(boolean isClick) {
        CacheManager.instance(CacheConfigs.appCacheConfig)
                .put("is_click_permission_dialog", isClick)
                .apply();
    }

    public static void setHasProcessPermissionsRequestInSplash(boolean hasProcessPermissionsRequestInSplash) {
        CacheManager.instance(CacheConfigs.userCacheConfig)
                .put("has_process_permissions_request_in_splash", hasProcessPermissionsRequestInSplash)
                .apply();
    }

    /**
     * Callers must pass "1" for isRealNameCertificationComplete to return true.
     */
    public static void setRealNameCertificationState(String completeState) {
        CacheManager.instance(CacheConfigs.userCacheConfig)
                .put("is_complete_realname_certification", completeState)
                .apply();
    }

    public static void setTeenagerModelEnableState(String enableState) {
        CacheManager.instance(CacheConfigs.userCacheConfig)
                .put("is_enable_teenager_model", enableState)
                .apply();
    }

    public static void setUserProtocolAgreeState(int isAgree) {
        CacheManager.instance(CacheConfigs.userCacheConfig)
                .put("is_user_agree_protocol", isAgree)
                .apply();
    }

    /**
     * This removes every key in the user store, including the token, user info, protocol
     * agreement, teenager and certification states, and the splash permission flag; app-store keys
     * are left intact.
     */
    public static void toClearUserCache() {
        CacheManager.instance(CacheConfigs.userCacheConfig).clear();
    }
}
