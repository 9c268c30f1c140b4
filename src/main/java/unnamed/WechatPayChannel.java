package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.pay.bean.PaymentBean;
import com.qualanex.gardanix.base.pay.bean.PrepayInfo;
import com.qualanex.gardanix.commonnetwork.response.BYResponse;
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback;
import com.qualanex.gardanix.commonutils.ResourceUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Creates a WeChat order for a product on the server, then hands its prepay request to the WeChat
 * app. WeChat answers in wxapi.WXPayEntryActivity, which reports to PaymentManager; a failure before
 * WeChat is reached is reported here.
 */
public class WechatPayChannel extends PayDelegate {
    private Activity activity;
    private PaymentManager paymentManager;

    /**
     * Must be called before toPay.
     */
    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        paymentManager = PaymentManager.getInstance();
    }

    @Override
    public void toPay(PaymentBean paymentBean) {
        // A null bean or empty productId is dropped silently, as AlipayPayer does.
        if (paymentBean != null && !TextUtils.isEmpty(paymentBean.productId)) {
            toGetPayInfo(paymentBean.productId);
        }
    }

    private void toGetPayInfo(String productId) {
        ApiUrls.instance().toCreateWeChatOrder(productId).enqueue(new BusinessCallback<PrepayInfo>(0) {
            @Override
            public void onSuccess(int method, PrepayInfo result, BYResponse<PrepayInfo> origin) {
                invokeWechatPay(result);
            }

            @Override
            public void onError(int method, int code, String message) {
                paymentManager.payFail(code, message);
            }
        });
    }

    /**
     * The WeChat API is registered under the app id of the order, the id its answer comes back to.
     */
    private void invokeWechatPay(PrepayInfo info) {
        if (info == null || TextUtils.isEmpty(info.appId) || TextUtils.isEmpty(info.prepayId)) {
            paymentManager.payFail(BaseResp.ErrCode.ERR_COMM, ResourceUtils.getString(R.string.order_info_empty));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, info.appId);
        api.registerApp(info.appId);
        if (!api.isWXAppInstalled()) {
            paymentManager.payFail(BaseResp.ErrCode.ERR_UNSUPPORT, parseResultCodeToCause(BaseResp.ErrCode.ERR_UNSUPPORT));
            return;
        }
        PayReq request = new PayReq();
        request.appId = info.appId;
        request.partnerId = info.partnerId;
        request.prepayId = info.prepayId;
        request.packageValue = info.packageValue;
        request.nonceStr = info.nonceStr;
        request.timeStamp = info.timeStamp;
        request.sign = info.sign;
        if (!api.sendReq(request)) {
            paymentManager.payFail(BaseResp.ErrCode.ERR_SENT_FAILED, parseResultCodeToCause(BaseResp.ErrCode.ERR_SENT_FAILED));
        }
    }

    /**
     * The text for a failed WeChat payment's code (WeChat's error codes).
     */
    public static String parseResultCodeToCause(int resultCode) {
        switch (resultCode) {
            case BaseResp.ErrCode.ERR_OK:
                return null;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                return ResourceUtils.getString(R.string.pay_user_cancel);
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                return ResourceUtils.getString(R.string.pay_wx_not_installed);
            default:
                return ResourceUtils.getString(R.string.pay_wx_failed);
        }
    }
}
