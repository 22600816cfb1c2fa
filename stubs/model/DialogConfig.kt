/*
 * Stand-in for the update configuration of the app-update library HomePresenter.kt drives (its
 * packages update/model/listener/ui/util; not served by Maven Central). Written from
 * HomePresenter.kt, which builds it with named arguments (hence Kotlin) and reads the show rules.
 */
package model

data class DialogConfig(
    /** Icon shown with the update (the app's launcher icon). */
    var iconRes: Int = 0,
    /** A forced update can only be accepted, and is offered on every check. */
    var forceUpdate: Boolean = false,
    /** Offer the update on every check. */
    var alwaysShow: Boolean = false,
    /** Offer the update on every launch. */
    var showEachLaunch: Boolean = false,
    /** Added to the package name to make the preference key that marks the update as offered. */
    var keySuffix: String = ""
)
