/*
 * Stands in for the payment service (blade-pay), which can't be had: it takes a pay request for an
 * unpaid order and hands back the pay order the app passes to the pay app, answers the notify
 * calls, and answers every order query with "unpaid" — no money moves here, so orders stay unpaid.
 */
package backend.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pay modes taken: 27 (Alipay, a QR code the Alipay app opens) and 28 (WeChat mini program). A
 * pay request must name an unpaid order of the member (payId = the order's pay record) and its
 * amount.
 */
public final class PayApi {
    static final String ALIPAY = "27";
    static final String WECHAT = "28";

    private PayApi() {
    }

    public static void register(Router router, Store store) {
        Trade trade = Trade.of(store);
        /* cmbOrderId → order id, of the pay requests made */
        Map<String, String> requests = new HashMap<>();

        router.post("blade-pay/pay/orderPay", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject b = req.json().getAsJsonObject();
            String mode = CartApi.s(CartApi.n(CartApi.str(b, "payMode")));
            if (!ALIPAY.equals(mode) && !WECHAT.equals(mode)) {
                return Reply.fail(400, "暂时不支持该付款方式");
            }
            Trade.Order order = null;
            synchronized (trade) {
                for (Trade.Order o : trade.orders(m.memberId)) {
                    if (("P" + o.orderId.substring(1)).equals(CartApi.str(b, "payId"))) {
                        order = o;
                    }
                }
                if (order == null) {
                    return Reply.fail(400, "支付单不存在");
                }
                OrderApi.expire(store, order);
                if (order.orderStatus != OrderApi.WAIT_PAY) {
                    return Reply.fail(400, "订单不是待付款状态");
                }
                if (Math.abs(CartApi.n(CartApi.str(b, "orderAmount")) - order.orderValue) > 0.001) {
                    return Reply.fail(400, "支付金额与订单不符");
                }
            }
            String cmbOrderId = trade.newId("CMB");
            synchronized (requests) {
                requests.put(cmbOrderId, order.orderId);
            }
            JsonObject biz = new JsonObject();
            biz.addProperty("cmbOrderId", cmbOrderId);
            biz.addProperty("orderId", order.orderId);
            biz.addProperty("txnAmt", String.valueOf(Math.round(order.orderValue * 100)));
            if (ALIPAY.equals(mode)) {
                biz.addProperty("qrCode", "https://qr.alipay.example/" + cmbOrderId);
            } else {
                biz.addProperty("cmbMiniAppId", "gh_pay_mini_app");
                biz.addProperty("merId", "M" + order.storeId);
                biz.addProperty("encryptedTradeInfo", store.randomToken(16));
                biz.addProperty("encryptedCmbOrderId", store.randomToken(8));
            }
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("returnCode", "SUCCESS");
            pay.put("respCode", "SUCCESS");
            pay.put("biz_content", biz.toString());
            pay.put("sign", store.randomToken(16));
            pay.put("encoding", "UTF-8");
            pay.put("version", "0.0.1");
            pay.put("signMethod", "01");
            return Reply.ok(pay);
        });

        // The notify calls: returnCode says whether the pay request is known (then the app asks
        // orderQuery). Not wrapped.
        Router.Handler notify = req -> {
            AuthApi.signedIn(store, req);
            JsonObject b = req.json().getAsJsonObject();
            boolean known = false;
            String biz = CartApi.str(b, "biz_content");
            if (!biz.isEmpty()) {
                String id = CartApi.str(JsonParser.parseString(biz).getAsJsonObject(), "cmbOrderId");
                synchronized (requests) {
                    known = requests.containsKey(id);
                }
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("returnCode", known);
            return Reply.raw(r);
        };
        router.post("blade-pay/pay/aliNativeNotifyServer", notify);
        router.post("blade-pay/pay/wxOnlineNotifyServer", notify);

        // Whether the order is paid: never, here.
        router.post("blade-pay/pay/orderQuery", req -> {
            AuthApi.signedIn(store, req);
            JsonObject b = req.json().getAsJsonObject();
            String orderId;
            synchronized (requests) {
                orderId = requests.get(CartApi.str(b, "cmbOrderId"));
            }
            if (orderId == null || !orderId.equals(CartApi.str(b, "orderId"))) {
                return Reply.fail(400, "支付单不存在");
            }
            return Reply.fail(400, "订单未支付");
        });
    }
}
