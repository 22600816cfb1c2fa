/*
 * Stand-in for the entry object of the app-update library HomePresenter.kt drives (not served by
 * Maven Central). Written from HomePresenter.kt: it fills updateInfo and clickCallback, then
 * launches UpdateAppActivity, which reads them.
 */
package update

import listener.ClickCallback

object UpdateDialogManager {
    /** The update on offer; UpdateAppActivity shows it. */
    @JvmStatic
    var updateInfo: UpdateInfo = UpdateInfo()

    /** Told of every button click of the dialog; returning true stops the button's own action. */
    @JvmStatic
    var clickCallback: ClickCallback? = null
}
