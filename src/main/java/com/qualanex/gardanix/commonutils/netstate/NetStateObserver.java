package com.qualanex.gardanix.commonutils.netstate;

/**
 * 观察者模式 通用网络状态接口
 */
public interface NetStateObserver {
    /**
     * 通知 网路类型发生改变
     * 网络类型
     */
    void onNetConnected(NetworkType networkType);

    /**
     * 通知 无网络连接
     */
    void onNetDisconnected();
}
