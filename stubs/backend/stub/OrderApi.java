/*
 * Stands in for the app's backend (which can't be had): the order endpoints of the local HTTP
 * stand-in (blade-order/*: the buyer, submitting a bill as an order, order lists, details, lines,
 * deliveries, cancel, confirm receipt, returns, the pay request of an order) and the refund reasons.
 */
package backend.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders live in {@link Trade}. An order is made from a bill: its figures are checked against the
 * bill (address, delivery and pay mode chosen from the offered ones, the coupon the member holds and
 * whose threshold the bill meets, points a multiple of the rule within the rule's maximum and the
 * balance, and the posted total equal to the one these give); it takes the goods' stock, the
 * points and the coupon, and leaves the cart. New orders wait for payment (1) until their pay time
 * runs out; pay never completes here (see PayApi), so they stay unpaid.
 */
public final class OrderApi {
    /** Minutes an unpaid order may be paid in. */
    static final int PAY_MINUTES = 30;
    static final int WAIT_PAY = 1;
    static final int WAIT_SHIP = 2;
    static final int WAIT_RECEIVE = 3;
    static final int DONE = 4;
    static final int CANCELLED = 6;

    private OrderApi() {
    }

    public static void register(Router router, Store store) {
        Trade trade = Trade.of(store);
        Deals deals = new Deals(store);

        router.get("blade-order/order/getOrderBuyer", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("buyerName", m.memberTruename);
            b.put("buyerTel", m.memberMobile);
            return Reply.ok(b);
        });

        router.post("blade-order/order/submitOrder", req -> submit(store, trade, deals, AuthApi.signedIn(store, req), req));

        // The member's orders, newest first, of one state (none = all), paged; each with its first
        // itemShowNum lines.
        router.get("blade-order/order/orderList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            String status = req.str("orderStatus");
            int show = req.integer("itemShowNum", 10);
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (trade) {
                for (Trade.Order o : trade.orders(m.memberId)) {
                    expire(store, o);
                    if (status.isEmpty() || String.valueOf(o.orderStatus).equals(status)) {
                        all.add(orderInfo(store, o, show));
                    }
                }
            }
            return Reply.ok(MineApi.page(all, req.integer("current", 1), req.integer("size", 10)));
        });

        router.get("blade-order/order/orderDetail", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            synchronized (trade) {
                Trade.Order o = trade.order(m.memberId, req.str("orderId"));
                if (o == null) {
                    return Reply.fail(400, "订单不存在");
                }
                expire(store, o);
                return Reply.ok(orderInfo(store, o, Integer.MAX_VALUE));
            }
        });

        router.get("blade-order/orderItems/itemsList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            synchronized (trade) {
                Trade.Order o = trade.order(m.memberId, req.str("orderId"));
                if (o == null) {
                    return Reply.fail(400, "订单不存在");
                }
                List<Map<String, Object>> items = new ArrayList<>();
                for (Trade.OrderItem i : o.items) {
                    items.add(item(o, i));
                }
                return Reply.ok(MineApi.page(items, 1, Math.max(1, req.integer("size", 10))));
            }
        });

        router.get("blade-order/orderItems/orderItemDetail", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            synchronized (trade) {
                Trade.OrderItem i = trade.item(m.memberId, req.str("orderItemId"));
                return i == null ? Reply.fail(400, "订单商品不存在") : Reply.ok(item(trade.orderOf(i), i));
            }
        });

        // Deliveries (deliveryType 10) or returns (20) of an order line.
        router.get("blade-order/orderdelivery/deliveryList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            int type = req.integer("deliveryType", 10);
            synchronized (trade) {
                Trade.OrderItem i = trade.item(m.memberId, req.str("orderItemId"));
                if (i == null) {
                    return Reply.fail(400, "订单商品不存在");
                }
                Trade.Order o = trade.orderOf(i);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Trade.Delivery d : i.deliveries) {
                    if (d.deliveryType == type) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("deliveryId", d.deliveryId);
                        row.put("orderId", o.orderId);
                        row.put("goodsNum", type == 10 ? d.goodsNum - d.returnedNum : d.goodsNum);
                        out.add(row);
                    }
                }
                return Reply.ok(MineApi.page(out, 1, Math.max(1, req.integer("size", 10))));
            }
        });

        // Cancels an unpaid order: the goods' stock, the points and the coupon come back.
        router.post("blade-order/order/cancelOrder", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            synchronized (trade) {
                Trade.Order o = trade.order(m.memberId, req.str("orderId"));
                if (o == null) {
                    return Reply.fail(400, "订单不存在");
                }
                expire(store, o);
                if (o.orderStatus != WAIT_PAY) {
                    return Reply.fail(400, "订单当前状态不能取消");
                }
                cancel(store, trade, o);
                return Reply.ok(null, "订单已取消");
            }
        });

        // Confirms receipt of a shipped order.
        router.post("blade-order/order/finishOrder", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            synchronized (trade) {
                Trade.Order o = trade.order(m.memberId, req.str("orderId"));
                if (o == null) {
                    return Reply.fail(400, "订单不存在");
                }
                if (o.orderStatus != WAIT_RECEIVE) {
                    return Reply.fail(400, "订单当前状态不能确认收货");
                }
                o.orderStatus = DONE;
                o.finishDate = store.now();
                return Reply.ok(null, "已确认收货");
            }
        });

        // Returns goods of deliveries: {reasonId, reasonInfo, remark, orderId, refundReturnVOList:
        // [{deliveryId, goodsNum}]}; each within what the delivery still holds.
        router.post("blade-order/order/returnOrderItem", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject b = req.json().getAsJsonObject();
            String reasonId = CartApi.str(b, "reasonId");
            if (reasonId.isEmpty() || reason(store, reasonId) == null) {
                return Reply.fail(400, "请选择原因");
            }
            synchronized (trade) {
                Trade.Order o = trade.order(m.memberId, CartApi.str(b, "orderId"));
                if (o == null) {
                    return Reply.fail(400, "订单不存在");
                }
                if (o.orderStatus != WAIT_RECEIVE && o.orderStatus != DONE) {
                    return Reply.fail(400, "订单当前状态不能退货");
                }
                List<Object[]> returns = new ArrayList<>();
                for (JsonElement e : Trade.array(b.get("refundReturnVOList"))) {
                    JsonObject r = e.getAsJsonObject();
                    Trade.Delivery d = delivery(o, CartApi.str(r, "deliveryId"));
                    int num = (int) CartApi.n(CartApi.str(r, "goodsNum"));
                    if (d == null) {
                        return Reply.fail(400, "发货单不存在");
                    }
                    if (num <= 0 || num > d.goodsNum - d.returnedNum) {
                        return Reply.fail(400, "退货数量超出可退数量" + (d.goodsNum - d.returnedNum));
                    }
                    returns.add(new Object[]{d, num});
                }
                if (returns.isEmpty()) {
                    return Reply.fail(400, "请选择退款数量");
                }
                for (Object[] r : returns) {
                    Trade.Delivery d = (Trade.Delivery) r[0];
                    int num = (int) r[1];
                    d.returnedNum += num;
                    Trade.Delivery back = new Trade.Delivery();
                    back.deliveryId = trade.newId("R");
                    back.goodsNum = num;
                    back.deliveryType = 20;
                    back.createDate = store.now();
                    back.reasonId = reasonId;
                    back.reasonInfo = CartApi.str(b, "reasonInfo");
                    back.remark = CartApi.str(b, "remark");
                    itemOf(o, d).deliveries.add(back);
                }
                return Reply.ok(null, "退货申请已提交");
            }
        });

        // The pay record of an unpaid order (PayInfoBean).
        router.post("blade-order/order/orderPay", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            synchronized (trade) {
                Trade.Order o = trade.order(m.memberId, req.str("orderId"));
                if (o == null) {
                    return Reply.fail(400, "订单不存在");
                }
                expire(store, o);
                if (o.orderStatus != WAIT_PAY) {
                    return Reply.fail(400, o.orderStatus == CANCELLED ? "订单已取消" : "订单已支付");
                }
                return Reply.ok(payInfo(store, o));
            }
        });

        router.get("blade-base/refundReason/reasonList", req -> {
            AuthApi.signedIn(store, req);
            int type = req.integer("refundType", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : Trade.array(store.seedSection("refundReasons"))) {
                JsonObject r = e.getAsJsonObject();
                if (type == 0 || r.get("refundType").getAsInt() == type) {
                    out.add(r);
                }
            }
            out.sort((x, y) -> x.get("sort").getAsInt() - y.get("sort").getAsInt());
            return Reply.ok(out);
        });
    }

    /**
     * submitOrder {orderData: the order's JSON, clientSign}. Checked against the bill named by
     * key and sign; see the class comment.
     */
    static Reply submit(Store store, Trade trade, Deals deals, Store.Member m, Req req) {
        JsonObject outer = req.json().getAsJsonObject();
        String data = CartApi.str(outer, "orderData");
        if (data.isEmpty()) {
            return Reply.fail(400, "订单数据为空");
        }
        JsonObject d = JsonParser.parseString(data).getAsJsonObject();
        synchronized (trade) {
            Trade.Bill bill = trade.bills.get(CartApi.str(d, "key"));
            if (bill == null || !bill.memberId.equals(m.memberId) || !bill.sign.equals(CartApi.str(d, "sign"))
                    || !bill.sign.equals(CartApi.str(outer, "clientSign"))) {
                return Reply.fail(400, "订单已失效，请重新结算");
            }
            if (bill.used) {
                return Reply.fail(400, "订单已提交，请勿重复提交");
            }
            // address
            JsonObject address = obj(d, "useAddress");
            JsonObject chosenAddress = null;
            for (JsonObject a : Bills.addresses(store, m)) {
                if (address != null && CartApi.str(a, "id").equals(CartApi.str(address, "id"))) {
                    chosenAddress = a;
                }
            }
            if (chosenAddress == null) {
                return Reply.fail(400, "请选择收货地址");
            }
            JsonObject delivery = obj(d, "useDelivery");
            String deliveryName = null;
            for (JsonElement e : Trade.array(store.seedSection("deliveries"))) {
                if (delivery != null && CartApi.str(e.getAsJsonObject(), "deliveryId").equals(CartApi.str(delivery, "deliveryId"))) {
                    deliveryName = CartApi.str(e.getAsJsonObject(), "deliveryName");
                }
            }
            if (deliveryName == null) {
                return Reply.fail(400, "请选择配送方式");
            }
            JsonObject pay = obj(d, "usePay");
            JsonObject payMode = null;
            for (JsonElement e : Bills.payModes(store)) {
                if (pay != null && CartApi.str(e.getAsJsonObject(), "id").equals(CartApi.str(pay, "id"))) {
                    payMode = e.getAsJsonObject();
                }
            }
            if (payMode == null) {
                return Reply.fail(400, "请选择支付方式");
            }
            if (CartApi.str(d, "buyerName").trim().isEmpty() || CartApi.str(d, "buyerTel").trim().isEmpty()) {
                return Reply.fail(400, "请填写收货人姓名和电话");
            }
            // coupon
            BigDecimal payable = BigDecimal.valueOf(bill.orderCouponValue);
            JsonObject coupon = obj(d, "useStoreCoupon");
            String couponId = coupon == null ? "" : CartApi.str(coupon, "id");
            double couponValue = 0;
            if (!couponId.isEmpty()) {
                JsonObject held = null;
                for (JsonObject c : deals.memberCoupons(m.memberId, trade)) {
                    if (couponId.equals(CartApi.str(c, "id"))) {
                        held = c;
                    }
                }
                if (held == null) {
                    return Reply.fail(400, "优惠券不可用");
                }
                if (Deals.couponThreshold(held) > bill.orderCouponValue) {
                    return Reply.fail(400, "未达到优惠券使用门槛");
                }
                couponValue = Deals.couponValue(held);
                payable = payable.subtract(BigDecimal.valueOf(couponValue));
            }
            // points
            int usePoints = (int) CartApi.n(CartApi.str(d, "orderUsePoints"));
            if (usePoints < 0) {
                return Reply.fail(400, "积分数量有误");
            }
            if (usePoints > 0) {
                List<JsonObject> rules = Bills.pointRules(store, m);
                if (rules.isEmpty()) {
                    return Reply.fail(400, "当前不能使用积分");
                }
                JsonObject rule = rules.get(0);
                int step = rule.get("pointNum").getAsInt();
                long max = (long) (rule.get("maxRate").getAsDouble() * (bill.orderCouponValue - couponValue));
                if (step > 0 && usePoints % step != 0) {
                    return Reply.fail(400, "积分须为" + step + "的整数倍");
                }
                if (usePoints > max) {
                    return Reply.fail(400, "超过商品可用最大积分");
                }
                if (usePoints > trade.points(m.memberId)) {
                    return Reply.fail(400, "积分不够");
                }
            }
            int pointValue = usePoints / Bills.POINTS_PER_YUAN;
            payable = payable.subtract(BigDecimal.valueOf(pointValue));
            double orderValue = Trade.money(payable);
            double posted = CartApi.n(CartApi.str(d, "orderValue"));
            if (Math.abs(posted - orderValue) > 0.011) {
                return Reply.fail(400, "订单金额有误，请重新结算");
            }
            // every line still in the cart and in stock
            for (String cartId : bill.cartIds) {
                if (trade.line(m.memberId, cartId) == null) {
                    return Reply.fail(400, "购物车已变化，请重新结算");
                }
            }
            for (Trade.OrderItem i : bill.items) {
                JsonObject g = store.catalog().goods(i.goodsId);
                if (g == null || g.get("goodsStorage").getAsInt() < i.goodsNum) {
                    return Reply.fail(400, (g == null ? i.goodsId : g.get("goodsName").getAsString()) + "库存不足");
                }
            }
            for (Trade.OrderItem i : bill.items) {
                store.catalog().takeStock(i.goodsId, i.goodsNum);
            }
            Trade.Order o = new Trade.Order();
            o.orderId = trade.newId("O");
            o.orderSn = "SN" + o.orderId.substring(1);
            o.memberId = m.memberId;
            o.storeId = m.storeId;
            JsonObject st = store.store(m.storeId);
            o.storeName = st == null ? "" : st.get("storeName").getAsString();
            o.orderStatus = WAIT_PAY;
            o.payId = CartApi.str(payMode, "id");
            o.payMode = CartApi.str(payMode, "payMode");
            o.payType = CartApi.str(payMode, "payType");
            o.paymentName = CartApi.str(payMode, "payTypeName");
            o.goodsTotalValue = bill.goodsTotalValue;
            o.activityValue = bill.activityValue;
            o.storeActivityValue = bill.storeActivityValue;
            o.storeCouponValue = couponValue;
            o.orderUsePoints = usePoints;
            o.pointValue = pointValue;
            o.orderValue = orderValue;
            o.goodsTotalNum = bill.goodsTotalNum;
            o.buyerName = CartApi.str(d, "buyerName").trim();
            o.buyerTel = CartApi.str(d, "buyerTel").trim();
            o.address = CartApi.str(chosenAddress, "channelAddress");
            o.deliveryName = deliveryName;
            o.orderMessage = CartApi.str(d, "orderMessage");
            o.couponId = couponId.isEmpty() ? null : couponId;
            o.createDate = store.now();
            o.payEndTime = o.createDate + PAY_MINUTES * 60_000L;
            for (Trade.OrderItem i : bill.items) {
                i.orderItemId = trade.newId("I");
                o.items.add(i);
                store.catalog().recordPurchase(m.memberId, i.goodsId, i.goodsNum, o.createDate);
            }
            trade.orders.add(o);
            trade.points.merge(m.memberId, -usePoints, Integer::sum);
            if (o.couponId != null) {
                trade.usedCoupons.add(o.couponId);
            }
            trade.remove(m.memberId, bill.cartIds);
            bill.used = true;

            Map<String, Object> result = new LinkedHashMap<>();
            result.put("orderId", o.orderId);
            result.put("orderSn", o.orderSn);
            result.put("orderAmount", o.orderValue);
            result.put("firstOrderAmount", 0);
            result.put("paymentId", o.payId);
            result.put("payTypeName", o.paymentName);
            return Reply.ok(result);
        }
    }

    /** An unpaid order past its pay time is cancelled. */
    static void expire(Store store, Trade.Order o) {
        if (o.orderStatus == WAIT_PAY && o.payEndTime > 0 && o.payEndTime <= store.now()) {
            cancel(store, Trade.of(store), o);
        }
    }

    static void cancel(Store store, Trade trade, Trade.Order o) {
        o.orderStatus = CANCELLED;
        for (Trade.OrderItem i : o.items) {
            JsonObject g = store.catalog().goods(i.goodsId);
            if (g != null) {
                g.addProperty("goodsStorage", g.get("goodsStorage").getAsInt() + i.goodsNum);
            }
        }
        trade.points.merge(o.memberId, o.orderUsePoints, Integer::sum);
        if (o.couponId != null) {
            trade.usedCoupons.remove(o.couponId);
        }
    }

    static String stateName(int state) {
        switch (state) {
            case WAIT_PAY:
                return "待付款";
            case WAIT_SHIP:
                return "待发货";
            case WAIT_RECEIVE:
                return "待收货";
            case DONE:
                return "已完成";
            case CANCELLED:
                return "已取消";
            default:
                return "";
        }
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The order as OrderInfoBean, with its first lines and its pay record. */
    static Map<String, Object> orderInfo(Store store, Trade.Order o, int itemShowNum) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("orderId", o.orderId);
        b.put("orderSn", o.orderSn);
        b.put("storeId", o.storeId);
        b.put("buyerId", o.memberId);
        b.put("buyerName", o.buyerName);
        b.put("buyOrgName", o.storeName);
        b.put("orderType", 1);
        b.put("paymentId", o.payId);
        b.put("paymentName", o.paymentName);
        b.put("paymentState", o.paymentState);
        b.put("paymentStateName", o.paymentState == 1 ? "已支付" : "未支付");
        b.put("goodsAmount", o.goodsTotalValue);
        // the goods total and the reductions (goods and store promotions, coupon); orderTotalPrice is what is paid
        b.put("orderAmount", o.goodsTotalValue);
        b.put("orderTotalPrice", o.orderValue);
        b.put("pointAmount", o.pointValue);
        b.put("activityAmount", Trade.money(o.activityValue + o.storeActivityValue));
        b.put("couponAmount", o.storeCouponValue);
        b.put("storeActivityAmount", o.storeActivityValue);
        b.put("storeCouponAmount", o.storeCouponValue);
        b.put("goodsTotalNum", o.goodsTotalNum);
        b.put("orderState", o.orderStatus);
        b.put("orderStateName", stateName(o.orderStatus));
        b.put("addressName", o.address);
        b.put("usePointNum", o.orderUsePoints);
        b.put("pointRmbNum", (int) o.pointValue);
        b.put("buyerTel", o.buyerTel);
        b.put("createBy", o.memberId);
        b.put("createByName", o.buyerName);
        b.put("createDate", date(o.createDate));
        b.put("shippingName", o.deliveryName);
        b.put("orderMessage", o.orderMessage);
        b.put("orderPayTimeOut", o.orderStatus == WAIT_PAY ? Math.max(0, o.payEndTime - store.now()) : 0);
        b.put("shipped", o.orderStatus == WAIT_RECEIVE || o.orderStatus == DONE);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Trade.OrderItem i : o.items) {
            if (items.size() < itemShowNum) {
                items.add(item(o, i));
            }
        }
        b.put("itemsList", items);
        List<Map<String, Object>> pays = new ArrayList<>();
        pays.add(payRecord(o));
        b.put("orderPayList", pays);
        return b;
    }

    static Map<String, Object> payRecord(Trade.Order o) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("payId", "P" + o.orderId.substring(1));
        p.put("paySn", "PS" + o.orderSn.substring(2));
        p.put("apiPayState", o.paymentState == 1 ? "1" : "0");
        p.put("orderId", o.orderId);
        p.put("orderSn", o.orderSn);
        p.put("orderTotalPrice", o.orderValue);
        p.put("storeId", o.storeId);
        p.put("buyOrgName", o.storeName);
        p.put("payType", o.payType);
        p.put("paymentId", o.payId);
        p.put("paymentName", o.paymentName);
        p.put("payEndTime", o.payEndTime > 0 ? date(o.payEndTime) : null);
        p.put("createDate", date(o.createDate));
        return p;
    }

    /** The pay record of an unpaid order as PayInfoBean (no pay activity runs). */
    static Map<String, Object> payInfo(Store store, Trade.Order o) {
        Map<String, Object> p = payRecord(o);
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("activityName", "");
        activity.put("startTime", 0);
        activity.put("endTime", 0);
        activity.put("activityRuleList", new ArrayList<>());
        p.put("payActivity", activity);
        return p;
    }

    /** An order line as ItemsListDTO. */
    static Map<String, Object> item(Trade.Order o, Trade.OrderItem i) {
        Map<String, Object> b = new LinkedHashMap<>();
        double amount = Trade.money(i.goodsPrice * i.goodsNum);
        b.put("orderItemId", i.orderItemId);
        b.put("orderId", o.orderId);
        b.put("orderSn", o.orderSn);
        b.put("orderCreateDate", date(o.createDate));
        b.put("orderStatus", String.valueOf(o.orderStatus));
        b.put("orderStatusName", stateName(o.orderStatus));
        b.put("sellerGoodsId", i.goodsId);
        b.put("sellerGoodsName", i.goodsName);
        b.put("sellerGoodsSpec", i.goodsSpec);
        b.put("sellerGoodsUnit", i.goodsUnitName);
        b.put("sellerGoodsBrand", i.brandName);
        b.put("productBuyBillQty", i.goodsNum);
        b.put("productSellBillQty", i.goodsNum);
        b.put("productSellPrice", i.goodsPrice);
        b.put("goodsPrice", i.goodsPrice);
        b.put("orderTransAmount", amount);
        b.put("discountAmount", 0d);
        b.put("orderItemAmount", amount);
        b.put("discountedPrice", i.goodsPrice);
        b.put("activityId", i.activityId);
        b.put("activityType", String.valueOf(i.activityType));
        b.put("goodsImage", i.goodsImage);
        b.put("isHg", i.isHg);
        b.put("storeId", o.storeId);
        return b;
    }

    static Trade.Delivery delivery(Trade.Order o, String deliveryId) {
        for (Trade.OrderItem i : o.items) {
            for (Trade.Delivery d : i.deliveries) {
                if (d.deliveryType == 10 && d.deliveryId.equals(deliveryId)) {
                    return d;
                }
            }
        }
        return null;
    }

    static Trade.OrderItem itemOf(Trade.Order o, Trade.Delivery d) {
        for (Trade.OrderItem i : o.items) {
            if (i.deliveries.contains(d)) {
                return i;
            }
        }
        return null;
    }

    static JsonObject reason(Store store, String reasonId) {
        for (JsonElement e : Trade.array(store.seedSection("refundReasons"))) {
            if (reasonId.equals(CartApi.str(e.getAsJsonObject(), "reasonId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }
}
