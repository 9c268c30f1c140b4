// Stand-in for the real-person verification SDK in this project: receives the outcome of
// RPVerify.start.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String message);
}
