/*
 * Stand-in for the statistics service holder of the pay SDK's analytics client (vendor.pay.*),
 * whose internals no registry serves in readable form. Written from app/util/DataUtils, which
 * fills both statics once.
 */
package vendor.pay.analytics.client.api.stats.service;

import vendor.pay.analytics.client.api.stats.StatisticsCore;

public class StatisticsHolder implements StatisticsService {

    public static StatisticsService service;
    public static StatisticsCore core;
}
