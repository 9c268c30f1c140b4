/*
 * Holds the reply after a gift from the user's backpack is sent: which gift it was, the combo
 * count and id, the per-seat collected values, a combo effect description and a remaining value.
 * It matches the plain gift reply except that it has giftId and remain in place of sum. Unlike
 * that class, it is not declared Serializable.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.util.List;

/**
 * 房间主页-赠送礼物-点击我的背包里的礼物赠送
 */
public class PresentKnapsackGiftResponse implements IData {

    private String giftId;
    private int giftSequenceCount;
    private String giftSequenceId;
    /**
     * Uses the same RelatedMicLikesInfo entries as PresentGiftResponse, each keyed by seat index
     * and uid.
     */
    private List<RelatedMicLikesInfo> relatedMicLikesInfo;
    private int remain;
    private SequenceEffectResponse sequenceEffect;

    public String getGiftId() {
        return giftId;
    }

    public int getGiftSequenceCount() {
        return giftSequenceCount;
    }

    public String getGiftSequenceId() {
        return giftSequenceId;
    }

    public List<RelatedMicLikesInfo> getRelatedMicLikesInfo() {
        return relatedMicLikesInfo;
    }

    public int getRemain() {
        return remain;
    }

    public SequenceEffectResponse getSequenceEffect() {
        return sequenceEffect;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftSequenceCount(int giftSequenceCount) {
        this.giftSequenceCount = giftSequenceCount;
    }

    public void setGiftSequenceId(String giftSequenceId) {
        this.giftSequenceId = giftSequenceId;
    }

    public void setRelatedMicLikesInfo(List<RelatedMicLikesInfo> relatedMicLikesInfo) {
        this.relatedMicLikesInfo = relatedMicLikesInfo;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setSequenceEffect(SequenceEffectResponse sequenceEffect) {
        this.sequenceEffect = sequenceEffect;
    }
}
