// Stand-in for the lzyzsd JsBridge library in this project: receives one answer of the bridge.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
