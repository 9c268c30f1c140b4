// Stand-in for the real-person verification SDK in this project: thrown by
// RPVerify.checkEnvironment when the device can't run a verification.
package com.alibaba.security.realidentity;

public class RPVerifyCheckEnvException extends RuntimeException {
    public RPVerifyCheckEnvException(String message) {
        super(message);
    }
}
