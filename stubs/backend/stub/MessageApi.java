/*
 * Stands in for the app's backend (which can't be had): the member's messages of the local HTTP
 * stand-in (the message centre's lists, marking read, the unread count) and the system pop-up
 * messages of the home screen with their confirmation records, seeded from the seed's "messages",
 * "msgInners" and "msgInnerRecords" sections.
 */
package backend.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Message endpoints. The home badge count (blade-base/sinonotice/msgInner) is BaseApi's; it
 * counts the same unread messages this class marks read.
 */
public final class MessageApi {
    private static final Map<Store, State> STATES = new WeakHashMap<>();

    private MessageApi() {
    }

    /** The pop-up message state of a store, made from its seed on first use. */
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

        // One page of the member's messages of a type (1 arrival, 2 order, 3 promotion) and read
        // status (0 unread, 1 read), newest first (GoodsNotifyBean records).
        router.get("blade-base/sinonotice/msgList", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            String msgType = req.str("msgType");
            String readStatus = String.valueOf(req.integer("readStatus", 0));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store) {
                List<Store.Message> list = new ArrayList<>();
                for (Store.Message msg : store.messages) {
                    if (m.memberId.equals(msg.memberId) && (msgType.isEmpty() || msgType.equals(msg.msgType))
                            && readStatus.equals(msg.readStatus)) {
                        list.add(msg);
                    }
                }
                list.sort(Comparator.comparing((Store.Message x) -> x.createDate).reversed());
                for (Store.Message msg : list) {
                    rows.add(notifyRecord(store, msg));
                }
            }
            if (req.param("size") == null) {
                // Without a size: pages of 10.
                return Reply.ok(MineApi.page(rows, req.integer("current", 1), 10));
            }
            return Reply.ok(MineApi.page(rows, req));
        });

        // Marks one of the member's messages read.
        router.post("blade-base/sinonotice/readMsg", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            String noticeId = req.str("noticeId");
            synchronized (store) {
                for (Store.Message msg : store.messages) {
                    if (msg.noticeId.equals(noticeId) && m.memberId.equals(msg.memberId)) {
                        msg.readStatus = "1";
                        return Reply.ok(null);
                    }
                }
            }
            return Reply.fail(400, "消息不存在");
        });

        // Number of the member's unread messages.
        router.get("blade-base/sinonotice/msgCount",
                req -> Reply.ok(store.unreadMessages(AuthApi.signedIn(store, req).memberId)));

        // The system pop-up messages of the member's store that the member has not confirmed yet.
        router.get("blade-base/msginner/list", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            return Reply.ok(state.unconfirmed(m));
        });

        // Confirms a pop-up message: {"msgInnerId": id}.
        router.post("blade-base/msginnerrecord/save", req -> {
            Store.Member m = AuthApi.signedIn(store, req);
            JsonElement body = req.json();
            String id = body.isJsonObject() && body.getAsJsonObject().has("msgInnerId")
                    ? body.getAsJsonObject().get("msgInnerId").getAsString() : "";
            return state.confirm(m, id) ? Reply.ok(null) : Reply.fail(400, "消息不存在");
        });
    }

    /** A message as the app's GoodsNotifyBean; an arrival notice carries its goods. */
    static Map<String, Object> notifyRecord(Store store, Store.Message msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", msg.noticeId);
        r.put("noticeId", msg.noticeId);
        r.put("memberId", msg.memberId);
        r.put("msgType", msg.msgType);
        r.put("noticeTitle", msg.noticeTitle);
        r.put("noticeContent", msg.noticeContent);
        r.put("objectId", msg.objectId);
        r.put("readStatus", msg.readStatus);
        r.put("createDate", msg.createDate);
        JsonObject g = "1".equals(msg.msgType) ? store.catalog().goods(msg.objectId) : null;
        if (g != null) {
            r.put("goodsName", g.get("goodsName").getAsString());
            r.put("goodsImage", g.get("goodsImage").getAsString());
            r.put("goodsSpec", g.get("goodsSpec").getAsString());
            r.put("brandName", g.get("brandName").getAsString());
        }
        return r;
    }

    /** The pop-up messages and who confirmed them, guarded by this object's lock. */
    public static final class State {
        private final Store store;
        private final List<JsonObject> msgInners = new ArrayList<>();
        /** "memberId/msgInnerId" of each confirmation. */
        private final Set<String> records = new HashSet<>();
        private int nextId = 1;

        State(Store store) {
            this.store = store;
            JsonElement seeded = store.seedSection("msgInners");
            if (seeded != null) {
                for (JsonElement e : seeded.getAsJsonArray()) {
                    msgInners.add(e.getAsJsonObject());
                }
            }
            JsonElement recs = store.seedSection("msgInnerRecords");
            if (recs != null) {
                for (JsonElement e : recs.getAsJsonArray()) {
                    JsonObject r = e.getAsJsonObject();
                    records.add(r.get("memberId").getAsString() + "/" + r.get("msgInnerId").getAsString());
                }
            }
        }

        /**
         * Publishes a pop-up message to a store's members (what the back office does); level "1"
         * messages sign the member out when dismissed. Returns its id.
         */
        public synchronized String publish(String storeId, String title, String content, String level) {
            JsonObject m = new JsonObject();
            String id = "mi-new-" + nextId++;
            m.addProperty("id", id);
            m.addProperty("storeId", storeId);
            m.addProperty("msgTitle", title);
            m.addProperty("msgContent", content);
            m.addProperty("contentLevel", level);
            m.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(store.now())));
            msgInners.add(m);
            return id;
        }

        synchronized List<JsonObject> unconfirmed(Store.Member member) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : msgInners) {
                if (member.storeId.equals(m.get("storeId").getAsString())
                        && !records.contains(member.memberId + "/" + m.get("id").getAsString())) {
                    out.add(m.deepCopy());
                }
            }
            return out;
        }

        synchronized boolean confirm(Store.Member member, String msgInnerId) {
            for (JsonObject m : msgInners) {
                if (m.get("id").getAsString().equals(msgInnerId) && member.storeId.equals(m.get("storeId").getAsString())) {
                    records.add(member.memberId + "/" + msgInnerId);
                    return true;
                }
            }
            return false;
        }

        /** Whether the member confirmed the pop-up message. */
        public synchronized boolean confirmed(String memberId, String msgInnerId) {
            return records.contains(memberId + "/" + msgInnerId);
        }
    }
}
