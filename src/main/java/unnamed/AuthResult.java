/*
 * Holds a server response about an app key and a payment, with helpers that turn its fields into
 * states.
 */
package unnamed;

public class AuthResult extends BaseResponse {

    public String appKey;
    public String orderId;
    public String payType;
    public String resultCode;
    public String successFlag;
    public String amount;
    public String sign;
    public String message;
    public String extra = "";

    public AuthResult() {
    }

    public String getResultCode() {
        // A missing result code reads as "0".
        return resultCode == null ? "0" : resultCode;
    }

    public boolean isSuccess() {
        // Success depends on payType being "1", not on successFlag.
        return "1".equals(payType);
    }

    // 1: valid app key, 2: missing key or failed request, 3: app key rejected
    public int checkAuthState() {
        // success and code are inherited from BaseResponse.
        if (success) {
            if (StringUtils.isEmpty(appKey)) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if ("APPKEY_ERROR".equals(code)) {
                return 3;
            } else {
                return 2;
            }
        }
    }
}
