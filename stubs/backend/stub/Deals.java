/*
 * Stands in for the app's backend (which can't be had): the promotions of the local HTTP
 * stand-in as the cart and the bill see them — goods activities (their prices, limits and rules),
 * store-wide activities, coupon activities and the member's coupons — from the catalogue's
 * activities and the coupons members claimed there.
 */
package backend.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities are the catalogue's ({@link Catalog#activities()}: ActivityListBean's field names,
 * "objects" = the goods they cover with their activity price, stock and limit; none = every
 * goods). Store activities (whole-cart reductions and gifts) are the seed's "storeActivities".
 */
final class Deals {
    private final Store store;

    private final List<JsonObject> storeActivities = new ArrayList<>();

    Deals(Store store) {
        this.store = store;
        long now = store.now();
        for (JsonElement e : Trade.array(store.seedSection("storeActivities"))) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("startTime", now + a.remove("startsInMinutes").getAsLong() * 60_000L);
            a.addProperty("endTime", now + a.remove("endsInMinutes").getAsLong() * 60_000L);
            storeActivities.add(a);
        }
    }

    private List<JsonObject> all() {
        return store.catalog().activities();
    }

    /** The activity with this id, or null. */
    JsonObject activity(String activityId) {
        if (activityId == null || activityId.isEmpty()) {
            return null;
        }
        return store.catalog().activity(activityId);
    }

    static String id(JsonObject a) {
        return CartApi.str(a, "activityId");
    }

    /** 10 = not started, 20 = running, 30 = ended (by its times against now). */
    int status(JsonObject a) {
        long now = store.now();
        if (Catalog.running(a, now)) {
            return 20;
        }
        return now < a.get("startTime").getAsLong() ? 10 : 30;
    }

    /** The activity's entry for a goods, or null. */
    JsonObject goodsEntry(JsonObject a, String goodsId) {
        return Catalog.object(a, goodsId);
    }

    boolean covers(JsonObject a, String goodsId) {
        return Catalog.covers(a, goodsId);
    }

    /** The goods' price under the activity (its own price when the activity sets none). */
    double price(String goodsId, String activityId) {
        JsonObject g = store.catalog().goods(goodsId);
        double price = g == null ? 0 : g.get("goodsPrice").getAsDouble();
        JsonObject a = activity(activityId);
        JsonObject e = a == null || status(a) != 20 ? null : goodsEntry(a, goodsId);
        if (e != null && e.has("price") && e.get("price").getAsDouble() > 0) {
            return e.get("price").getAsDouble();
        }
        return price;
    }

    /** The activity's purchase limit for the goods; 0 = none. */
    int maxBuyNum(String goodsId, String activityId) {
        JsonObject a = activity(activityId);
        JsonObject e = a == null ? null : goodsEntry(a, goodsId);
        return e != null && e.has("maxBuyNum") ? e.get("maxBuyNum").getAsInt() : 0;
    }

    /** The activity as the cart group's ActivityBean (with the chosen rule as activityRule). */
    JsonObject activityBean(JsonObject a, String ruleId) {
        return activityBean(a, ruleId, 1);
    }

    /**
     * The activity as ActivityBean with the chosen rule as activityRule; for a package (20) of
     * count packages, the rule's goods carry their stock and their pieces (goodsNum) in all.
     */
    JsonObject activityBean(JsonObject a, String ruleId, int count) {
        JsonObject b = GoodsApi.activityView(store, a, null, store.now());
        JsonObject rule = null;
        for (JsonElement r : Trade.array(a.get("activityRuleList"))) {
            if (rule == null || CartApi.str(r.getAsJsonObject(), "id").equals(Trade.nz(ruleId))) {
                rule = r.getAsJsonObject().deepCopy();
            }
        }
        if (rule != null) {
            for (JsonElement e : Trade.array(rule.get("ruleGoodsList"))) {
                JsonObject rg = e.getAsJsonObject();
                JsonObject g = store.catalog().goods(CartApi.str(rg, "goodsId"));
                long storage = g == null ? 0 : g.get("goodsStorage").getAsLong();
                rg.addProperty("goodsStorage", storage);
                rg.addProperty("goodsTotalStorage", storage);
                rg.addProperty("goodsShowStorage", storage > 0 ? String.valueOf(storage) : "暂无");
                rg.addProperty("activityType", a.get("activityType").getAsInt());
                rg.addProperty("goodsNum", count * pieces(rg));
                rg.addProperty("isPrice", 1);
            }
            b.add("activityRule", rule);
        }
        return b;
    }

    /** The rule of the activity with this id, or null. */
    static JsonObject rule(JsonObject a, String ruleId) {
        for (JsonElement r : Trade.array(a.get("activityRuleList"))) {
            if (CartApi.str(r.getAsJsonObject(), "id").equals(Trade.nz(ruleId))) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /** A swap (160) activity's rule goods entry for a goods, with its rule, or null. */
    static JsonObject[] swapGoods(JsonObject a, String goodsId) {
        if (a == null || a.get("activityType").getAsInt() != 160) {
            return null;
        }
        for (JsonElement r : Trade.array(a.get("activityRuleList"))) {
            for (JsonElement e : Trade.array(r.getAsJsonObject().get("ruleGoodsList"))) {
                if (goodsId.equals(CartApi.str(e.getAsJsonObject(), "goodsId"))) {
                    return new JsonObject[]{e.getAsJsonObject(), r.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    static boolean isPackage(JsonObject a) {
        return a != null && a.get("activityType").getAsInt() == 20;
    }

    /** Pieces of a package's goods in one package (its minBuyNum, at least 1). */
    static int pieces(JsonObject ruleGoods) {
        return ruleGoods.has("minBuyNum") ? Math.max(1, ruleGoods.get("minBuyNum").getAsInt()) : 1;
    }

    /** The price of one package: its goods' prices summed. */
    static double packagePrice(JsonObject rule) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonElement e : Trade.array(rule.get("ruleGoodsList"))) {
            sum = sum.add(java.math.BigDecimal.valueOf(e.getAsJsonObject().get("price").getAsDouble()));
        }
        return Trade.money(sum);
    }

    /** The activity's object for a goods (ActivityObjectBean: price, stock, limit), or null. */
    JsonObject activityObject(JsonObject a, String goodsId) {
        if (goodsEntry(a, goodsId) == null) {
            return null;
        }
        return GoodsApi.activityView(store, a, goodsId, store.now()).getAsJsonObject("activityObject");
    }

    /**
     * The store's running store activities (StoreActivity: whole-cart reductions and gifts), from
     * the seed's "storeActivities" (times in minutes from the start of the stand-in).
     */
    List<JsonObject> storeActivities(String storeId) {
        List<JsonObject> out = new ArrayList<>();
        long now = store.now();
        for (JsonObject a : storeActivities) {
            if (storeId.equals(CartApi.str(a, "storeId")) && a.get("startTime").getAsLong() <= now && now < a.get("endTime").getAsLong()) {
                out.add(a.deepCopy());
            }
        }
        return out;
    }

    /** The store's running coupon activities (type 90), as CartCouponBean. */
    List<JsonObject> couponActivities(String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : all()) {
            if (a.get("activityType").getAsInt() == 90 && status(a) == 20) {
                JsonObject b = a.deepCopy();
                b.remove("objects");
                b.addProperty("id", id(a));
                JsonArray rules = Trade.array(a.get("activityRuleList"));
                if (rules.size() > 0) {
                    b.add("activityRule", rules.get(0));
                }
                out.add(b);
            }
        }
        return out;
    }

    /** The member's coupons (CouponBean), not yet used. */
    List<JsonObject> memberCoupons(String memberId, Trade trade) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.catalog().memberCoupons(memberId)) {
            if (!trade.usedCoupons.contains(CartApi.str(c, "id"))) {
                JsonObject a = activity(CartApi.str(c, "activityId"));
                if (a != null) {
                    JsonObject bean = activityBean(a, CartApi.str(c, "activityRuleId"));
                    // CouponBean's activity keeps serverTime as an int (seconds are not sent).
                    bean.remove("serverTime");
                    c.add("activity", bean);
                    c.addProperty("activityName", CartApi.str(a, "activityName"));
                }
                out.add(c);
            }
        }
        return out;
    }

    /** The coupon's amount off (its rule's couponSource). */
    static double couponValue(JsonObject coupon) {
        JsonObject rule = coupon.has("activityRule") && coupon.get("activityRule").isJsonObject()
                ? coupon.getAsJsonObject("activityRule") : null;
        return rule == null ? 0 : CartApi.n(CartApi.str(rule, "couponSource"));
    }

    /** The coupon's threshold (its rule's limitWhere). */
    static double couponThreshold(JsonObject coupon) {
        JsonObject rule = coupon.has("activityRule") && coupon.get("activityRule").isJsonObject()
                ? coupon.getAsJsonObject("activityRule") : null;
        return rule == null ? 0 : CartApi.n(CartApi.str(rule, "limitWhere"));
    }

    /**
     * CouponInfo for a bill of this amount: the member's coupons whose threshold it meets are
     * usable store coupons, the others unusable.
     */
    JsonObject couponInfo(Store.Member m, Trade trade, double amount) {
        JsonArray usable = new JsonArray();
        JsonArray invalid = new JsonArray();
        for (JsonObject c : memberCoupons(m.memberId, trade)) {
            boolean expired = c.has("endTime") && !c.get("endTime").isJsonNull() && c.get("endTime").getAsLong() < store.now();
            if (!expired && couponThreshold(c) <= amount) {
                usable.add(c);
            } else {
                invalid.add(c);
            }
        }
        JsonObject info = new JsonObject();
        info.add("storeCouponList", usable);
        info.add("providerCouponList", new JsonArray());
        info.add("invalidCouponList", invalid);
        return info;
    }
}
