/*
 * Describes one emoji: name, animation id, static icon url, animation format and url. It can also
 * stand for a local static-frame emoji that is drawn from a resource id instead of a url.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

/**
 * emoji表情Bean
 */
public class EmojiBean implements IData {

    /**
     * Values expected in animationFormat; any other number matches neither type.
     */
    public static final int ANIMATION_FORMAT_SVGA_TYPE = 1; //表情类型是svga动图
    public static final int ANIMATION_FORMAT_GIF_TYPE = 2; //表情类型是gif动图

    private String name;//表情名称
    private String animationId;//表情的动画id
    private String staticUrl;//表情图标的url
    private int animationFormat;//1：svaga，2：gif动图
    private String animationUrl;//表情动画的url
    /**
     * 标记是否是静态表情（默认为false 不是静态表情）
     */
    private boolean isStaticFrameEmoji = false;
    /**
     * 是静态表情，表情图片对应的id
     */
    private int staticFrameEmojiIconResId = -1;

    public int getAnimationFormat() {
        return animationFormat;
    }

    public String getAnimationId() {
        return animationId;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public String getName() {
        return name;
    }

    public int getStaticFrameEmojiIconResId() {
        // Stays -1 until set, so -1 means no local icon resource has been assigned.
        return staticFrameEmojiIconResId;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public boolean isStaticFrameEmoji() {
        // False by default; only a caller that sets it marks the emoji as a local static-frame
        // one, and the resource id is set separately.
        return isStaticFrameEmoji;
    }

    public void setAnimationFormat(int animationFormat) {
        this.animationFormat = animationFormat;
    }

    public void setAnimationId(String animationId) {
        this.animationId = animationId;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStaticFrameEmoji(boolean staticFrameEmoji) {
        isStaticFrameEmoji = staticFrameEmoji;
    }

    public void setStaticFrameEmojiIconResId(int staticFrameEmojiIconResId) {
        this.staticFrameEmojiIconResId = staticFrameEmojiIconResId;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }
}
