/*
 * Stands in for the app's backend (which can't be had): the cart endpoints of the local HTTP
 * stand-in (blade-base/cart/*: add, count, list, quantity, activity, remove, submit into a bill;
 * store activities and coupons of the cart; delivery, address and point-rule lists of the bill),
 * plus the purchase-permission application, the arrival notice and moving cart goods to the
 * favourites.
 */
package backend.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart lines live in {@link Trade}. Prices come from the catalogue (the goods' price, or the
 * activity's price for goods under an activity); quantities are checked against the goods' minimum
 * and stock; a bill is priced from its lines, the activities' rules and the chosen store activity.
 */
public final class CartApi {

    private CartApi() {
    }

    public static void register(Router router, Store store) {
        Trade trade = Trade.of(store);
        Deals deals = new Deals(store);

        // Number of lines in the member's cart (the badge).
        router.get("blade-base/cart/getCartCount",
                req -> Reply.ok(trade.cart(AuthApi.signedIn(store, req).memberId).size()));

        router.post("blade-base/cart/saveCartBatch", req -> save(store, trade, deals, AuthApi.signedIn(store, req), req));

        router.get("blade-base/cart/v2/getCartList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("cartActivityList", groups(store, deals, trade.cart(m.memberId)));
            info.put("sysDate", store.now());
            return Reply.ok(info);
        });

        router.post("blade-base/cart/updateCartNum", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            Trade.Line l = trade.line(m.memberId, req.str("cartId"));
            if (l == null) {
                return Reply.fail(400, "购物车商品不存在");
            }
            int num = req.integer("goodsNum", 0);
            String bad = checkQuantity(store, deals, l.goodsId, l.activityId, l.activityRuleId, num);
            if (bad != null) {
                return Reply.fail(400, bad);
            }
            synchronized (trade) {
                l.goodsNum = num;
            }
            return Reply.ok(null);
        });

        router.post("blade-base/cart/removeByCartIds", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            List<String> ids = ids(req.str("cartIds"));
            if (ids.isEmpty()) {
                return Reply.fail(400, "没有选中商品");
            }
            trade.remove(m.memberId, ids);
            return Reply.ok(null);
        });

        // Puts a line under another activity of its goods (or none): price from that activity.
        router.post("blade-base/cart/updateCartActivity", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject b = req.json().getAsJsonObject();
            Trade.Line l = trade.line(m.memberId, str(b, "cartId"));
            if (l == null) {
                return Reply.fail(400, "购物车商品不存在");
            }
            String activityId = str(b, "activityId");
            JsonObject a = activityId.isEmpty() ? null : deals.activity(activityId);
            if (!activityId.isEmpty() && (a == null || !deals.covers(a, l.goodsId))) {
                return Reply.fail(400, "该商品不参与此活动");
            }
            int num = b.has("goodsNum") && !b.get("goodsNum").isJsonNull() ? b.get("goodsNum").getAsInt() : l.goodsNum;
            String bad = checkQuantity(store, deals, l.goodsId, activityId, num);
            if (bad != null) {
                return Reply.fail(400, bad);
            }
            synchronized (trade) {
                l.activityId = activityId;
                l.activityType = a == null ? 0 : a.get("activityType").getAsInt();
                l.activityRuleId = str(b, "activityRuleId");
                l.goodsNum = num;
                l.goodsCartPrice = deals.price(l.goodsId, activityId);
            }
            return Reply.ok(null);
        });

        // Store-wide activities (whole-cart full reductions and gifts), for the member's store.
        router.get("blade-base/cart/getStoreActivityList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            return Reply.ok(deals.storeActivities(m.storeId));
        });

        // Coupons the cart's goods could use (the store's coupon activities).
        router.get("blade-base/cart/v2/getCartCoupon", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            return Reply.ok(deals.couponActivities(m.storeId));
        });

        router.get("blade-base/cart/getStoreCouponList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            return Reply.ok(deals.memberCoupons(m.memberId, trade));
        });

        router.post("blade-base/cart/submitCarts", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            return Bills.submit(store, trade, deals, m, ids(req.str("cartIds")), req.param("storeActivityId"),
                    req.str("orderFrom"), req.str("orderPlatform"));
        });

        router.get("blade-base/cart/getDeliveryList", req -> {
            AuthApi.signedIn(store, req);
            return Reply.ok(Trade.array(store.seedSection("deliveries")));
        });

        router.get("blade-base/cart/getAddressList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            return Reply.ok(Bills.addresses(store, m));
        });

        router.get("blade-base/cart/getPointRuleList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            return Reply.ok(Bills.pointRules(store, m));
        });

        // Coupons the member may use on a bill, split into usable store/provider ones and unusable.
        router.post("blade-base/cart/v2/getCouponList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject b = req.json().getAsJsonObject();
            double amount = b.has("orderAmount") ? b.get("orderAmount").getAsDouble() : 0;
            return Reply.ok(deals.couponInfo(m, trade, amount));
        });

        // The goods of an order put back into the cart (buy the whole order again).
        router.post("blade-base/cart/saveCartByOrderId", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            Trade.Order o = trade.order(m.memberId, req.str("orderId"));
            if (o == null) {
                return Reply.fail(400, "订单不存在");
            }
            int added = 0;
            for (Trade.OrderItem i : o.items) {
                JsonObject g = store.catalog().goods(i.goodsId);
                if (i.isHg == 1 || g == null || !GoodsApi.onSale(g)) {
                    continue;
                }
                synchronized (trade) {
                    Trade.Line l = trade.sameLine(m.memberId, i.goodsId, null, null);
                    if (l == null) {
                        l = trade.addLine(m.memberId, i.goodsId);
                    }
                    l.goodsNum += i.goodsNum;
                    l.goodsCartPrice = deals.price(i.goodsId, null);
                }
                added++;
            }
            return added == 0 ? Reply.fail(400, "订单商品已不能购买") : Reply.ok(null, "加入购物车成功");
        });

        // Favourites from the cart: [{favId: goodsId, goodsPrice}], into the catalogue's set.
        router.post("blade-base/favorites/saveBatch", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            List<Map<String, Object>> rows = req.json(new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            if (rows == null || rows.isEmpty()) {
                return Reply.fail(400, "请先选择商品");
            }
            for (Map<String, Object> row : rows) {
                if (store.catalog().goods(s(row.get("favId"))) == null) {
                    return Reply.fail(400, "商品不存在");
                }
            }
            for (Map<String, Object> row : rows) {
                String goodsId = s(row.get("favId"));
                double price = row.get("goodsPrice") instanceof Number ? ((Number) row.get("goodsPrice")).doubleValue() : 0;
                store.catalog().setFavourite(m.memberId, goodsId, price, true);
            }
            return Reply.ok(null, "移入收藏夹成功");
        });

        // Apply for the right to buy restricted goods.
        router.post("blade-base/sinochannelapply/save", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject b = req.json().getAsJsonObject();
            if (store.catalog().goods(str(b, "goodsId")) == null) {
                return Reply.fail(400, "商品不存在");
            }
            if (trade.mayBuy(m.memberId, str(b, "goodsId"))) {
                return Reply.fail(400, "您已有该商品的采购权限");
            }
            if (str(b, "applyUser").trim().isEmpty() || n(str(b, "qty")) <= 0) {
                return Reply.fail(400, "请完整填写申请信息");
            }
            if (!str(b, "tel").matches("\\d{11}")) {
                return Reply.fail(400, "手机号码格式错误");
            }
            b.addProperty("memberId", m.memberId);
            synchronized (trade) {
                for (JsonObject a : trade.applications) {
                    if (m.memberId.equals(str(a, "memberId")) && str(b, "goodsId").equals(str(a, "goodsId"))) {
                        return Reply.fail(400, "已提交过申请，请等待审核");
                    }
                }
                trade.applications.add(b);
            }
            return Reply.ok(null, "申请已提交，请等待审核");
        });

        // Ask to be told when goods are back in stock.
        router.post("blade-base/sinonotice/save", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject b = req.json().getAsJsonObject();
            if (store.catalog().goods(str(b, "goodsId")) == null) {
                return Reply.fail(400, "商品不存在");
            }
            if (n(str(b, "qty")) <= 0) {
                return Reply.fail(400, "请输入需求数量");
            }
            if (!str(b, "tel").matches("\\d{11}")) {
                return Reply.fail(400, "手机号码格式错误");
            }
            b.addProperty("memberId", m.memberId);
            synchronized (trade) {
                for (JsonObject n : trade.arrivalNotices) {
                    if (m.memberId.equals(str(n, "memberId")) && str(b, "goodsId").equals(str(n, "goodsId"))) {
                        return Reply.ok(null, "已订阅到货提醒");
                    }
                }
                trade.arrivalNotices.add(b);
            }
            return Reply.ok(null, "订阅成功，到货后将通知您");
        });
    }

    /**
     * saveCartBatch: each posted row {goodsId, goodsNum, goodsPrice, activityId, activityType,
     * activityRuleId, isHg, saveType}. saveType 1 (buy now) sets the line to the posted quantity;
     * otherwise it is added to the line of the same goods and activity.
     */
    static Reply save(Store store, Trade trade, Deals deals, Store.Member m, Req req) {
        List<Map<String, Object>> rows = req.json(new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        if (rows == null || rows.isEmpty()) {
            return Reply.fail(400, "请选择商品");
        }
        List<String> cartIds = new ArrayList<>();
        synchronized (trade) {
            List<Trade.Line> before = trade.cart(m.memberId);
            for (Map<String, Object> row : rows) {
                String goodsId = s(row.get("goodsId"));
                JsonObject g = store.catalog().goods(goodsId);
                if (g == null || !GoodsApi.onSale(g)) {
                    return Reply.fail(400, "商品已下架");
                }
                if (!trade.mayBuy(m.memberId, goodsId)) {
                    return Reply.fail(400, "无采购权限");
                }
                if (!(row.get("goodsPrice") instanceof Number) || ((Number) row.get("goodsPrice")).doubleValue() <= 0) {
                    return Reply.fail(400, "价格错误");
                }
                int num = row.get("goodsNum") instanceof Number ? ((Number) row.get("goodsNum")).intValue() : (int) n(s(row.get("goodsNum")));
                // "0" is the app's "no activity"
                String activityId = "0".equals(s(row.get("activityId"))) ? "" : s(row.get("activityId"));
                String ruleId = s(row.get("activityRuleId"));
                int isHg = row.get("isHg") instanceof Number ? ((Number) row.get("isHg")).intValue() : 0;
                String saveType = s(row.get("saveType")).replace(".0", "");
                if (isHg == 1 && Deals.swapGoods(deals.activity(activityId), goodsId) == null) {
                    // the app does not always name the swap activity: it is the one of the
                    // member's cart whose swap goods this is
                    for (Trade.Line other : before) {
                        if (other.isHg == 0 && Deals.swapGoods(deals.activity(other.activityId), goodsId) != null) {
                            activityId = other.activityId;
                        }
                    }
                }
                JsonObject a = deals.activity(activityId);
                JsonObject[] swap = isHg == 1 ? Deals.swapGoods(a, goodsId) : null;
                if (isHg == 1) {
                    // a swap goods: one of the swap activity's goods, at its swap price, within
                    // the rule's number of swaps
                    if (swap == null || deals.status(a) != 20) {
                        return Reply.fail(400, "换购活动已结束");
                    }
                    int max = (int) n(str(swap[1], "couponSource"));
                    int swapped = 0;
                    for (Trade.Line other : before) {
                        if (other.isHg == 1 && activityId.equals(other.activityId)) {
                            swapped += other.goodsNum;
                        }
                    }
                    for (Map<String, Object> r : rows) {
                        if (r.get("isHg") instanceof Number && ((Number) r.get("isHg")).intValue() == 1
                                && Deals.swapGoods(a, s(r.get("goodsId"))) != null) {
                            swapped += r.get("goodsNum") instanceof Number ? ((Number) r.get("goodsNum")).intValue() : 0;
                        }
                    }
                    if (swapped > max) {
                        return Reply.fail(400, "最多换购" + max + "件");
                    }
                } else if (!activityId.isEmpty()) {
                    if (a == null || !deals.covers(a, goodsId)) {
                        return Reply.fail(400, "活动已结束");
                    }
                }
                Trade.Line l = isHg == 1 ? null : trade.sameLine(m.memberId, goodsId, activityId, ruleId);
                int total = l == null || "1".equals(saveType) ? num : l.goodsNum + num;
                String bad = isHg == 1 ? (num > 0 ? null : "请正确输入数量") : checkQuantity(store, deals, goodsId, activityId, ruleId, total);
                if (bad != null) {
                    return Reply.fail(400, bad);
                }
                if (l == null) {
                    l = trade.addLine(m.memberId, goodsId);
                }
                l.goodsNum = total;
                l.activityId = activityId;
                l.activityRuleId = ruleId;
                l.activityType = activityId.isEmpty() ? 0 : a.get("activityType").getAsInt();
                l.isHg = isHg;
                // priced by the backend, whatever price was posted (the app's estimate after a
                // coupon): the package's price, the swap price, or the goods' (promotion) price
                l.goodsCartPrice = Deals.isPackage(a) ? Deals.packagePrice(Deals.rule(a, ruleId))
                        : swap != null ? swap[0].get("goodsPrice").getAsDouble()
                        : deals.price(goodsId, activityId);
                cartIds.add(l.cartId);
            }
        }
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("cartIds", cartIds);
        saved.put("goodsNum", trade.cart(m.memberId).size());
        return Reply.ok(saved, "加入购物车成功");
    }

    /**
     * Null when the quantity is good: at least 1 and the goods' minimum, in steps of the goods'
     * pack (packTotal when it sells by whole packs), within an activity's purchase limit and the stock.
     */
    static String checkQuantity(Store store, Deals deals, String goodsId, String activityId, int num) {
        return checkQuantity(store, deals, goodsId, activityId, null, num);
    }

    /**
     * As above; a package (activity type 20, rule ruleId) counts packages: within the rule's
     * minimum and maximum, each of its goods in stock for that many packages.
     */
    static String checkQuantity(Store store, Deals deals, String goodsId, String activityId, String ruleId, int num) {
        JsonObject a = deals.activity(activityId);
        if (Deals.isPackage(a)) {
            JsonObject rule = Deals.rule(a, ruleId);
            if (rule == null) {
                return "请选择套餐";
            }
            if (num < Math.max(1, rule.has("minBuyNum") ? rule.get("minBuyNum").getAsInt() : 1)) {
                return "不能低于最小购买数量";
            }
            if (rule.has("maxBuyNum") && rule.get("maxBuyNum").getAsInt() > 0 && num > rule.get("maxBuyNum").getAsInt()) {
                return "已超过最大购买数量";
            }
            for (JsonElement e : Trade.array(rule.get("ruleGoodsList"))) {
                JsonObject rg = e.getAsJsonObject();
                JsonObject g = store.catalog().goods(str(rg, "goodsId"));
                if (g == null || !GoodsApi.onSale(g)) {
                    return "商品已下架";
                }
                if (g.get("goodsStorage").getAsLong() < (long) num * Deals.pieces(rg)) {
                    return g.get("goodsName").getAsString() + "库存不足";
                }
            }
            return null;
        }
        JsonObject g = store.catalog().goods(goodsId);
        if (g == null || !GoodsApi.onSale(g)) {
            return "商品已下架";
        }
        if (num <= 0) {
            return "请正确输入数量";
        }
        int min = g.has("minBuyQty") ? g.get("minBuyQty").getAsInt() : 1;
        if (num < min) {
            return "小于最小购买数量";
        }
        int limit = deals.maxBuyNum(goodsId, activityId);
        if (limit > 0 && num > limit) {
            return "超出限购数量" + limit;
        }
        long storage = g.get("goodsStorage").getAsLong();
        if (num > storage) {
            return storage <= 0 ? "商品库存不足" : "已超出最大购买数量" + storage;
        }
        return null;
    }

    /**
     * The member's lines as the cart's activity groups: one group per activity of the lines'
     * goods, in the order first seen, then the lines under no activity (activityType -1, shown
     * as 普通商品).
     */
    static List<Map<String, Object>> groups(Store store, Deals deals, List<Trade.Line> lines) {
        Map<String, List<Trade.Line>> byActivity = new LinkedHashMap<>();
        for (Trade.Line l : lines) {
            String key = Trade.nz(l.activityId);
            if (!key.isEmpty() && deals.activity(key) == null) {
                key = "";
            }
            // each package line is a group of its own
            if (Deals.isPackage(deals.activity(key))) {
                key = key + "/" + l.cartId;
            }
            byActivity.computeIfAbsent(key, k -> new ArrayList<>()).add(l);
        }
        // Plain goods last.
        List<Trade.Line> plain = byActivity.remove("");
        if (plain != null) {
            byActivity.put("", plain);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Trade.Line>> e : byActivity.entrySet()) {
            out.add(group(store, deals, e.getKey().split("/")[0], e.getValue()));
        }
        return out;
    }

    static Map<String, Object> group(Store store, Deals deals, String activityId, List<Trade.Line> lines) {
        JsonObject a = activityId.isEmpty() ? null : deals.activity(activityId);
        Map<String, Object> gr = new LinkedHashMap<>();
        gr.put("activityId", activityId);
        gr.put("activityType", a == null ? -1 : a.get("activityType").getAsInt());
        gr.put("activityRuleId", lines.get(0).activityRuleId);
        gr.put("activity", a == null ? null : deals.activityBean(a, lines.get(0).activityRuleId, lines.get(0).goodsNum));
        gr.put("activityRuleList", a == null ? new JsonArray() : Trade.array(a.get("activityRuleList")));
        gr.put("activityStatus", a == null ? 0 : deals.status(a));
        List<Map<String, Object>> cart = new ArrayList<>();
        double total = 0;
        int num = 0;
        for (Trade.Line l : lines) {
            Map<String, Object> row = cartGoods(store, deals, l);
            cart.add(row);
            total += (double) row.get("goodsPrice") * l.goodsNum;
            num += l.goodsNum;
        }
        gr.put("cartList", cart);
        gr.put("goodsTotalValue", Trade.money(total));
        gr.put("goodsTaxTotalValue", Trade.money(total));
        gr.put("goodsTotalNum", num);
        return gr;
    }

    /** One line as the app's GoodsCartBean: the goods record with the line's figures. */
    static Map<String, Object> cartGoods(Store store, Deals deals, Trade.Line l) {
        JsonObject g = store.catalog().goods(l.goodsId);
        Map<String, Object> row = new LinkedHashMap<>();
        if (g != null) {
            for (Map.Entry<String, JsonElement> e : g.entrySet()) {
                row.put(e.getKey(), e.getValue());
            }
        }
        long storage = g == null ? 0 : g.get("goodsStorage").getAsLong();
        boolean onSale = g != null && GoodsApi.onSale(g);
        row.put("cartId", l.cartId);
        row.put("goodsId", l.goodsId);
        row.put("goodsNum", l.goodsNum);
        JsonObject pkg = Deals.isPackage(deals.activity(l.activityId)) ? Deals.rule(deals.activity(l.activityId), l.activityRuleId) : null;
        JsonObject[] swap = l.isHg == 1 ? Deals.swapGoods(deals.activity(l.activityId), l.goodsId) : null;
        row.put("goodsPrice", g == null ? 0d : pkg != null ? Deals.packagePrice(pkg)
                : swap != null ? swap[0].get("goodsPrice").getAsDouble() : deals.price(l.goodsId, l.activityId));
        row.put("goodsCartPrice", l.goodsCartPrice);
        row.put("goodsTotalStorage", storage);
        row.put("goodsShowStorage", storage > 0 ? String.valueOf(storage) : "暂无");
        row.put("goodsUnitName", g != null && g.has("goodsUnitName") ? g.get("goodsUnitName").getAsString()
                : g != null && g.has("packUnit") ? g.get("packUnit").getAsString() : "");
        row.put("cartStatus", onSale ? 0 : 1);
        row.put("activityId", Trade.nz(l.activityId));
        row.put("activityRuleId", Trade.nz(l.activityRuleId));
        row.put("activityType", l.activityType);
        JsonObject a = Trade.nz(l.activityId).isEmpty() ? null : deals.activity(l.activityId);
        row.put("activityStatus", a == null ? 0 : deals.status(a));
        row.put("activityObject", a == null || l.isHg == 1 ? null : deals.activityObject(a, l.goodsId));
        row.put("discountRate", a != null && a.has("discountRate") ? a.get("discountRate").getAsDouble() : 0d);
        row.put("isHg", l.isHg);
        row.put("isPrice", 1);
        row.put("isCheck", false);
        return row;
    }

    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String s(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o.toString();
    }

    static double n(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static List<String> list(String... s) {
        return Arrays.asList(s);
    }
}
