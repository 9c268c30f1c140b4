/*
 * Singleton that starts a payment through a PayDelegate subclass and relays the outcome to a
 * listener. invokePay stores the listener and payment, creates the delegate through its
 * no-argument constructor, and hands it the activity and payment. The delegate or other code later
 * reports back by calling payFail or paySuccess. Those methods post message 17 or 21 to the
 * handler, whose handleMessage calls the stored listener with the stored payment. Only one
 * listener and payment are held, so each new invokePay replaces those from an earlier call.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.qualanex.gardanix.base.pay.bean.PaymentBean;
import com.qualanex.gardanix.commonutils.ToastUtils;

public class PaymentManager {

    public interface PaymentResultListener {
        void onPayFail( PaymentBean payment,int errCode, String errMsg);
        void onPaySuccess(PaymentBean payment);
    }

    private static PaymentManager instance;

    private PaymentBean payment = null;
    private PaymentResultListener listener;

    private PaymentManager() {
    }

    public static synchronized PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    public void invokePay(Activity activity, Class<? extends PayDelegate> clazz, PaymentBean payment, PaymentResultListener listener) {
        // A null listener or payment prints a stack trace and returns without touching the stored
        // state or starting a delegate.
        if (listener == null) {
            new RuntimeException("the PaymentResultListener is null,please check your code").printStackTrace();
            return;
        }
        if (payment == null) {
            new RuntimeException("the PaymentBean is null,please check your code").printStackTrace();
            return;
        }
        try {
            this.listener = listener;
            this.payment = payment;
            // newInstance needs an accessible no-argument constructor. Failures here or in toPay
            // are printed and swallowed, and the listener gets no callback, although it is already
            // stored.
            PayDelegate delegate = clazz.newInstance();
            delegate.setActivity(activity);
            delegate.toPay(payment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //支付失败
    public void payFail( int errCode, String errMsg) {
        Message message = new Message();
        message.what = 17;
        // The code and message travel in the bundle under the keys that handleMessage reads back.
        Bundle bundle = new Bundle();
        bundle.putInt("errCode", errCode);
        bundle.putString("errMessage", errMsg);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    //支付成功
    public void paySuccess() {
        handler.sendEmptyMessage(21);
    }

    /**
     * A no-argument Handler binds to the looper of the thread that first calls getInstance.
     * Results are delivered on that thread, whichever thread calls payFail or paySuccess.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 17: {
                    // With no listener, a failure shows a fixed resource text instead.
                    if (listener == null) {
                        ToastUtils.showText(2131755497);
                        return;
                    }
                    Bundle data = msg.getData();
                    int errCode = data.getInt("errCode");
                    String errMsg = data.getString("errMessage");
                    listener.onPayFail(payment, errCode, errMsg);
                    break;
                }
                case 21: {
                    // With no listener, a success shows the payment's own tip, or a fixed resource
                    // text when the tip is empty. Nothing is shown when no payment is stored.
                    if (listener == null) {
                        if (payment == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(payment.getSuccessTips())) {
                            ToastUtils.showText(2131755499);
                        } else {
                            ToastUtils.showText(payment.getSuccessTips());
                        }
                        return;
                    }
                    listener.onPaySuccess(payment);
                    break;
                }
            }
        }
    };
}
