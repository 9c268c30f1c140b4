/*
 * Holds the reply after a gift is sent from the gift panel in a room: a gift combo count and id,
 * the updated collected value for each affected mic seat, a combo effect description and a sum.
 * The fields are plain, and setting them sends no notification.
 */
package com.qualanex.gardanix.live.bean;

import com.qualanex.gardanix.base.bean.IData;

import java.io.Serializable;
import java.util.List;

/**
 * 房间主页-赠送礼物-点击礼物赠送
 */
public class PresentGiftResponse implements Serializable, IData {
    private int giftSequenceCount;
    private String giftSequenceId;
    /**
     * Holds one entry per mic seat reported with this gift; each entry gives the seat index, the
     * uid and that seat's total collected value.
     */
    private List<RelatedMicLikesInfo> relatedMicLikesInfo;
    private SequenceEffectResponse sequenceEffect;
    private int sum;

    public int getGiftSequenceCount() {
        return giftSequenceCount;
    }

    public String getGiftSequenceId() {
        return giftSequenceId;
    }

    public List<RelatedMicLikesInfo> getRelatedMicLikesInfo() {
        return relatedMicLikesInfo;
    }

    public SequenceEffectResponse getSequenceEffect() {
        return sequenceEffect;
    }

    public int getSum() {
        return sum;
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

    public void setSequenceEffect(SequenceEffectResponse sequenceEffect) {
        this.sequenceEffect = sequenceEffect;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
