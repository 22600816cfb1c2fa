/*
 * Stands in for the app's backend (which can't be had): the goods catalogue of the local HTTP
 * stand-in (goods, categories, providers), read from the seed's "goods", "goodsClasses" and
 * "providers" sections. Stock changes as orders take goods.
 */
package backend.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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

    Catalog(Store store) {
        add(store.other.get("goods"), null);
        add(store.other.get("goodsClasses"), classes);
        add(store.other.get("providers"), providers);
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
}
