/*
 * Holds update fields and a login business id, kept as one fastjson string under the "app_config"
 * cache key: saveConfig serialises the whole object and getConfig parses it back.
 */
package com.qualanex.gardanix.base.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.qualanex.gardanix.base.constant.CacheConfigs;

import unnamed.CacheManager;

public class AppConfig {

    /**
     * 更新类型，0无更新，1强制更新，2普通更新
     */
    public int type;
    public static final int TYPE_NOTHING = 0;
    public static final int TYPE_FOCE_UPDATE = 1;
    public static final int TYPE_UPDATE = 2;

    public AppUpdate current_version;

    public boolean force_update;

    public String ONE_KEY_LOGIN_BUSINESS_ID = "";

    /**
     * Returns a default instance, with type 0 and an empty business id, when nothing has been
     * cached yet.
     */
    public static AppConfig getConfig() {
        String config = CacheManager.instance(CacheConfigs.qualanexCacheConfig)
                .get("app_config", null);
        if (TextUtils.isEmpty(config)) {
            return new AppConfig();
        } else {
            return JSON.parseObject(config, AppConfig.class);
        }
    }

    public static void saveConfig(AppConfig config) {
        CacheManager.instance(CacheConfigs.qualanexCacheConfig)
                .put("app_config", JSON.toJSONString(config))
                .apply();
    }

    /**
     * True only for a non-empty id; a null left by parsing also yields false.
     */
    public boolean isEnableOneKeyLogin() {
        return ONE_KEY_LOGIN_BUSINESS_ID != null && ONE_KEY_LOGIN_BUSINESS_ID.length() > 0;
    }
}
