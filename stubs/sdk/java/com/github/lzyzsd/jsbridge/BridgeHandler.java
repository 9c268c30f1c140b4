// Stand-in for the lzyzsd JsBridge library in this project: a native handler that the page
// calls by name; it answers through the function.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
