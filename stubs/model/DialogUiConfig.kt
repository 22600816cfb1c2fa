/*
 * Stand-in for the dialog look configuration of the app-update library HomePresenter.kt drives
 * (not served by Maven Central). Written from HomePresenter.kt, which builds it with named
 * arguments (hence Kotlin): mode "CUSTOM" shows the dialog from the app's own layout.
 */
package model

data class DialogUiConfig(
    /** "CUSTOM" uses layoutRes; any other mode shows a plain dialog built in code. */
    var mode: String = "SIMPLE",
    /** The layout of a CUSTOM dialog. */
    var layoutRes: Int? = null
)
