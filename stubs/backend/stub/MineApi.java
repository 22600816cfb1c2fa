/*
 * Stands in for the app's backend (which can't be had): the member's own records of the local HTTP
 * stand-in for the mine page (organisation, daily sign-in, coupons, favourites, often-bought goods,
 * order counts), seeded from the seed's "orgs", "pointsLogTypes" and "favourites" sections.
 * Favourites, claimed coupons and what members bought are the catalogue's (Catalog); points, used
 * coupons and orders the trade stand-in's (Trade, Deals).
 */
package backend.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The mine page's endpoints. Goods, favourites and purchases come from {@link Store#catalog()};
 * the points balance, coupons in use and orders from {@link Trade}.
 */
public final class MineApi {
    /** plType of the daily sign-in in blade-points/pointslog/save. */
    static final int PL_SIGN_IN = 3;
    /** Order states (as the app's order tabs): 1 待付款, 3 待收货, 6 已取消. */
    static final int ORDER_WAIT_PAY = 1;
    static final int ORDER_WAIT_RECEIVE = 3;
    static final int ORDER_CANCELLED = 6;

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    private MineApi() {
    }

    /** The mine state of a store, made from its seed on first use. */
    public static State state(Store store) {
        synchronized (STATES) {
            State s = STATES.get(store);
            if (s == null) {
                s = new State(store);
                STATES.put(store, s);
            }
            return s;
        }
    }

    public static void register(Router router, Store store) {
        final State state = state(store);

        // The member's organisation (OrganizationInfo) with its points, grade and whether the
        // member has signed in today.
        router.get("blade-base/sinobuyorg/get", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject org = state.org(m);
            return org == null ? Reply.fail(400, "机构不存在") : Reply.ok(org);
        });

        // Points: {plType:3} is the daily sign-in, good once a day.
        router.post("blade-points/pointslog/save", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonElement body = req.json();
            if (!body.isJsonObject() || !body.getAsJsonObject().has("plType")) {
                return Reply.fail(400, "缺少积分类型");
            }
            int plType = body.getAsJsonObject().get("plType").getAsInt();
            if (plType != PL_SIGN_IN) {
                return Reply.fail(400, "不支持的积分类型");
            }
            return state.signIn(m) ? Reply.ok(null, "签到成功") : Reply.fail(400, "今日已签到");
        });

        // The member's coupons: isUser 0 = unused and still valid, 3 = unused and expired.
        router.get("blade-base/activitymembercoupon/list", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            return Reply.ok(state.coupons(m.memberId, req.integer("isUser", 0)));
        });

        router.get("blade-base/activitymembercoupon/count",
                req -> Reply.ok(state.coupons(AuthApi.signedIn(store, req).memberId, 0).size()));

        // Favourite goods, newest first, paged (no current/size: all of them); keyword filters
        // by goods name.
        router.get("blade-base/favorites/list", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            List<JsonObject> goods = state.favouriteGoods(m.memberId, req.str("keyword").trim());
            return Reply.ok(page(goods, req));
        });

        // Removes the favourites of the comma-separated goods ids.
        router.post("blade-base/favorites/remove", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            int removed = 0;
            for (String id : req.str("ids").split(",")) {
                if (!id.trim().isEmpty() && state.setFavourite(m.memberId, id.trim(), false, 0)) {
                    removed++;
                }
            }
            return removed == 0 ? Reply.fail(400, "收藏不存在") : Reply.ok(null, "移出成功");
        });

        // Often-bought goods: most bought first (ties: bought last first), paged.
        router.get("blade-base/buyhistory/page", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            return Reply.ok(page(state.oftenBought(m.memberId), req));
        });

        router.get("blade-base/buyhistory/buyHistoryCount",
                req -> Reply.ok(state.oftenBought(AuthApi.signedIn(store, req).memberId).size()));

        // Order counts of the mine page (OrderStatusAmountBean).
        router.get("blade-order/order/orderCollect", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            return Reply.ok(state.orderCounts(m.memberId));
        });
    }

    /**
     * One page as PageInfoBean/GoodsRecordInfo {pages, total, records}. Without "size" the whole
     * list is one page.
     */
    static Map<String, Object> page(List<?> all, Req req) {
        int size = req.integer("size", all.isEmpty() ? 1 : all.size());
        if (size < 1) {
            size = 10;
        }
        return page(all, req.integer("current", 1), size);
    }

    /** One page of the given size; pages start at 1. */
    static Map<String, Object> page(List<?> all, int current, int size) {
        current = Math.max(1, current);
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("total", all.size());
        p.put("pages", (all.size() + size - 1) / size);
        p.put("current", current);
        p.put("size", size);
        p.put("records", new ArrayList<>(all.subList(from, to)));
        return p;
    }

    /**
     * The member records, guarded by this object's lock (never held while Trade's lock is taken).
     */
    public static final class State {
        private final Store store;
        private final Map<String, JsonObject> orgs = new HashMap<>();
        /** Points a points-log type earns (plType → points). */
        private final Map<Integer, Integer> earnPoints = new HashMap<>();
        private final Map<String, LocalDate> signedInOn = new HashMap<>();

        State(Store store) {
            this.store = store;
            for (JsonObject o : section("orgs")) {
                orgs.put(o.get("id").getAsString(), o);
            }
            for (JsonObject r : section("pointsLogTypes")) {
                earnPoints.put(r.get("plType").getAsInt(), r.get("points").getAsInt());
            }
            // The members' favourites before the stand-in started, into the catalogue's set.
            for (JsonObject f : section("favourites")) {
                setFavourite(f.get("memberId").getAsString(), f.get("goodsId").getAsString(), true,
                        f.has("goodsPrice") ? f.get("goodsPrice").getAsDouble() : 0);
            }
        }

        private List<JsonObject> section(String name) {
            List<JsonObject> out = new ArrayList<>();
            JsonElement e = store.seedSection(name);
            if (e != null) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.getAsJsonObject());
                }
            }
            return out;
        }

        // ---- organisation, points, sign-in ----

        /**
         * The member's organisation (OrganizationInfo): the seed's record with the member's points
         * balance and today's sign-in.
         */
        JsonObject org(Store.Member m) {
            JsonObject copy;
            synchronized (this) {
                JsonObject org = orgs.get(m.orgId);
                if (org == null) {
                    return null;
                }
                copy = org.deepCopy();
            }
            copy.addProperty("consumePoints", Trade.of(store).points(m.memberId));
            copy.addProperty("isSignIn", signedInToday(m.memberId) ? "1" : "0");
            return copy;
        }

        public synchronized boolean signedInToday(String memberId) {
            return LocalDate.now().equals(signedInOn.get(memberId));
        }

        /**
         * The daily sign-in: adds the sign-in's points to the member's balance (the one bills
         * spend); false when the member has signed in today already.
         */
        boolean signIn(Store.Member m) {
            int earned;
            synchronized (this) {
                if (signedInToday(m.memberId)) {
                    return false;
                }
                signedInOn.put(m.memberId, LocalDate.now());
                earned = earnPoints.getOrDefault(PL_SIGN_IN, 0);
            }
            Trade trade = Trade.of(store);
            synchronized (trade) {
                trade.points.merge(m.memberId, earned, Integer::sum);
            }
            return true;
        }

        // ---- coupons ----

        /**
         * The member's unused coupons (CouponBean, as the bill offers them): the ones claimed
         * from the catalogue's coupon activities, less those used on an order. Status 0 = not
         * expired, 3 = expired; other statuses list nothing.
         */
        public List<JsonObject> coupons(String memberId, int status) {
            Trade trade = Trade.of(store);
            List<JsonObject> all;
            synchronized (trade) {
                all = new Deals(store).memberCoupons(memberId, trade);
            }
            long now = store.now();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : all) {
                boolean expired = c.has("endTime") && !c.get("endTime").isJsonNull() && c.get("endTime").getAsLong() < now;
                if ((status == 0 && !expired) || (status == 3 && expired)) {
                    c.addProperty("isUser", status);
                    c.add("activity", activityOf(c));
                    out.add(c);
                }
            }
            return out;
        }

        /**
         * The coupon's activity as CouponBean.ActivityBean: its id, name, type, times, promotion
         * type and goodsType 0 (whole store) or 1 (some goods).
         */
        private JsonObject activityOf(JsonObject coupon) {
            String activityId = coupon.has("activityId") ? coupon.get("activityId").getAsString() : "";
            JsonObject source = store.catalog().activity(activityId);
            JsonObject a = new JsonObject();
            a.addProperty("id", activityId);
            a.addProperty("activityName", source != null ? source.get("activityName").getAsString()
                    : coupon.has("activityName") ? coupon.get("activityName").getAsString() : "");
            boolean some = source != null && source.has("objects") && source.getAsJsonArray("objects").size() > 0;
            a.addProperty("goodsType", some ? 1 : 0);
            a.addProperty("promotionType", source != null && source.has("promotionType") ? source.get("promotionType").getAsInt() : 0);
            if (source != null) {
                for (String key : new String[]{"activityType", "activityDescription", "startTime", "endTime"}) {
                    if (source.has(key)) {
                        a.add(key, source.get(key).deepCopy());
                    }
                }
            }
            return a;
        }

        // ---- favourites ----

        /**
         * Adds (on, with the price it had) or removes a favourite goods of the member; the set is
         * the catalogue's. Returns whether the set changed.
         */
        public boolean setFavourite(String memberId, String goodsId, boolean on, double price) {
            Catalog catalog = store.catalog();
            synchronized (catalog) {
                if (catalog.isFavourite(memberId, goodsId) == on || (on && catalog.goods(goodsId) == null)) {
                    return false;
                }
                catalog.setFavourite(memberId, goodsId, price, on);
                return true;
            }
        }

        /** The member's favourite goods, newest first, whose name holds the keyword. */
        List<JsonObject> favouriteGoods(String memberId, String keyword) {
            List<String> ids = new ArrayList<>(store.catalog().favourites(memberId).keySet());
            Collections.reverse(ids);
            List<JsonObject> out = new ArrayList<>();
            for (String id : ids) {
                JsonObject g = store.catalog().goods(id);
                if (g == null || (!keyword.isEmpty() && !g.get("goodsName").getAsString().contains(keyword))) {
                    continue;
                }
                JsonObject copy = g.deepCopy();
                copy.addProperty("isFavorite", 1);
                out.add(copy);
            }
            return out;
        }

        // ---- often-bought goods ----

        /** The goods the member bought (the catalogue's record), most bought first, ties bought last first. */
        List<JsonObject> oftenBought(String memberId) {
            Catalog catalog = store.catalog();
            List<Map.Entry<String, Integer>> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : catalog.bought(memberId).entrySet()) {
                if (catalog.goods(e.getKey()) != null) {
                    rows.add(e);
                }
            }
            rows.sort(Comparator.comparingInt((Map.Entry<String, Integer> e) -> e.getValue())
                    .thenComparingLong(e -> catalog.lastBought(memberId, e.getKey())).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : rows) {
                JsonObject copy = catalog.goods(e.getKey()).deepCopy();
                copy.addProperty("isFavorite", catalog.isFavourite(memberId, e.getKey()) ? 1 : 0);
                out.add(copy);
            }
            return out;
        }

        // ---- order counts ----

        /** The member's orders waiting for payment (status 1) and to be received (status 3). */
        Map<String, Object> orderCounts(String memberId) {
            int waitPay = 0;
            int waitReceive = 0;
            Trade trade = Trade.of(store);
            synchronized (trade) {
                for (Trade.Order o : trade.orders(memberId)) {
                    if (o.orderStatus == ORDER_WAIT_PAY) {
                        waitPay++;
                    } else if (o.orderStatus == ORDER_WAIT_RECEIVE) {
                        waitReceive++;
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("waitPay", waitPay);
            m.put("waitReceive", waitReceive);
            return m;
        }
    }

}
