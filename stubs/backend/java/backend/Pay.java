// The project's stand-in backend (the app's servers can't be had): recharge orders, the
// alipay/* and wechat/* calls of unnamed/ApiService. The pay services can't be reached, so no
// order gets paid by itself: only Backend.markOrderPaid (for tests) plays the pay service's part.
// Coins are credited once, for a paid order whose signature verifies.
package backend;

import static backend.Http.error;
import static backend.Http.obj;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Pay {
    private final State s;
    /** The key the pay service signs its answers with. */
    private final byte[] key;

    private Pay(State s) {
        this.s = s;
        key = s.hex(32).getBytes(StandardCharsets.US_ASCII);
    }

    static Pay register(Http http, State s) {
        Pay p = new Pay(s);
        http.post("alipay/order", r -> {
            State.Order o = p.order(r, "alipay");
            String amount = String.format("%d.%02d", o.cents / 100, o.cents % 100);
            String info = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.id + "&total_amount=" + amount
                    + "&subject=" + o.coins + "%20coins";
            return obj("orderInfo", info + "&sign=" + p.sign("order|" + info));
        });
        http.post("alipay/order/verifySign", r -> {
            State.User u = r.user();
            String sign = r.need("sign");
            int dot = sign.indexOf('.');
            State.Order o = dot < 0 ? null : s.orders.get(sign.substring(0, dot));
            if (o == null || o.uid != u.uid || !o.paid || !MessageDigest.isEqual(sign.getBytes(StandardCharsets.UTF_8),
                    p.paidSign(o).getBytes(StandardCharsets.UTF_8))) {
                throw error(402, "The payment was not confirmed");
            }
            p.credit(o);
            return null;
        });
        http.post("wechat/order", r -> {
            State.Order o = p.order(r, "wechat");
            String nonce = s.hex(8), time = String.valueOf(System.currentTimeMillis() / 1000);
            return obj("appId", "stand-in", "partnerId", "stand-in", "prepayId", o.id, "packageValue", "Sign=WXPay",
                    "nonceStr", nonce, "timeStamp", time, "sign", p.sign("prepay|" + o.id + "|" + nonce + "|" + time));
        });
        return p;
    }

    private State.Order order(Http.Req r, String channel) {
        State.User u = r.user();
        int[] product = s.products.get(r.need("productId"));
        if (product == null) throw error(404, "No such product");
        State.Order o = new State.Order();
        o.id = channel.substring(0, 1).toUpperCase() + s.hex(10);
        o.uid = u.uid;
        o.channel = channel;
        o.productId = r.need("productId");
        o.coins = product[0];
        o.cents = product[1];
        s.orders.put(o.id, o);
        return o;
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String paidSign(State.Order o) {
        return o.id + "." + sign("paid|" + o.id + "|" + o.uid + "|" + o.cents);
    }

    private void credit(State.Order o) {
        if (o.credited) return;
        o.credited = true;
        s.users.get(o.uid).balance += o.coins;
    }

    /**
     * The pay service's part: the order is paid. Returns the signed result it hands the app (for
     * alipay/order/verifySign); a WeChat order is credited at once, as the pay service's notice
     * to the server would.
     */
    String markPaid(String orderId) {
        State.Order o = s.orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("No order " + orderId);
        o.paid = true;
        if (o.channel.equals("wechat")) credit(o);
        return paidSign(o);
    }
}
