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
 * goods). A store activity is one marked "storeActivity": true (whole-cart reductions).
 */
final class Deals {
    private final Store store;

    Deals(Store store) {
        this.store = store;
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
        JsonObject b = a.deepCopy();
        b.remove("objects");
        b.addProperty("id", id(a));
        JsonObject rule = null;
        for (JsonElement r : Trade.array(a.get("activityRuleList"))) {
            if (rule == null || CartApi.str(r.getAsJsonObject(), "id").equals(Trade.nz(ruleId))) {
                rule = r.getAsJsonObject();
            }
        }
        if (rule != null) {
            b.add("activityRule", rule);
        }
        return b;
    }

    /** The activity's object for a goods (ActivityObjectBean), or null. */
    JsonObject activityObject(JsonObject a, String goodsId) {
        JsonObject e = goodsEntry(a, goodsId);
        if (e == null) {
            return null;
        }
        JsonObject o = e.deepCopy();
        o.addProperty("activityId", id(a));
        o.addProperty("objectId", goodsId);
        return o;
    }

    /** Running store activities (whole-cart reductions and gifts). */
    List<JsonObject> storeActivities(String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : all()) {
            if (a.has("storeActivity") && a.get("storeActivity").getAsBoolean() && status(a) == 20) {
                JsonObject b = a.deepCopy();
                b.addProperty("id", id(a));
                out.add(b);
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
