/*
 * Holds a bizId and a token as plain strings with getters and setters; both are null until set.
 */
package com.qualanex.gardanix.other.mine.bean;

import com.qualanex.gardanix.base.bean.IData;

public class AliRealPersonVerifyResponse implements IData {
    private String bizId;
    private String token;

    public String getBizId() {
        return bizId;
    }

    public String getToken() {
        return token;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
