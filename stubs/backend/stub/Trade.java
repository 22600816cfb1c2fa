/*
 * Stands in for the app's backend (which can't be had): the trade state of the local HTTP
 * stand-in — members' carts, the bills made from them, orders, payments, addresses, points and
 * coupons in use, goods sold only to granted members — made by requests and seeded from
 * stubs/backend/seed.json ("cartLines", "addresses", "pointRules", "memberPoints", "payModes",
 * "refundReasons", "orders", "channelGoods", "channelGrants").
 */
package backend.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * One per {@link Store}: CartApi, OrderApi and PayApi share it through {@link #of(Store)}. All
 * methods are synchronized on the instance (the server answers on several threads).
 */
public final class Trade {
    private static final Map<Store, Trade> ALL = new WeakHashMap<>();

    final Store store;
    /** Cart lines of all members, in the order they were added. */
    final List<Line> lines = new ArrayList<>();
    /** Bills made by submitCarts, by key. */
    final Map<String, Bill> bills = new HashMap<>();
    /** Orders, newest last. */
    final List<Order> orders = new ArrayList<>();
    /** Points balance by member id. */
    final Map<String, Integer> points = new HashMap<>();
    /** Member coupon ids already used on an order. */
    final Set<String> usedCoupons = new HashSet<>();
    /** Goods sold only to members granted the right to buy them ("channelGoods"), and the grants ("channelGrants": memberId/goodsId). */
    final Set<String> channelGoods = new HashSet<>();
    final Set<String> channelGrants = new HashSet<>();
    /** Purchase-permission applications and arrival notices, as posted (with memberId). */
    final List<JsonObject> applications = new ArrayList<>();
    final List<JsonObject> arrivalNotices = new ArrayList<>();
    private int nextId = 1;

    public static Trade of(Store store) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(store, Trade::new);
        }
    }

    private Trade(Store store) {
        this.store = store;
        for (Store.CartLine c : store.cartLines) {
            Line l = new Line();
            l.cartId = c.cartId;
            l.memberId = c.memberId;
            l.goodsId = c.goodsId;
            l.goodsNum = c.goodsNum;
            JsonObject g = store.catalog().goods(c.goodsId);
            l.goodsCartPrice = g == null ? 0 : g.get("goodsPrice").getAsDouble();
            l.createDate = store.now();
            lines.add(l);
        }
        JsonElement mp = store.seedSection("memberPoints");
        if (mp != null) {
            for (JsonElement e : mp.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                points.put(o.get("memberId").getAsString(), o.get("points").getAsInt());
            }
        }
        for (JsonElement e : array(store.seedSection("channelGoods"))) {
            channelGoods.add(e.getAsJsonObject().get("goodsId").getAsString());
        }
        for (JsonElement e : array(store.seedSection("channelGrants"))) {
            JsonObject g = e.getAsJsonObject();
            channelGrants.add(g.get("memberId").getAsString() + "/" + g.get("goodsId").getAsString());
        }
        for (JsonElement e : array(store.seedSection("orders"))) {
            orders.add(seedOrder(e.getAsJsonObject()));
        }
    }

    /**
     * An order of the seed: {orderId, orderSn, memberId, orderStatus, payId, daysAgo, address,
     * deliveryName, items: [{orderItemId, goodsId, goodsNum, deliveries: [{deliveryId, goodsNum}]}]}.
     * Goods, prices, the pay mode, the buyer and the totals come from the catalogue and the seed.
     */
    private Order seedOrder(JsonObject s) {
        Order o = new Order();
        o.orderId = s.get("orderId").getAsString();
        o.orderSn = s.get("orderSn").getAsString();
        o.memberId = s.get("memberId").getAsString();
        Store.Member m = store.member(o.memberId);
        o.storeId = m.storeId;
        JsonObject st = store.store(m.storeId);
        o.storeName = st == null ? "" : st.get("storeName").getAsString();
        o.orderStatus = s.get("orderStatus").getAsInt();
        o.paymentState = o.orderStatus == 1 || o.orderStatus == 6 ? 0 : 1;
        o.payId = s.get("payId").getAsString();
        for (JsonElement p : array(store.seedSection("payModes"))) {
            if (o.payId.equals(p.getAsJsonObject().get("id").getAsString())) {
                o.payMode = p.getAsJsonObject().get("payMode").getAsString();
                o.payType = p.getAsJsonObject().get("payType").getAsString();
                o.paymentName = p.getAsJsonObject().get("payTypeName").getAsString();
            }
        }
        o.buyerName = m.memberTruename;
        o.buyerTel = m.memberMobile;
        o.address = s.get("address").getAsString();
        o.deliveryName = s.get("deliveryName").getAsString();
        o.orderMessage = "";
        o.createDate = store.now() - s.get("daysAgo").getAsLong() * 86_400_000L;
        o.payEndTime = o.orderStatus == 1 ? store.now() + 30 * 60_000L : 0;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement ie : array(s.get("items"))) {
            JsonObject is = ie.getAsJsonObject();
            OrderItem i = new OrderItem();
            i.orderItemId = is.get("orderItemId").getAsString();
            i.goodsId = is.get("goodsId").getAsString();
            i.goodsNum = is.get("goodsNum").getAsInt();
            JsonObject g = store.catalog().goods(i.goodsId);
            i.goodsPrice = g.get("goodsPrice").getAsDouble();
            i.goodsName = g.get("goodsName").getAsString();
            i.goodsSpec = g.has("goodsSpec") ? g.get("goodsSpec").getAsString() : "";
            i.goodsImage = g.has("goodsImage") ? g.get("goodsImage").getAsString() : "";
            i.brandName = g.has("brandName") ? g.get("brandName").getAsString() : "";
            i.goodsUnitName = g.has("goodsUnitName") ? g.get("goodsUnitName").getAsString() : "";
            for (JsonElement de : array(is.get("deliveries"))) {
                Delivery d = new Delivery();
                d.deliveryId = de.getAsJsonObject().get("deliveryId").getAsString();
                d.goodsNum = de.getAsJsonObject().get("goodsNum").getAsInt();
                d.deliveryType = 10;
                d.createDate = o.createDate;
                i.deliveries.add(d);
            }
            total = total.add(BigDecimal.valueOf(i.goodsPrice).multiply(BigDecimal.valueOf(i.goodsNum)));
            o.goodsTotalNum += i.goodsNum;
            o.items.add(i);
        }
        o.goodsTotalValue = money(total);
        o.orderValue = o.goodsTotalValue;
        return o;
    }

    synchronized String newId(String prefix) {
        return prefix + (System.currentTimeMillis() % 100000000L) + String.format("%03d", nextId++);
    }

    // ---- cart ----

    /** The member's cart lines (live objects, in order). */
    public synchronized List<Line> cart(String memberId) {
        List<Line> out = new ArrayList<>();
        for (Line l : lines) {
            if (l.memberId.equals(memberId)) {
                out.add(l);
            }
        }
        return out;
    }

    public synchronized Line line(String memberId, String cartId) {
        for (Line l : lines) {
            if (l.memberId.equals(memberId) && l.cartId.equals(cartId)) {
                return l;
            }
        }
        return null;
    }

    /** The member's line of a goods under an activity (null/"" = none), not a gift, or null. */
    synchronized Line sameLine(String memberId, String goodsId, String activityId, String ruleId) {
        for (Line l : lines) {
            if (l.memberId.equals(memberId) && l.goodsId.equals(goodsId) && l.isHg == 0
                    && nz(l.activityId).equals(nz(activityId)) && nz(l.activityRuleId).equals(nz(ruleId))) {
                return l;
            }
        }
        return null;
    }

    synchronized Line addLine(String memberId, String goodsId) {
        Line l = new Line();
        l.cartId = newId("C");
        l.memberId = memberId;
        l.goodsId = goodsId;
        l.createDate = store.now();
        lines.add(l);
        return l;
    }

    /** Puts a plain line of a goods straight into a member's cart (as the seed's cartLines do). */
    public synchronized Line put(String memberId, String goodsId, int goodsNum) {
        return put(memberId, goodsId, goodsNum, null);
    }

    /** Puts a line of a goods under an activity (null = none) straight into a member's cart. */
    public synchronized Line put(String memberId, String goodsId, int goodsNum, String activityId) {
        return put(memberId, goodsId, goodsNum, activityId, null);
    }

    /** Puts a line under an activity's rule (a package: goodsNum packages) into a member's cart. */
    public synchronized Line put(String memberId, String goodsId, int goodsNum, String activityId, String ruleId) {
        Line l = addLine(memberId, goodsId);
        l.goodsNum = goodsNum;
        l.activityId = activityId;
        l.activityRuleId = ruleId;
        Deals deals = new Deals(store);
        JsonObject a = deals.activity(activityId);
        l.activityType = a == null ? 0 : a.get("activityType").getAsInt();
        l.goodsCartPrice = Deals.isPackage(a) ? Deals.packagePrice(Deals.rule(a, ruleId)) : deals.price(goodsId, activityId);
        return l;
    }

    /** Removes the member's lines with these ids; returns how many went. */
    public synchronized int remove(String memberId, List<String> cartIds) {
        int n = 0;
        for (java.util.Iterator<Line> it = lines.iterator(); it.hasNext(); ) {
            Line l = it.next();
            if (l.memberId.equals(memberId) && cartIds.contains(l.cartId)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** Whether the member may buy the goods (and see its price): not a channel goods, or granted. */
    public synchronized boolean mayBuy(String memberId, String goodsId) {
        return !channelGoods.contains(goodsId) || channelGrants.contains(memberId + "/" + goodsId);
    }

    public synchronized int points(String memberId) {
        return points.getOrDefault(memberId, 0);
    }

    // ---- orders ----

    /** The member's orders, newest first. */
    public synchronized List<Order> orders(String memberId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) {
            if (o.memberId.equals(memberId)) {
                out.add(o);
            }
        }
        Collections.reverse(out);
        out.sort((a, b) -> Long.compare(b.createDate, a.createDate));
        return out;
    }

    public synchronized Order order(String memberId, String orderId) {
        for (Order o : orders) {
            if (o.memberId.equals(memberId) && o.orderId.equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    /** The order line with this id among the member's orders, or null. */
    public synchronized OrderItem item(String memberId, String orderItemId) {
        for (Order o : orders) {
            if (o.memberId.equals(memberId)) {
                for (OrderItem i : o.items) {
                    if (i.orderItemId.equals(orderItemId)) {
                        return i;
                    }
                }
            }
        }
        return null;
    }

    public synchronized Order orderOf(OrderItem item) {
        for (Order o : orders) {
            if (o.items.contains(item)) {
                return o;
            }
        }
        return null;
    }

    // ---- helpers ----

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** Money to 2 decimals (half up), as a double. */
    static double money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static double money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- records ----

    /** A cart line. goodsCartPrice is the line's price (the goods' own, or its promotion's) when it was added. */
    public static final class Line {
        public String cartId;
        public String memberId;
        public String goodsId;
        public int goodsNum;
        public double goodsCartPrice;
        public String activityId;
        public String activityRuleId;
        public int activityType;
        public int isHg;
        public long createDate;
    }

    /** A bill: the cart lines submitted together, priced when submitted. */
    public static final class Bill {
        public String key;
        public String sign;
        public String memberId;
        public List<String> cartIds = new ArrayList<>();
        public String storeActivityId;
        public boolean used;
        /** The BillBean sent to the app. */
        public Map<String, Object> body = new LinkedHashMap<>();
        public double goodsTotalValue;
        public double activityValue;
        public double storeActivityValue;
        /** Goods total less activities: what coupons and points are measured against. */
        public double orderCouponValue;
        public List<OrderItem> items = new ArrayList<>();
        public int goodsTotalNum;
    }

    /** An order (OrderInfoBean's fields). orderStatus: 1 unpaid, 2 to ship, 3 shipped, 4 done, 6 cancelled. */
    public static final class Order {
        public String orderId;
        public String orderSn;
        public String memberId;
        public String storeId;
        public String storeName;
        public int orderStatus;
        public int paymentState;
        public String payId;
        public String payMode;
        public String payType;
        public String paymentName;
        public double goodsTotalValue;
        public double activityValue;
        public double storeActivityValue;
        public double storeCouponValue;
        public int orderUsePoints;
        public double pointValue;
        public double orderValue;
        public int goodsTotalNum;
        public String buyerName;
        public String buyerTel;
        public String address;
        public String deliveryName;
        public String orderMessage;
        public String couponId;
        public long createDate;
        /** Pay deadline (millis). */
        public long payEndTime;
        public long finishDate;
        public List<OrderItem> items = new ArrayList<>();
    }

    /** A line of an order, with its deliveries (deliveryType 10) and returns (20). */
    public static final class OrderItem {
        public String orderItemId;
        public String goodsId;
        public String goodsName;
        public String goodsSpec;
        public String goodsImage;
        public String brandName;
        public String goodsUnitName;
        public double goodsPrice;
        public int goodsNum;
        public String activityId;
        public int activityType;
        public int isHg;
        public List<Delivery> deliveries = new ArrayList<>();
    }

    /** A delivery of an order line (or a return of goods from one). */
    public static final class Delivery {
        public String deliveryId;
        public int goodsNum;
        public int deliveryType;
        public int returnedNum;
        public long createDate;
        public String reasonId;
        public String reasonInfo;
        public String remark;
    }
}
