/*
 * Stand-in for the cashier statistics configuration inside the pay SDK (vendor.pay.*), whose
 * internals no registry serves in readable form. DataUtils only declares a field of this type.
 */
package vendor.pay.sdk.stat;

public class CashierConfig {
}
