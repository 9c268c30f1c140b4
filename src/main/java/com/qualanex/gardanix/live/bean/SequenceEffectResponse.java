/*
 * Describes the visual effect for a gift combo: an effect type taken from three constants, an
 * image key to replace, a full-screen animation URL and a silhouette template image URL.
 */
package com.qualanex.gardanix.live.bean;

public class SequenceEffectResponse {
    public static final int EFFECT_TYPE_NULL = 0; // 0常规
    public static final int EFFECT_TYPE_SNOW = 1; // 1特效（全屏）
    public static final int EFFECT_TYPE_SHADOW = 2; // 2剪影


    /**
     * The type defaults to 0, EFFECT_TYPE_NULL, the regular case, if never set. The two URL fields
     * belong to the other two types: the animation URL for full screen and the static template for
     * silhouette.
     */
    private int effectType; // 特效类型
    private String replaceImageKey; // 需要替换图片的key
    private String templateAnimationUrl; // 特效（全屏）动画URL地址
    private String templateStaticUrl; // 剪影模版图

    public int getEffectType() {
        return effectType;
    }

    public String getReplaceImageKey() {
        return replaceImageKey;
    }

    public String getTemplateAnimationUrl() {
        return templateAnimationUrl;
    }

    public String getTemplateStaticUrl() {
        return templateStaticUrl;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public void setReplaceImageKey(String replaceImageKey) {
        this.replaceImageKey = replaceImageKey;
    }

    public void setTemplateAnimationUrl(String templateAnimationUrl) {
        this.templateAnimationUrl = templateAnimationUrl;
    }

    public void setTemplateStaticUrl(String templateStaticUrl) {
        this.templateStaticUrl = templateStaticUrl;
    }
}
