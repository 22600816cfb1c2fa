/*
 * Stands in for the app's backend (which can't be had): the app versions of the local HTTP
 * stand-in, seeded from the seed's "appVersions" section, for the update check of the home screen.
 */
package backend.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The newest published version of a type (1 = Android) as the app's CheckAppVersion. The app
 * compares versionNo with its own (2201) and wants an .apk download address.
 */
public final class AppVersionApi {
    private static final Map<Store, State> STATES = new WeakHashMap<>();

    private AppVersionApi() {
    }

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
        router.get("blade-base/appversion/getNewestVersion", req -> {
            JsonObject v = state.newest(req.str("versionType"));
            return v == null ? Reply.fail(400, "暂无版本") : Reply.ok(v);
        });
    }

    /** The published versions, guarded by this object's lock. */
    public static final class State {
        private final Store store;
        private final List<JsonObject> versions = new ArrayList<>();

        State(Store store) {
            this.store = store;
            JsonElement seeded = store.seedSection("appVersions");
            if (seeded != null) {
                for (JsonElement e : seeded.getAsJsonArray()) {
                    versions.add(e.getAsJsonObject());
                }
            }
        }

        /**
         * Publishes a version (what the back office does when a new build is out). forceUpdate
         * makes the app offer it on every check and refuse to be dismissed.
         */
        public synchronized void publish(String versionType, int versionNo, String versionName, boolean forceUpdate,
                                         String downloadUrl, String remark) {
            JsonObject v = new JsonObject();
            v.addProperty("id", "v" + versionNo);
            v.addProperty("versionType", versionType);
            v.addProperty("versionNo", String.valueOf(versionNo));
            v.addProperty("versionName", versionName);
            v.addProperty("forceUpdate", forceUpdate ? 1 : 0);
            v.addProperty("downloadUrl", downloadUrl);
            v.addProperty("versionRemark", remark);
            v.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(store.now())));
            versions.add(v);
        }

        /** The version of the type with the highest versionNo, or null. */
        synchronized JsonObject newest(String versionType) {
            JsonObject best = null;
            for (JsonObject v : versions) {
                if (!versionType.equals(v.get("versionType").getAsString())) {
                    continue;
                }
                if (best == null || Integer.parseInt(v.get("versionNo").getAsString())
                        > Integer.parseInt(best.get("versionNo").getAsString())) {
                    best = v;
                }
            }
            return best == null ? null : best.deepCopy();
        }
    }
}
