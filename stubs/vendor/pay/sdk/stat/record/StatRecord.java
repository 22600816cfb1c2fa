/*
 * Stand-in for the statistics record inside the pay SDK (vendor.pay.*), whose internals no
 * registry serves in readable form. Written from app/util/DataUtils: a map of record id to record
 * data, stored as the JSON text of that map.
 */
package vendor.pay.sdk.stat.record;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class StatRecord {

    /** Record id to record data, in the order they were added. */
    public final Map<String, String> records = new LinkedHashMap<>();

    public StatRecord() {
    }

    /** Reads the JSON text toJson() wrote; malformed text throws IllegalArgumentException. */
    public StatRecord(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                records.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a stat record: " + e.getMessage(), e);
        }
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : records.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
