/*
 * Handles WeChat pay callbacks and forwards each result to PaymentManager. The launching intent,
 * and any later one delivered through onNewIntent, is passed to the API object, which then calls
 * onResp. Pay responses request finish before reporting, so PaymentManager is told of success or
 * failure after the activity starts closing; failures carry the error code and a string resource
 * message.
 */
package com.qualanex.gardanix.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.PaymentManager;

/**
 * 微信支付结果回调接口实现
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题栏
        setContentView(2131427374);
        //WXAPIFactory封装了获取接口的入口
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 接受微信返回的数据
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent consistent with the intent just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 微信支付回调
     * <p>
     * 通过BaseResp获取支付结果
     * <p>
     * eg:
     * 支付成功   errCode = 0
     * 支付取消   errCode = -2
     * 其它       支付失败
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp == null) {
            return;
        }
        // Other response types are ignored and the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // error_code==0 确认支付成功 error_code==-2
            // 取消支付 其它状况看属于支付失败
            switch (resp.errCode) {
                case 0: // 支付成功
                    finish();
                    PaymentManager.getInstance().paySuccess();
                    break;
                case -2: // 取消支付
                    finish();
                    // Cancellation and other failures both go to payFail, but with different
                    // message resources.
                    PaymentManager.getInstance().payFail(resp.errCode, getString(2131755500));
                    break;
                default: // 支付失败
                    finish();
                    PaymentManager.getInstance().payFail(resp.errCode, getString(2131755501));
                    break;
            }
        }
    }
}
