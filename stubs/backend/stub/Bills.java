/*
 * Stands in for the app's backend (which can't be had): the pricing of the local HTTP stand-in —
 * a bill made from checked cart lines (goods total, activity reductions, the store activity, pay
 * modes, points balance), and the checks an order's figures must pass against its bill.
 */
package backend.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rules used: an activity's rules are tried in order and the first met applies (limitType 2
 * counts pieces, otherwise the amount is compared with limitWhere). Full reduction (10) takes
 * couponSource off, once or, with isRestriction, once per threshold reached (capped by maxResNum);
 * full discount (110) multiplies by discountRate; cash back (140) is a rebate, not taken off. A
 * store activity (10) applies to the goods outside non-coexisting activities. Points are worth
 * 1 yuan per 1000.
 */
final class Bills {
    static final int POINTS_PER_YUAN = 1000;

    private Bills() {
    }

    static Reply submit(Store store, Trade trade, Deals deals, Store.Member m, List<String> cartIds,
                        String storeActivityId, String orderFrom, String orderPlatform) {
        List<Trade.Line> lines = new ArrayList<>();
        for (String id : cartIds) {
            Trade.Line l = trade.line(m.memberId, id);
            if (l != null) {
                lines.add(l);
            }
        }
        if (lines.isEmpty()) {
            return Reply.fail(400, "请选择需要购买的商品");
        }
        for (Trade.Line l : lines) {
            JsonObject g = store.catalog().goods(l.goodsId);
            String name = g == null ? l.goodsId : g.get("goodsName").getAsString();
            String bad = l.isHg == 1 ? null : CartApi.checkQuantity(store, deals, l.goodsId, l.activityId, l.activityRuleId, l.goodsNum);
            if (bad != null) {
                return Reply.fail(400, name + bad);
            }
            JsonObject a = deals.activity(l.activityId);
            if (a != null && deals.status(a) == 30) {
                return Reply.fail(400, name + "的活动已结束");
            }
        }
        List<Map<String, Object>> groups = CartApi.groups(store, deals, lines);
        BigDecimal goodsTotal = BigDecimal.ZERO;
        BigDecimal activityTotal = BigDecimal.ZERO;
        BigDecimal rebateTotal = BigDecimal.ZERO;
        BigDecimal coexistBase = BigDecimal.ZERO;
        int goodsNum = 0;
        Trade.Bill bill = new Trade.Bill();
        for (Map<String, Object> gr : groups) {
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal mainTotal = BigDecimal.ZERO;
            boolean swapped = false;
            int num = 0;
            for (Object o : (List<?>) gr.get("cartList")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> row = (Map<String, Object>) o;
                row.put("isCheck", true);
                int n = (int) row.get("goodsNum");
                double price = (double) row.get("goodsPrice");
                total = total.add(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(n)));
                if ((int) row.get("isHg") == 0) {
                    num += n;
                    mainTotal = mainTotal.add(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(n)));
                } else {
                    swapped = true;
                }
                JsonObject pkgActivity = deals.activity((String) row.get("activityId"));
                if (Deals.isPackage(pkgActivity)) {
                    // a package is bought as its goods: pieces per package × packages
                    for (JsonElement e : Trade.array(Deals.rule(pkgActivity, (String) row.get("activityRuleId")).get("ruleGoodsList"))) {
                        JsonObject rg = e.getAsJsonObject();
                        Map<String, Object> part = new java.util.HashMap<>(row);
                        part.put("goodsId", CartApi.str(rg, "goodsId"));
                        part.put("goodsNum", n * Deals.pieces(rg));
                        part.put("goodsPrice", Trade.money(rg.get("price").getAsDouble() / Deals.pieces(rg)));
                        part.put("goodsUnitName", CartApi.str(rg, "goodsUnitName"));
                        bill.items.add(item(part, store));
                    }
                } else {
                    bill.items.add(item(row, store));
                }
            }
            JsonObject a = deals.activity((String) gr.get("activityId"));
            int minimum = a != null && a.has("restrictionNum") ? a.get("restrictionNum").getAsInt() : 0;
            if (minimum > 0 && num < minimum) {
                return Reply.fail(400, a.get("activityName").getAsString() + "的最小购买数量" + minimum);
            }
            if (swapped && (a == null || metRule(a, mainTotal.doubleValue(), num) == null)) {
                return Reply.fail(400, "未满足换购条件，请重新选择");
            }
            double[] off = a == null ? new double[]{0, 0} : reduction(a, mainTotal.doubleValue(), num);
            gr.put("activityValue", Trade.money(off[0]));
            gr.put("rebateValue", (int) Math.round(off[1]));
            goodsTotal = goodsTotal.add(total);
            activityTotal = activityTotal.add(BigDecimal.valueOf(off[0]));
            rebateTotal = rebateTotal.add(BigDecimal.valueOf(off[1]));
            if (a == null || (a.has("isCoexist") && a.get("isCoexist").getAsInt() == 1)) {
                coexistBase = coexistBase.add(mainTotal.subtract(BigDecimal.valueOf(off[0])));
            }
            goodsNum += num;
        }
        // The chosen store activity: its first rule met by the goods that may take it.
        JsonObject storeActivity = null;
        JsonObject storeRule = null;
        double storeOff = 0;
        if (storeActivityId != null && !storeActivityId.isEmpty()) {
            for (JsonObject sa : deals.storeActivities(m.storeId)) {
                if (storeActivityId.equals(CartApi.str(sa, "id"))) {
                    storeActivity = sa;
                }
            }
            if (storeActivity == null) {
                return Reply.fail(400, "店铺活动已结束");
            }
            storeRule = metRule(storeActivity, coexistBase.doubleValue(), goodsNum);
            if (storeRule != null && storeActivity.get("activityType").getAsInt() == 10) {
                storeOff = CartApi.n(CartApi.str(storeRule, "couponSource"));
            }
        }
        double goodsTotalValue = Trade.money(goodsTotal);
        double activityValue = Trade.money(activityTotal);
        double orderCouponValue = Trade.money(goodsTotal.subtract(activityTotal).subtract(BigDecimal.valueOf(storeOff)));
        JsonObject st = store.store(m.storeId);

        bill.key = trade.newId("B");
        bill.sign = store.randomToken(16);
        bill.memberId = m.memberId;
        bill.cartIds.addAll(cartIds);
        bill.storeActivityId = storeActivity == null ? null : CartApi.str(storeActivity, "id");
        bill.goodsTotalValue = goodsTotalValue;
        bill.activityValue = activityValue;
        bill.storeActivityValue = storeOff;
        bill.orderCouponValue = orderCouponValue;
        bill.goodsTotalNum = goodsNum;

        Map<String, Object> b = bill.body;
        b.put("key", bill.key);
        b.put("sign", bill.sign);
        b.put("sysDate", (int) (store.now() / 1000));
        b.put("orderPlatform", orderPlatform.isEmpty() ? "1" : orderPlatform);
        b.put("orderFrom", orderFrom.isEmpty() ? "0" : orderFrom);
        b.put("orderType", 1);
        b.put("createBy", m.memberId);
        b.put("createByName", m.memberTruename);
        b.put("storeId", m.storeId);
        b.put("storeName", st == null ? "" : st.get("storeName").getAsString());
        b.put("goodsTotalNum", goodsNum);
        b.put("goodsTotalValue", goodsTotalValue);
        b.put("goodsTaxValue", goodsTotalValue);
        b.put("activityValue", activityValue);
        b.put("rebateValue", Trade.money(rebateTotal));
        b.put("storeActivityValue", storeOff);
        b.put("couponValue", 0);
        b.put("storeCouponValue", 0);
        b.put("providerCouponValue", 0);
        b.put("payDiscountValue", 0);
        b.put("pointValue", 0);
        b.put("noneActivityValue", Trade.money(coexistBase));
        b.put("coexistActivityValue", String.valueOf(Trade.money(coexistBase)));
        b.put("orderCouponValue", orderCouponValue);
        b.put("orderValue", orderCouponValue);
        b.put("firstOrderAmount", 0);
        b.put("maxCouponNum", st != null && st.has("maxCouponNum") ? st.get("maxCouponNum").getAsInt() : 1);
        b.put("consumePoints", trade.points(m.memberId));
        b.put("orderPoints", 0);
        b.put("orderUsePoints", 0);
        b.put("buyerName", m.memberTruename);
        b.put("buyerTel", m.memberMobile);
        b.put("cartIds", String.join(",", cartIds));
        b.put("storeActivityId", bill.storeActivityId);
        b.put("useStoreActivity", storeActivity);
        b.put("useStoreActivityRule", storeRule);
        b.put("cartActivityList", groups);
        b.put("payList", payModes(store));
        synchronized (trade) {
            trade.bills.put(bill.key, bill);
        }
        return Reply.ok(b);
    }

    static Trade.OrderItem item(Map<String, Object> row, Store store) {
        Trade.OrderItem i = new Trade.OrderItem();
        i.goodsId = (String) row.get("goodsId");
        i.goodsNum = (int) row.get("goodsNum");
        i.goodsPrice = (double) row.get("goodsPrice");
        i.activityId = (String) row.get("activityId");
        i.activityType = (int) row.get("activityType");
        i.isHg = (int) row.get("isHg");
        JsonObject g = store.catalog().goods(i.goodsId);
        if (g != null) {
            i.goodsName = g.get("goodsName").getAsString();
            i.goodsSpec = CartApi.str(g, "goodsSpec");
            i.goodsImage = CartApi.str(g, "goodsImage");
            i.brandName = CartApi.str(g, "brandName");
            i.goodsUnitName = (String) row.get("goodsUnitName");
        }
        return i;
    }

    /** The first rule of the activity met by this amount and count, or null. */
    static JsonObject metRule(JsonObject a, double amount, int num) {
        int limitType = a.has("limitType") ? a.get("limitType").getAsInt() : 1;
        for (JsonElement e : Trade.array(a.get("activityRuleList"))) {
            JsonObject r = e.getAsJsonObject();
            double limit = CartApi.n(CartApi.str(r, "limitWhere"));
            if (limitType == 2 ? num >= limit : amount >= limit) {
                return r;
            }
        }
        return null;
    }

    /** {amount taken off, rebate} of a goods activity on its lines' total and count. */
    static double[] reduction(JsonObject a, double total, int num) {
        int type = a.get("activityType").getAsInt();
        JsonObject r = metRule(a, total, num);
        if (r == null) {
            return new double[]{0, 0};
        }
        if (type == 110) {
            double rate = r.has("discountRate") ? r.get("discountRate").getAsDouble() : 1;
            return new double[]{Trade.money(total - total * rate), 0};
        }
        if (type == 10 || type == 140) {
            int limitType = a.has("limitType") ? a.get("limitType").getAsInt() : 1;
            double limit = CartApi.n(CartApi.str(r, "limitWhere"));
            int times = 1;
            if (a.has("isRestriction") && a.get("isRestriction").getAsInt() == 1 && limit > 0) {
                times = (int) ((limitType == 2 ? num : total) / limit);
                int cap = r.has("maxResNum") ? r.get("maxResNum").getAsInt() : 0;
                if (cap > 0) {
                    times = Math.min(times, cap);
                }
            }
            double off = CartApi.n(CartApi.str(r, "couponSource")) * times;
            return type == 10 ? new double[]{Math.min(off, total), 0} : new double[]{0, off};
        }
        return new double[]{0, 0};
    }

    /** The store's pay modes (BillBean.PayListBean), from the seed's "payModes". */
    static JsonArray payModes(Store store) {
        return Trade.array(store.seedSection("payModes"));
    }

    /** The member's delivery addresses (AddressBean), from the seed's "addresses". */
    static List<JsonObject> addresses(Store store, Store.Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Trade.array(store.seedSection("addresses"))) {
            JsonObject a = e.getAsJsonObject();
            if (m.memberId.equals(CartApi.str(a, "memberId"))) {
                out.add(a);
            }
        }
        return out;
    }

    /** The store's point rules in use (PointRuleBean), from the seed's "pointRules". */
    static List<JsonObject> pointRules(Store store, Store.Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Trade.array(store.seedSection("pointRules"))) {
            JsonObject r = e.getAsJsonObject();
            if (m.storeId.equals(CartApi.str(r, "storeId")) && (!r.has("isUse") || r.get("isUse").getAsInt() == 1)) {
                out.add(r);
            }
        }
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
