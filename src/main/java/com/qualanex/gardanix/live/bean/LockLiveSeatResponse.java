package com.qualanex.gardanix.live.bean;

/**
 * 锁麦/解锁麦位的结果: the seat as it is after the change, in the form of a PlayersBean.
 */
public class LockLiveSeatResponse extends PlayersBean {
}
