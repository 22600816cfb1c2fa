/*
 * Part of the stand-in for the app-update library HomePresenter.kt drives (not served by Maven
 * Central): what the update dialog shows and how it behaves.
 */
package update

import model.DialogConfig
import model.DialogUiConfig

data class UpdateInfo(
    /** Where the new version is downloaded from. */
    var apkUrl: String? = null,
    var title: CharSequence = "",
    var content: CharSequence = "",
    var uiConfig: DialogUiConfig = DialogUiConfig(),
    var config: DialogConfig = DialogConfig()
)
