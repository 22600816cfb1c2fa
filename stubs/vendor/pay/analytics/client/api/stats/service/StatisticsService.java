/*
 * Stand-in for the statistics service type of the pay SDK's analytics client (vendor.pay.*),
 * whose internals no registry serves in readable form. DataUtils only hands it out.
 */
package vendor.pay.analytics.client.api.stats.service;

public interface StatisticsService {
}
