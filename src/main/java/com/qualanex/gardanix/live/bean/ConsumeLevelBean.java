/*
 * Holds a user's consumption level number and the background image for its badge.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

public class ConsumeLevelBean implements IData {
    private int level;
    private String levelBg;

    public int getLevel() {
        return level;
    }

    public String getLevelBg() {
        return levelBg;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelBg(String levelBg) {
        this.levelBg = levelBg;
    }
}
