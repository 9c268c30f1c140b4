/*
 * Runs an Alipay payment for one product: a server call creates the order, the Alipay SDK pays it
 * on a worker thread, and a second server call checks the returned sign before success is
 * reported. Results go to the PaymentManager singleton through payFail or paySuccess. setActivity
 * must run before toPay, because it sets the activity, the manager and the loading dialog that the
 * later steps use.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.qualanex.gardanix.base.pay.bean.PaymentBean;
import com.qualanex.gardanix.base.pay.bean.PrepayInfo;
import com.qualanex.gardanix.commonnetwork.response.BYResponse;
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback;
import com.qualanex.gardanix.commonuikit.DialogLoad;
import com.qualanex.gardanix.commonutils.ResourceUtils;

import java.util.Map;

import retrofit2.Call;

public class AlipayPayer extends PayDelegate {
    private Activity activity;
    private PaymentManager paymentManager;
    private DialogLoad loadingDialog = null;

    /**
     * Must be called before toPay, since invokeAlipay and every failure path read activity and
     * paymentManager.
     */
    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        paymentManager = PaymentManager.getInstance();
        loadingDialog = new DialogLoad(activity);
    }

    @Override
    public void toPay(PaymentBean paymentBean) {
        // A null bean or an empty product id is dropped silently, with no payFail call.
        if (paymentBean != null && !TextUtils.isEmpty(paymentBean.productId)) {
            toGetPayInfo(paymentBean.productId);
        }
    }

    private void invokeAlipay(final String orderInfo) {
        // An empty orderInfo from the server fails the payment at once with code -1, without
        // opening the Alipay page.
        if (TextUtils.isEmpty(orderInfo)) {
            paymentManager.payFail(-1, activity.getString(2131755480));
            return;
        }

        // payV2 blocks until the user finishes on the Alipay page, so it runs on a new thread;
        // parseResult and the calls it makes run on that thread too.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                parseResult(result);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private void parseResult(Map<String, String> result) {
        String resultStatus = result.get("resultStatus");
        String memo = result.get("memo");

        // Only status 9000 goes on to server verification; for example {resultStatus=9000,
        // result=...} passes the result string to toVerifyAlipaySign.
        if (TextUtils.equals(resultStatus, String.valueOf(9000))) {
            toVerifyAlipaySign(result.get("result"));
        } else {
            // A status that does not parse leaves intState at 0, which falls through to the
            // default message.
            int intState = 0;
            try {
                intState = Integer.parseInt(resultStatus);
            } catch (Exception e) {
            }
            String errMsg;
            switch (intState) {
                case 6001:
                    errMsg = ResourceUtils.getString(2131755611);
                    break;
                case 6004:
                case 5000:
                case 8000:
                    // For these statuses the SDK's own memo text is passed on as the error
                    // message.
                    errMsg = memo;
                    break;
                case 6002:
                    errMsg = ResourceUtils.getString(2131755586);
                    break;
                default:
                    errMsg = ResourceUtils.getString(2131755612);
                    break;
            }
            paymentManager.payFail(Integer.parseInt(resultStatus), errMsg);
        }
    }


    private void toGetPayInfo(String productId) {
        showLoading();
        // The loading dialog is shown before the request and dismissed in onComplete;
        // super.onComplete is kept so the base callback's own handling still runs.
        ApiUrls.instance().toCreateAlipayOrder(productId).enqueue(new BusinessCallback<PrepayInfo>(0) {
            @Override
            public void onComplete(int method, Call call) {
                super.onComplete(method, call);
                dissMissLoading();
            }

            @Override
            public void onSuccess(int method, PrepayInfo result, BYResponse<PrepayInfo> origin) {
                // Passes the server's order string straight to the SDK; an empty one ends in
                // payFail inside invokeAlipay.
                invokeAlipay(result.orderInfo);
            }

            @Override
            public void onError(int method, int code, String message) {
                paymentManager.payFail(code, message);
            }
        });
    }

    private void toVerifyAlipaySign(String result) {
        // An empty result and a result with no readable sign both fail with code -1 and the same
        // message; a JSON parse error is swallowed and treated as a missing sign.
        if (result == null || result.isEmpty()) {
            paymentManager.payFail(-1, ResourceUtils.getString(2131755612));
            return;
        }
        String signStr = null;
        try {
            signStr = JSON.parseObject(result).getString("sign");
        } catch (Exception e) {
        }
        if (signStr == null || signStr.isEmpty()) {
            paymentManager.payFail(-1, ResourceUtils.getString(2131755612));
            return;
        }
        // Only the sign value is sent, and paySuccess is called only when this request succeeds.
        ApiUrls.instance().toVerifyAlipaySign(signStr).enqueue(new BusinessCallback<String>(0) {
            @Override
            public void onSuccess(int method, String result, BYResponse<String> origin) {
                paymentManager.paySuccess();
            }

            @Override
            public void onError(int method, int code, String message) {
                paymentManager.payFail(code, message);
            }
        });
    }

    private void showLoading() {
        // The isShowing checks keep show and dismiss from being called again when the dialog is
        // already in that state.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dissMissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
