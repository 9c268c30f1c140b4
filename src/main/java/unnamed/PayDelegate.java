/*
 * Payment contract: implementations take a host Activity through setActivity and process a
 * PaymentBean in toPay.
 */
package unnamed;

import android.app.Activity;

import com.qualanex.gardanix.base.pay.bean.PaymentBean;

public abstract class PayDelegate {

    public abstract void setActivity(Activity activity);

    public abstract void toPay(PaymentBean info);


}
