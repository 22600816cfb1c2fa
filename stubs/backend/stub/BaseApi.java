/*
 * Stands in for the app's backend (which can't be had): the blade-base and blade-dict endpoints
 * of the local HTTP stand-in (articles, advert positions, store, message count).
 */
package backend.stub;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Store-side endpoints of the start and sign-in path. Member endpoints answer for the signed-in
 * member's store.
 */
public final class BaseApi {

    private BaseApi() {
    }

    public static void register(Router router, Store store) {
        // Platform articles of a column, e.g. acCode=register&acType=2: the agreements.
        router.get("blade-base/article/platformList",
                req -> Reply.ok(store.articles(req.str("acCode"), req.integer("acType", 0))));

        // An advert position and its adverts (launch: openAdv, login: loginAdv, search:
        // goodsSearch). storeId "0" is the platform's; without storeId the member's store is
        // looked up first, then the platform's. The apClass query value is not matched.
        router.get("blade-base/advposition/advPosition", req -> {
            String apKey = req.str("apKey");
            int apType = req.integer("apType", 0);
            Store.AdvPosition p;
            if (req.param("storeId") != null) {
                p = store.position(apKey, apType, req.str("storeId"));
            } else {
                Store.Member m = AuthApi.memberOrNull(store, req);
                p = m == null ? null : store.position(apKey, apType, m.storeId);
                if (p == null) {
                    p = store.position(apKey, apType, "0");
                }
            }
            if (p == null) {
                return Reply.ok(null, "暂无数据");
            }
            return Reply.ok(positionWithAdverts(store, p));
        });

        router.get("blade-base/store/detail", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonObject s = store.store(m.storeId);
            return s == null ? Reply.fail(400, "店铺不存在") : Reply.ok(s);
        });

        router.get("blade-dict/storeAttrbute/getAttrbuteList",
                req -> Reply.ok(store.storeAttrs(AuthApi.signedIn(store, req).storeId)));

        // Number of the member's unread messages.
        router.get("blade-base/sinonotice/msgInner",
                req -> Reply.ok(store.unreadMessages(AuthApi.signedIn(store, req).memberId)));
    }

    /**
     * A position as the app's TemplateStorePartsVOListBean: the part and its shown adverts.
     */
    static Map<String, Object> positionWithAdverts(Store store, Store.AdvPosition p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("apId", p.apId);
        m.put("apKey", p.apKey);
        m.put("apClass", p.apClass);
        m.put("isUse", p.isUse);
        m.put("advVos", store.adverts(p.apId));
        return m;
    }
}
