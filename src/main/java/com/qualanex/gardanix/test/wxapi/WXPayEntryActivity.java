/*
 * Receives WeChat SDK callbacks for payments and forwards the result to PaymentManager. onCreate
 * creates the API object and hands it the launching intent, and onNewIntent repeats this for
 * intents delivered to an existing instance; the SDK then calls onResp. Pay responses finish the
 * activity and then report either success for code 0 or failure for any other code, with the code
 * and a message from string resources. The screen is locked to portrait.
 */
package com.qualanex.gardanix.test.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.PaymentManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题栏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(2131427374);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp == null) {
            return;
        }
        // Non-pay responses are ignored and leave the activity open.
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
                    // Cancellation uses its own message resource, distinct from the generic
                    // failure below.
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
