/*
 * Stands in for the app's backend (which can't be had): the goods endpoints of the local HTTP
 * stand-in — categories and their banners, hot words, search, recommendations, goods detail and
 * attributes, the price, stock, promotions and coupons of goods, promotions' goods, favouring a
 * goods and price feedback — computed from the catalogue (Catalog: goods, activities, favourites,
 * what members bought) and the seed's "goodsAdvs", "keywords", "goodsAttrs" and
 * "appRecommendGoods" sections.
 */
package backend.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Goods are the catalogue's records (GoodsBean field names); a goods is on sale while its
 * goodsState is 0. Promotions are the catalogue's activities; coupon activities (type 90) are the
 * goods' coupons, every other running activity that covers a goods is one of its promotions.
 */
public final class GoodsApi {
    /** Activity type of coupon activities. */
    static final int COUPON = 90;
    /** The promotion types goods take part in (every type the app names except coupons). */
    static final int[] PROMOTIONS = {0, 10, 20, 30, 40, 50, 60, 70, 80, 100, 110, 120, 130, 140, 150, 160};

    private GoodsApi() {
    }

    /** Price feedback as posted (with memberId), in the order received. */
    public static final class Feedback {
        public final List<JsonObject> posted = new ArrayList<>();
    }

    public static void register(Router router, Store store) {
        final Catalog catalog = store.catalog();
        final JsonArray goodsAdvs = section(store, "goodsAdvs");
        final JsonArray keywords = section(store, "keywords");
        final JsonArray attrs = section(store, "goodsAttrs");
        final JsonArray recommend = section(store, "appRecommendGoods");
        final Feedback feedback = new Feedback();

        // Every category; the app keeps the shown ones and builds the tree from gcParentId.
        router.get("blade-base/goodsclass/list", req -> {
            AuthApi.signedIn(store, req);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : catalog.classes()) {
                out.add(c.deepCopy());
            }
            return Reply.ok(out);
        });

        // Banners of a category (objectId = its gcIdpath without the last comma), in advSort
        // order.
        router.get("blade-base/goodsadv/list", req -> {
            AuthApi.signedIn(store, req);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : goodsAdvs) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("objectId").getAsString().equals(req.str("objectId"))
                        && a.get("advType").getAsInt() == req.integer("advType", 3)
                        && a.get("type").getAsInt() == req.integer("type", 1)) {
                    out.add(a.deepCopy());
                }
            }
            out.sort(Comparator.comparingInt(a -> a.get("advSort").getAsInt()));
            return Reply.ok(out);
        });

        // Hot words, in their sort order.
        router.get("blade-base/keywords/list", req -> {
            AuthApi.signedIn(store, req);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : keywords) {
                out.add(e.getAsJsonObject().deepCopy());
            }
            out.sort(Comparator.comparingInt(k -> k.get("sort").getAsInt()));
            return Reply.ok(out);
        });

        // The goods the store recommends in the app, those on sale.
        router.get("blade-base/goodslabel/appRecommendGoodsList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : recommend) {
                JsonObject g = catalog.goods(id.getAsString());
                if (g != null && onSale(g)) {
                    out.add(view(store, m, g));
                }
            }
            return Reply.ok(out);
        });

        router.get("blade-es/goods/getGoodsSearchList", req -> search(store, req));

        // A provider's goods on sale, optionally narrowed by a keyword.
        router.get("blade-es/goods/getGoodsList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : catalog.allGoods()) {
                if (onSale(g) && g.get("providerId").getAsString().equals(req.str("prdId"))
                        && matches(catalog, g, req.str("keyword"))) {
                    out.add(view(store, m, g));
                }
            }
            return Reply.ok(page(out, 1, Math.max(out.size(), 1)));
        });

        // One goods on sale, with the member's favourite mark and its H5 description.
        router.get("blade-es/goods/getGoodsInfo", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject g = catalog.goods(req.str("goodsId"));
            if (g == null || !onSale(g)) {
                return Reply.fail(400, "商品不存在或已下架");
            }
            JsonObject out = view(store, m, g);
            JsonObject attr = attr(attrs, g);
            out.addProperty("h5GoodsBody", attr.has("h5GoodsBody") ? attr.get("h5GoodsBody").getAsString() : "");
            return Reply.ok(out);
        });

        // A goods' attributes (instructions, licences, images) by its platform id; a field the
        // seed does not give is empty, and the image list is then the goods' own picture.
        router.get("blade-es/goods-attr/getGoodsAttr", req -> {
            AuthApi.signedIn(store, req);
            String id = req.str("goodsPlatformId");
            JsonObject goods = null;
            for (JsonObject g : catalog.allGoods()) {
                if (g.get("goodsPlatformId").getAsString().equals(id)) {
                    goods = g;
                }
            }
            if (goods == null) {
                return Reply.fail(400, "商品不存在");
            }
            JsonObject out = attr(attrs, goods);
            out.remove("h5GoodsBody");
            return Reply.ok(out);
        });

        // Goods like the ones posted: same brand or same top category, best sellers first, at
        // most six, never the posted goods themselves.
        router.post("blade-es/goods/getIntelligentGoodsList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            List<String> posted = new ArrayList<>();
            List<String> brands = new ArrayList<>();
            List<String> tops = new ArrayList<>();
            for (JsonElement e : req.json().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String id = o.has("goodsId") ? o.get("goodsId").getAsString() : "";
                posted.add(id);
                if (o.has("brandName")) {
                    brands.add(o.get("brandName").getAsString());
                }
                JsonObject g = catalog.goods(id);
                if (g != null) {
                    tops.add(top(g));
                }
            }
            List<JsonObject> like = new ArrayList<>();
            for (JsonObject g : catalog.allGoods()) {
                if (onSale(g) && !posted.contains(g.get("goodsId").getAsString())
                        && (brands.contains(g.get("brandName").getAsString()) || tops.contains(top(g)))) {
                    like.add(g);
                }
            }
            like.sort(Comparator.comparingInt((JsonObject g) -> g.get("salenum").getAsInt()).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : like.subList(0, Math.min(6, like.size()))) {
                out.add(view(store, m, g));
            }
            return Reply.ok(out);
        });

        // The member's price of each goods (the store price; isPrice 0 for goods the member may
        // not buy, see Trade#mayBuy).
        router.get("blade-base/goods/goodsPrice", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject g : goodsOf(catalog, req.str("goodsIds"))) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("goodsId", g.get("goodsId").getAsString());
                p.put("goodsPrice", g.get("goodsPrice").getAsDouble());
                p.put("isPrice", Trade.of(store).mayBuy(m.memberId, g.get("goodsId").getAsString()) ? 1 : 0);
                p.put("isAgreement", 0);
                p.put("priceId", "PR" + g.get("goodsId").getAsString());
                out.add(p);
            }
            return Reply.ok(out);
        });

        // The stock of each goods: the number, as shown, and the validity of the stock.
        router.get("blade-base/goods/goodsStorage", req -> {
            AuthApi.signedIn(store, req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject g : goodsOf(catalog, req.str("goodsIds"))) {
                int storage = g.get("goodsStorage").getAsInt();
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("goodsId", g.get("goodsId").getAsString());
                s.put("goodsTotalStorage", storage);
                s.put("goodsShowStorage", String.valueOf(Math.max(storage, 0)));
                s.put("isStorage", storage > 0 ? 1 : 0);
                s.put("endDate", g.has("validTo") ? g.get("validTo").getAsString() : "");
                s.put("lotno", storage > 0 ? "L" + g.get("goodsId").getAsString() : "");
                out.add(s);
            }
            return Reply.ok(out);
        });

        // The running promotions of each goods, the asked activity first when it is one of them.
        router.get("blade-base/activity/v2/goodsActivity", req -> {
            AuthApi.signedIn(store, req);
            long now = store.now();
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject g : goodsOf(catalog, req.str("goodsIds"))) {
                String goodsId = g.get("goodsId").getAsString();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject a : catalog.runningFor(goodsId, now, PROMOTIONS)) {
                    JsonObject v = activityView(store, a, goodsId, now);
                    if (a.get("activityId").getAsString().equals(req.str("activityId"))) {
                        list.add(0, v);
                    } else {
                        list.add(v);
                    }
                }
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("goodsId", goodsId);
                b.put("isActivity", list.isEmpty() ? 0 : 1);
                b.put("activityList", list);
                b.put("couponList", new ArrayList<>());
                b.put("systemDate", now);
                out.add(b);
            }
            return Reply.ok(out);
        });

        // The coupons that apply to each goods (running coupon activities that cover it), each
        // marked with whether the member holds one already.
        router.get("blade-base/activity/v2/goodsCoupon", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            long now = store.now();
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject g : goodsOf(catalog, req.str("goodsIds"))) {
                String goodsId = g.get("goodsId").getAsString();
                List<JsonObject> coupons = new ArrayList<>();
                for (JsonObject a : catalog.runningFor(goodsId, now, COUPON)) {
                    coupons.add(coupon(store, m, a, now));
                }
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("goodsId", goodsId);
                b.put("isActivity", 0);
                b.put("activityList", new ArrayList<>());
                b.put("couponList", coupons);
                b.put("systemDate", now);
                out.add(b);
            }
            return Reply.ok(out);
        });

        // The goods on sale of a promotion, each with its activity id.
        router.get("blade-es/goods/getGoodsListByActivity", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject a = catalog.activity(req.str("activityId"));
            if (a == null) {
                return Reply.fail(400, "活动不存在");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("objects")) {
                JsonObject g = catalog.goods(e.getAsJsonObject().get("goodsId").getAsString());
                if (g != null && onSale(g)) {
                    JsonObject v = view(store, m, g);
                    v.addProperty("activityId", a.get("activityId").getAsString());
                    out.add(v);
                }
            }
            return Reply.ok(page(out, 1, Math.max(out.size(), 1)));
        });

        // One activity.
        router.get("blade-base/activity/detail", req -> {
            AuthApi.signedIn(store, req);
            JsonObject a = catalog.activity(req.str("id"));
            return a == null ? Reply.fail(400, "活动不存在") : Reply.ok(activityView(store, a, null, store.now()));
        });

        // Favours (isFavorite 0: not yet) or unfavours (1) a goods, as the detail page toggles it.
        router.post("blade-base/favorites/update", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject g = catalog.goods(req.str("favId"));
            if (g == null) {
                return Reply.fail(400, "商品不存在");
            }
            boolean add = req.integer("isFavorite", 0) == 0;
            double price;
            try {
                price = Double.parseDouble(req.str("goodsPrice"));
            } catch (NumberFormatException e) {
                price = g.get("goodsPrice").getAsDouble();
            }
            catalog.setFavourite(m.memberId, g.get("goodsId").getAsString(), price, add);
            return Reply.ok(null, add ? "收藏成功" : "已取消收藏");
        });

        // Price feedback on a goods: the quantity, the price hoped for, who to call back, and the
        // keys of uploaded photos (comma separated, may be empty).
        router.post("blade-base/sinopricefeedback/save", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject body = req.json().getAsJsonObject();
            String goodsId = text(body, "goodsId");
            if (catalog.goods(goodsId) == null) {
                return Reply.fail(400, "商品不存在");
            }
            int num;
            BigDecimal price;
            try {
                num = Integer.parseInt(text(body, "num").trim());
                price = new BigDecimal(text(body, "price").trim());
            } catch (NumberFormatException e) {
                return Reply.fail(400, "请输入正确的数量和价格");
            }
            if (num <= 0 || price.signum() <= 0) {
                return Reply.fail(400, "请输入正确的数量和价格");
            }
            if (text(body, "contacts").trim().isEmpty() || text(body, "tel").trim().isEmpty()) {
                return Reply.fail(400, "请填写联系人和联系方式");
            }
            JsonObject record = body.deepCopy();
            record.addProperty("memberId", m.memberId);
            record.addProperty("createTime", store.now());
            synchronized (feedback) {
                feedback.posted.add(record);
            }
            return Reply.ok(null, "提交成功，感谢您的反馈");
        });
    }

    // ---- search ----

    /**
     * Goods on sale matching the keyword (name, common name, brand or a category name on its
     * path) within a category path; the brand and dosage-form counts of those; then narrowed by
     * brand, dosage form, running promotion, stock and bought-before, sorted by price or sales,
     * and paged.
     */
    private static Reply search(Store store, Req req) {
        Store.Member m = AuthApi.signedIn(store, req);
        Catalog catalog = store.catalog();
        long now = store.now();
        String keyword = req.str("keyword").trim();
        String path = req.str("gcIdpath");
        if (!path.isEmpty() && !path.endsWith(",")) {
            path = path + ",";
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : catalog.allGoods()) {
            if (onSale(g) && g.get("gcIdpath").getAsString().startsWith(path) && matches(catalog, g, keyword)) {
                found.add(g);
            }
        }
        List<Map<String, Object>> brandList = counts(found, "brandName");
        List<Map<String, Object>> dosageList = counts(found, "dosageFormName");

        String brand = req.str("brand");
        String dosage = req.str("dosageForm");
        boolean hasActivity = "1".equals(req.str("hasActivity"));
        boolean hasStorage = "1".equals(req.str("hasStorage"));
        boolean isHistory = "1".equals(req.str("isHistory"));
        Map<String, Integer> bought = catalog.bought(m.memberId);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : found) {
            String id = g.get("goodsId").getAsString();
            if ((brand.isEmpty() || brand.equals(g.get("brandName").getAsString()))
                    && (dosage.isEmpty() || dosage.equals(g.get("dosageFormName").getAsString()))
                    && (!hasActivity || !catalog.runningFor(id, now, PROMOTIONS).isEmpty())
                    && (!hasStorage || g.get("goodsStorage").getAsInt() > 0)
                    && (!isHistory || bought.containsKey(id))) {
                hits.add(g);
            }
        }
        String field = req.str("sortField");
        boolean desc = "DESC".equalsIgnoreCase(req.str("sortOrder"));
        if (field.equals("goodsPrice") || field.equals("salenum")) {
            Comparator<JsonObject> by = Comparator.comparingDouble(g -> g.get(field).getAsDouble());
            hits.sort(desc ? by.reversed() : by);
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject g : hits) {
            views.add(view(store, m, g));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("brandList", brandList);
        out.put("dosageFormList", dosageList);
        out.put("goodsList", page(views, req.integer("current", 1), req.integer("size", 12)));
        return Reply.ok(out);
    }

    static boolean matches(Catalog catalog, JsonObject g, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        List<String> texts = new ArrayList<>();
        for (String f : new String[]{"goodsName", "goodsCommName", "goodsPlatformName", "brandName"}) {
            if (g.has(f)) {
                texts.add(g.get(f).getAsString());
            }
        }
        for (String gcId : g.get("gcIdpath").getAsString().split(",")) {
            JsonObject c = catalog.goodsClass(gcId);
            if (c != null) {
                texts.add(c.get("gcName").getAsString());
            }
        }
        for (String t : texts) {
            if (t.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    /** The values of a field with how many goods have each (BrandBean: key, doc_count). */
    private static List<Map<String, Object>> counts(List<JsonObject> goods, String field) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (JsonObject g : goods) {
            if (g.has(field) && !g.get(field).getAsString().isEmpty()) {
                n.merge(g.get(field).getAsString(), 1, Integer::sum);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        n.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("key", e.getKey());
            b.put("doc_count", e.getValue());
            out.add(b);
        });
        return out;
    }

    // ---- shared views ----

    static boolean onSale(JsonObject g) {
        return g.get("goodsState").getAsInt() == 0;
    }

    /** A copy of the goods record as the member sees it (its favourite mark added). */
    static JsonObject view(Store store, Store.Member m, JsonObject g) {
        JsonObject v = g.deepCopy();
        v.addProperty("isFavorite", store.catalog().isFavourite(m.memberId, g.get("goodsId").getAsString()) ? 1 : 0);
        return v;
    }

    /** One page of records as GoodsRecordInfo (records, total, pages, current, size). */
    static Map<String, Object> page(List<JsonObject> all, int current, int size) {
        int cur = Math.max(current, 1);
        int sz = Math.max(size, 1);
        int from = Math.min((cur - 1) * sz, all.size());
        int to = Math.min(from + sz, all.size());
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("records", new ArrayList<>(all.subList(from, to)));
        p.put("total", all.size());
        p.put("pages", (all.size() + sz - 1) / sz);
        p.put("current", cur);
        p.put("size", sz);
        return p;
    }

    /**
     * An activity as ActivityListBean: its fields, its status at that time (10 not started, 20
     * running, 30 ended), the server time for the app's countdown and, for a goods, the goods'
     * activity object (activity price and stock; the goods' own where the activity gives none).
     */
    public static JsonObject activityView(Store store, JsonObject a, String goodsId, long now) {
        JsonObject v = a.deepCopy();
        v.remove("objects");
        v.remove("startsInMinutes");
        v.remove("endsInMinutes");
        v.addProperty("id", a.get("activityId").getAsString());
        v.addProperty("serverTime", now);
        v.addProperty("activityStatus", now < a.get("startTime").getAsLong() ? 10 : Catalog.running(a, now) ? 20 : 30);
        if (goodsId != null) {
            JsonObject g = store.catalog().goods(goodsId);
            JsonObject o = Catalog.object(a, goodsId);
            JsonObject obj = new JsonObject();
            obj.addProperty("id", a.get("activityId").getAsString() + "-" + goodsId);
            obj.addProperty("activityId", a.get("activityId").getAsString());
            obj.addProperty("objectType", 1);
            obj.addProperty("objectId", goodsId);
            obj.addProperty("price", o != null && o.has("price") ? o.get("price").getAsDouble() : g.get("goodsPrice").getAsDouble());
            obj.addProperty("storageNum", o != null && o.has("storageNum") ? o.get("storageNum").getAsLong() : g.get("goodsStorage").getAsLong());
            obj.addProperty("goodsImage", g.get("goodsImage").getAsString());
            obj.addProperty("taxPrice", -1);
            obj.addProperty("discountRate", 0);
            obj.addProperty("minBuyNum", g.get("minBuyQty").getAsInt());
            obj.addProperty("maxBuyNum", o != null && o.has("maxBuyNum") ? o.get("maxBuyNum").getAsInt() : 0);
            obj.addProperty("isUse", 1);
            v.add("activityObject", obj);
        }
        return v;
    }

    /** A coupon activity as CartCouponBean (its first rule), marked when the member holds one. */
    static JsonObject coupon(Store store, Store.Member m, JsonObject a, long now) {
        JsonObject c = activityView(store, a, null, now);
        c.remove("activityRuleList");
        JsonObject rule = a.getAsJsonArray("activityRuleList").get(0).getAsJsonObject();
        c.add("activityRule", rule.deepCopy());
        boolean held = false;
        for (JsonObject mc : store.catalog().memberCoupons(m.memberId)) {
            held |= mc.get("activityRuleId").getAsString().equals(rule.get("id").getAsString());
        }
        c.addProperty("isReceiveCoupon", held ? 1 : 0);
        return c;
    }

    // ---- helpers ----

    private static JsonArray section(Store store, String name) {
        JsonElement e = store.seedSection(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** The goods of a comma-separated id list, known ones only, in the order asked. */
    private static List<JsonObject> goodsOf(Catalog catalog, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject g = catalog.goods(id.trim());
            if (g != null) {
                out.add(g);
            }
        }
        return out;
    }

    /**
     * The seed attributes of a goods' platform id, every known text field present ("" if none);
     * the image list is the goods' own picture unless the seed gives one.
     */
    private static JsonObject attr(JsonArray attrs, JsonObject goods) {
        String platformId = goods.get("goodsPlatformId").getAsString();
        JsonObject out = new JsonObject();
        for (String f : new String[]{"attendingFunction", "contraindication", "drugInteraction", "goodsAttr",
                "goodsBody", "goodsDescUrl", "goodsDescription", "goodsImageMore", "goodsKeywords", "goodsLicence",
                "goodsSource", "goodsXz", "indication", "mattersAttention", "medComponent", "mobileBody",
                "monthValidity", "productionLicenseNo", "registrant", "scopeOfApplication", "sellerGoodsBigClass",
                "shippingTypeName", "specName", "storageConditionName", "storageRemark", "structure",
                "untowardEffect", "usageDosage", "useTaboo", "videoUrl"}) {
            out.addProperty(f, "");
        }
        out.addProperty("goodsAttrId", "GA" + platformId);
        JsonArray images = new JsonArray();
        images.add(text(goods, "goodsImage"));
        out.add("goodsImgList", images);
        for (JsonElement e : attrs) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("goodsPlatformId").getAsString().equals(platformId)) {
                for (Map.Entry<String, JsonElement> f : a.entrySet()) {
                    out.add(f.getKey(), f.getValue().deepCopy());
                }
            }
        }
        return out;
    }

    /** The first category of the goods' path. */
    private static String top(JsonObject g) {
        return g.get("gcIdpath").getAsString().split(",")[0];
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
