/*
 * Stand-in for an outside module class (vendor.module.*) that DataUtils.createPresenterByName
 * only makes by name with its no-argument constructor.
 */
package vendor.module.common.presenter;

public class ReportPresenter {
}
