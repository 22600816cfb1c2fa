/*
 * Stands in for the app's backend (which can't be had): the home-page endpoints of the local HTTP
 * stand-in — the store's home template and the content of each of its parts (adverts, navigation,
 * notices, providers, goods floors, promotions, coupons), and claiming a coupon — computed from
 * the seed's "templates", "adverts", "navItems", "articles", "providers", "floors" and
 * "activities" sections.
 */
package backend.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A template part is named by its apId; each part endpoint answers for the part with that apId.
 * A part's providers and activities are listed on the part itself ("providerIds",
 * "activityIds").
 */
public final class HomeApi {

    private HomeApi() {
    }

    public static void register(Router router, Store store) {
        final JsonArray templates = section(store, "templates");
        final JsonArray navItems = section(store, "navItems");
        final JsonArray floors = section(store, "floors");

        // The member's store template of a class and type (the app asks for 1 and 2).
        router.get("blade-base/templatestore/detail", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            for (JsonElement e : templates) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("storeId").getAsString().equals(m.storeId)
                        && t.get("tmpClass").getAsInt() == req.integer("tmpClass", 1)
                        && t.get("tmpType").getAsInt() == req.integer("tmpType", 2)) {
                    return Reply.ok(t.deepCopy());
                }
            }
            return Reply.fail(400, "店铺未配置首页模板");
        });

        // The shown adverts of a part (banners, brand banners, low-price cards, text adverts,
        // pop-up).
        router.get("blade-base/templatepartsadv/list", req -> {
            AuthApi.signedIn(store, req);
            return Reply.ok(store.adverts(req.str("apId")));
        });

        // The first shown advert of a single-advert part; an empty advert when it has none.
        router.get("blade-base/templatepartsadv/detail", req -> {
            AuthApi.signedIn(store, req);
            List<Store.Advert> ads = store.adverts(req.str("apId"));
            return Reply.ok(ads.isEmpty() ? new LinkedHashMap<String, Object>() : ads.get(0));
        });

        // Navigation items of a part for the app (apiOrPc 1) or the PC site (2), in navSort
        // order.
        router.get("blade-base/templatepartsnav/list", req -> {
            AuthApi.signedIn(store, req);
            String apId = req.str("apId");
            int apiOrPc = req.integer("apiOrPc", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : navItems) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("apId").getAsString().equals(apId)
                        && (apiOrPc == 0 || n.get("apiOrPc").getAsInt() == apiOrPc)) {
                    out.add(n.deepCopy());
                }
            }
            out.sort(Comparator.comparingInt(n -> n.get("navSort").getAsInt()));
            return Reply.ok(out);
        });

        // The shown notices (articles) of a part, in articleSort order.
        router.get("blade-base/templatepartsarticle/list", req -> {
            AuthApi.signedIn(store, req);
            String apId = req.str("apId");
            List<Store.Article> out = new ArrayList<>();
            synchronized (store) {
                for (Store.Article a : store.articles) {
                    if (a.articleShow && apId.equals(a.apId)) {
                        out.add(a);
                    }
                }
            }
            out.sort(Comparator.comparingInt(a -> a.articleSort));
            return Reply.ok(out);
        });

        // The providers (logos) a part lists.
        router.get("blade-base/templatepartsprovider/list", req -> {
            AuthApi.signedIn(store, req);
            JsonObject part = part(templates, req.str("apId"));
            List<JsonObject> out = new ArrayList<>();
            if (part != null && part.has("providerIds")) {
                for (JsonElement id : part.getAsJsonArray("providerIds")) {
                    for (JsonObject p : store.catalog().providers()) {
                        if (p.get("providerId").getAsString().equals(id.getAsString())) {
                            out.add(p.deepCopy());
                        }
                    }
                }
            }
            return Reply.ok(out);
        });

        // The floors of a goods part, in floorSort order, without their goods.
        router.get("blade-base/templatepartsfloor/list", req -> {
            AuthApi.signedIn(store, req);
            String apId = req.str("apId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : floors) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("apId").getAsString().equals(apId)) {
                    out.add(floorHead(f));
                }
            }
            out.sort(Comparator.comparingInt(f -> f.get("floorSort").getAsInt()));
            return Reply.ok(out);
        });

        // One floor with its goods on sale and the advert above it.
        router.get("blade-base/templatepartsfloor/detail", req -> {
            AuthApi.signedIn(store, req);
            for (JsonElement e : floors) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("floorId").getAsString().equals(req.str("floorId"))) {
                    JsonObject out = floorHead(f);
                    JsonArray goods = new JsonArray();
                    for (JsonElement id : f.getAsJsonArray("goodsIds")) {
                        JsonObject g = store.catalog().goods(id.getAsString());
                        if (g != null && GoodsApi.onSale(g)) {
                            goods.add(g.deepCopy());
                        }
                    }
                    out.add("templatePartsFloorGoodsVOList", goods);
                    if (f.has("floorAdvVOUpper")) {
                        out.add("floorAdvVOUpper", f.get("floorAdvVOUpper").deepCopy());
                    }
                    return Reply.ok(out);
                }
            }
            return Reply.fail(400, "楼层不存在");
        });

        // The activities of a part: for a Coupon part its running coupon activities (one entry
        // per activity, with its first rule), for an Activity part its promotions that have not
        // ended (running or about to start), with the server time for the countdown.
        router.get("blade-base/templatepartsactivity/list", req -> {
            AuthApi.signedIn(store, req);
            JsonObject part = part(templates, req.str("apId"));
            List<Object> out = new ArrayList<>();
            if (part == null || !part.has("activityIds")) {
                return Reply.ok(out);
            }
            long now = store.now();
            boolean coupons = "Coupon".equals(part.get("apKey").getAsString());
            for (JsonElement id : part.getAsJsonArray("activityIds")) {
                JsonObject a = store.catalog().activity(id.getAsString());
                if (a == null || now >= a.get("endTime").getAsLong()) {
                    continue;
                }
                if (coupons) {
                    if (!Catalog.running(a, now)) {
                        continue;
                    }
                    JsonObject vo = GoodsApi.activityView(store, a, null, now);
                    vo.remove("serverTime");
                    vo.add("activityRule", a.getAsJsonArray("activityRuleList").get(0).deepCopy());
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("activityVO", vo);
                    out.add(info);
                } else {
                    out.add(GoodsApi.activityView(store, a, null, now));
                }
            }
            return Reply.ok(out);
        });

        // Claims a coupon of a coupon activity's rule for the member.
        router.post("blade-base/activitysendcoupon/save", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            String refused = store.catalog().claimCoupon(m.memberId, req.str("activityId"), req.str("ruleId"), store.now());
            return refused == null ? Reply.ok(null, "领取成功") : Reply.fail(400, refused);
        });
    }

    private static JsonArray section(Store store, String name) {
        JsonElement e = store.seedSection(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** The template part with this apId, in any store's template, or null. */
    static JsonObject part(JsonArray templates, String apId) {
        for (JsonElement t : templates) {
            for (JsonElement area : t.getAsJsonObject().getAsJsonArray("templateStoreAreaVOList")) {
                for (JsonElement p : area.getAsJsonObject().getAsJsonArray("templateStorePartsVOList")) {
                    if (p.getAsJsonObject().get("apId").getAsString().equals(apId)) {
                        return p.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** A floor as GoodsFloorBean, without goods and advert. */
    private static JsonObject floorHead(JsonObject f) {
        JsonObject out = new JsonObject();
        out.addProperty("floorId", f.get("floorId").getAsString());
        out.addProperty("apId", f.get("apId").getAsString());
        out.addProperty("floorName", f.get("floorName").getAsString());
        out.addProperty("floorType", f.get("floorType").getAsString());
        out.addProperty("floorSort", f.get("floorSort").getAsInt());
        return out;
    }
}
