package com.qualanex.gardanix.app;

import com.alipay.sdk.app.PayTask;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the Alipay app, for tests only: the user pays the order. When {@link #servicePaid}, the pay
 * service marks the order paid on the stand-in backend and the app gets its signed result; when
 * not, the app gets a success status with a result the service never signed.
 */
@Implements(PayTask.class)
public class AlipayAnswers {
    static boolean servicePaid = true;

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String order = orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1");
        String sign = servicePaid ? AppRun.backend().markOrderPaid(order) : order + ".unsigned";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "{\"sign\":\"" + sign + "\"}");
        return result;
    }
}
