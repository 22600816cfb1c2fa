/*
 * Stands in for the app's backend (which can't be had): the goods catalogue of the local HTTP
 * stand-in (goods, categories, providers), read from the seed's "goods", "goodsClasses" and
 * "providers" sections. Stock changes as orders take goods. Also the goods-side state other
 * endpoints share: promotions and coupon activities ("activities"), the coupons members claim,
 * members' favourite goods and what they bought ("buyHistory", then orders).
 */
package backend.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods records are kept as the seed's JSON objects (the app's GoodsBean field names), so
 * endpoints can hand them on as they are or add computed fields to a copy.
 */
public final class Catalog {
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final List<JsonObject> classes = new ArrayList<>();
    private final List<JsonObject> providers = new ArrayList<>();
    private final List<JsonObject> activities = new ArrayList<>();
    /** Coupons members claimed (the app's CouponBean fields), in claim order. */
    private final List<JsonObject> memberCoupons = new ArrayList<>();
    /** Member id → goods id → price when favoured, in the order favoured. */
    private final Map<String, Map<String, Double>> favourites = new HashMap<>();
    /** Member id → goods id → pieces bought so far. */
    private final Map<String, Map<String, Integer>> bought = new HashMap<>();
    private final Map<String, Long> lastBought = new HashMap<>();
    private int nextCouponId = 1;

    Catalog(Store store) {
        add(store.other.get("goods"), null);
        add(store.other.get("goodsClasses"), classes);
        add(store.other.get("providers"), providers);
        long now = store.now();
        JsonElement acts = store.other.get("activities");
        if (acts != null) {
            for (JsonElement e : acts.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                // The seed gives the times relative to the start of the stand-in (minutes).
                a.addProperty("startTime", now + a.get("startsInMinutes").getAsLong() * 60_000L);
                a.addProperty("endTime", now + a.get("endsInMinutes").getAsLong() * 60_000L);
                activities.add(a);
            }
        }
        JsonElement history = store.other.get("buyHistory");
        if (history != null) {
            for (JsonElement e : history.getAsJsonArray()) {
                JsonObject h = e.getAsJsonObject();
                recordPurchase(h.get("memberId").getAsString(), h.get("goodsId").getAsString(),
                        h.get("buyNum").getAsInt(), h.get("lastBuyTime").getAsLong());
            }
        }
    }

    private void add(JsonElement section, List<JsonObject> into) {
        if (section == null) {
            return;
        }
        for (JsonElement e : section.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (into == null) {
                goods.put(o.get("goodsId").getAsString(), o);
            } else {
                into.add(o);
            }
        }
    }

    /** The goods record, or null. */
    public synchronized JsonObject goods(String goodsId) {
        return goodsId == null ? null : goods.get(goodsId);
    }

    /** Every goods record, in seed order. */
    public synchronized List<JsonObject> allGoods() {
        return new ArrayList<>(goods.values());
    }

    public synchronized List<JsonObject> classes() {
        return new ArrayList<>(classes);
    }

    public synchronized List<JsonObject> providers() {
        return new ArrayList<>(providers);
    }

    /** Takes qty from the goods' stock (goodsStorage); false when there is not enough. */
    public synchronized boolean takeStock(String goodsId, int qty) {
        JsonObject g = goods.get(goodsId);
        if (g == null || g.get("goodsStorage").getAsInt() < qty) {
            return false;
        }
        g.addProperty("goodsStorage", g.get("goodsStorage").getAsInt() - qty);
        return true;
    }

    /** The category record of a gcId, or null. */
    public synchronized JsonObject goodsClass(String gcId) {
        for (JsonObject c : classes) {
            if (c.get("gcId").getAsString().equals(gcId)) {
                return c;
            }
        }
        return null;
    }

    // ---- promotions and coupon activities ----

    /**
     * Every activity as the seed gives it (ActivityListBean fields; startTime/endTime in ms;
     * "objects": the goods it covers with their activity price and stock, empty = every goods).
     */
    public synchronized List<JsonObject> activities() {
        return new ArrayList<>(activities);
    }

    public synchronized JsonObject activity(String activityId) {
        for (JsonObject a : activities) {
            if (a.get("activityId").getAsString().equals(activityId)) {
                return a;
            }
        }
        return null;
    }

    /** Started and not ended at the given time. */
    public static boolean running(JsonObject activity, long now) {
        return activity.get("startTime").getAsLong() <= now && now < activity.get("endTime").getAsLong();
    }

    /** Whether the activity covers the goods (an activity without objects covers all goods). */
    public static boolean covers(JsonObject activity, String goodsId) {
        return object(activity, goodsId) != null || activity.getAsJsonArray("objects").size() == 0;
    }

    /** The activity's object (price, stock) for the goods, or null. */
    public static JsonObject object(JsonObject activity, String goodsId) {
        for (JsonElement e : activity.getAsJsonArray("objects")) {
            if (e.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Running activities of the given types that cover the goods, in seed order. */
    public synchronized List<JsonObject> runningFor(String goodsId, long now, int... types) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : activities) {
            int type = a.get("activityType").getAsInt();
            boolean wanted = false;
            for (int t : types) {
                wanted |= t == type;
            }
            if (wanted && running(a, now) && covers(a, goodsId)) {
                out.add(a);
            }
        }
        return out;
    }

    // ---- coupons members claim ----

    /**
     * Claims one coupon of a coupon activity's (type 90) rule for the member. Returns null when claimed,
     * else the reason it was not: unknown, not running, already claimed (each member gets
     * "orgMaxNum" of a rule), or none left (the rule's "couponNum").
     */
    public synchronized String claimCoupon(String memberId, String activityId, String ruleId, long now) {
        JsonObject a = activity(activityId);
        JsonObject rule = null;
        if (a != null && a.get("activityType").getAsInt() == 90) {
            for (JsonElement e : a.getAsJsonArray("activityRuleList")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(ruleId)) {
                    rule = e.getAsJsonObject();
                }
            }
        }
        if (rule == null) {
            return "优惠券不存在";
        }
        if (!running(a, now)) {
            return now < a.get("startTime").getAsLong() ? "活动未开始" : "活动已结束";
        }
        int mine = 0;
        int all = 0;
        for (JsonObject c : memberCoupons) {
            if (c.get("activityRuleId").getAsString().equals(ruleId)) {
                all++;
                if (c.get("memberId").getAsString().equals(memberId)) {
                    mine++;
                }
            }
        }
        if (mine >= a.get("orgMaxNum").getAsInt()) {
            return "您已领取过该优惠券";
        }
        if (all >= rule.get("couponNum").getAsInt()) {
            return "优惠券已领完";
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", "MC" + (nextCouponId++));
        c.addProperty("memberId", memberId);
        c.addProperty("activityId", activityId);
        c.addProperty("activityName", a.get("activityName").getAsString());
        c.addProperty("activityRuleId", ruleId);
        c.add("activityRule", rule.deepCopy());
        c.addProperty("startTime", a.get("startTime").getAsLong());
        c.addProperty("endTime", a.get("endTime").getAsLong());
        c.addProperty("createTime", String.valueOf(now));
        c.addProperty("isUser", 0);
        memberCoupons.add(c);
        return null;
    }

    /** The coupons the member claimed (copies), oldest first. */
    public synchronized List<JsonObject> memberCoupons(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : memberCoupons) {
            if (c.get("memberId").getAsString().equals(memberId)) {
                out.add(c.deepCopy());
            }
        }
        return out;
    }

    // ---- favourites ----

    public synchronized boolean isFavourite(String memberId, String goodsId) {
        Map<String, Double> m = favourites.get(memberId);
        return m != null && m.containsKey(goodsId);
    }

    /** Adds (with the price it had) or removes a favourite goods of the member. */
    public synchronized void setFavourite(String memberId, String goodsId, double price, boolean on) {
        Map<String, Double> m = favourites.computeIfAbsent(memberId, k -> new LinkedHashMap<>());
        if (on) {
            m.put(goodsId, price);
        } else {
            m.remove(goodsId);
        }
    }

    /** The member's favourite goods ids → price when favoured, oldest first (a copy). */
    public synchronized Map<String, Double> favourites(String memberId) {
        Map<String, Double> m = favourites.get(memberId);
        return m == null ? new LinkedHashMap<>() : new LinkedHashMap<>(m);
    }

    // ---- what members bought ----

    /** Records pieces of a goods bought by the member (seed history, orders). */
    public synchronized void recordPurchase(String memberId, String goodsId, int qty, long when) {
        bought.computeIfAbsent(memberId, k -> new LinkedHashMap<>()).merge(goodsId, qty, Integer::sum);
        lastBought.merge(memberId + "/" + goodsId, when, Math::max);
    }

    /** Goods id → pieces the member bought, most bought first. */
    public synchronized Map<String, Integer> bought(String memberId) {
        Map<String, Integer> m = bought.getOrDefault(memberId, new HashMap<>());
        Map<String, Integer> out = new LinkedHashMap<>();
        m.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue())
                .forEach(e -> out.put(e.getKey(), e.getValue()));
        return out;
    }

    /** When the member last bought the goods (ms), or 0. */
    public synchronized long lastBought(String memberId, String goodsId) {
        return lastBought.getOrDefault(memberId + "/" + goodsId, 0L);
    }
}
