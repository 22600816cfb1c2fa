/*
 * Stand-in for the statistics core inside the pay SDK's analytics client (vendor.pay.*), whose
 * internals no registry serves in readable form. Written from app/util/DataUtils, which makes the
 * one instance with the application context and an app id.
 */
package vendor.pay.analytics.client.api.stats;

import android.content.Context;

public class StatisticsCore {

    /** The one instance, made by DataUtils.getStatisticsService on first use. */
    public static StatisticsCore instance;

    public final Context context;
    public final String appId;

    public StatisticsCore(Context context, String appId) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
    }
}
