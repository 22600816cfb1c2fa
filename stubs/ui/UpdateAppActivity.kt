/*
 * Stand-in for the update screen of the app-update library HomePresenter.kt drives (not served by
 * Maven Central). Written from HomePresenter.kt and the app's update_dialog layout: shows
 * UpdateDialogManager.updateInfo in the configured layout (views tv_update_title,
 * tv_update_content, btn_update_sure, btn_update_cancel, each optional) or in a plain dialog. "Sure"
 * opens the download address; "cancel" closes the screen. A forced update hides cancel and cannot
 * be closed with back. Each click is first offered to UpdateDialogManager.clickCallback.
 */
package ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import lib.log.core.Logger
import update.UpdateDialogManager
import vendor.pay.sdk.global.AppContextHolder

class UpdateAppActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = UpdateDialogManager.updateInfo
        val layoutRes = info.uiConfig.layoutRes
        val root: View = if (info.uiConfig.mode == "CUSTOM" && layoutRes != null) {
            layoutInflater.inflate(layoutRes, null)
        } else {
            plainLayout()
        }
        setContentView(root)
        setFinishOnTouchOutside(false)

        viewByName<TextView>(root, "tv_update_title")?.text = info.title
        viewByName<TextView>(root, "tv_update_content")?.text = info.content
        viewByName<View>(root, "btn_update_sure")?.setOnClickListener { onSure() }
        val cancel = viewByName<View>(root, "btn_update_cancel")
        if (info.config.forceUpdate) {
            cancel?.visibility = View.GONE
        } else {
            cancel?.setOnClickListener { onCancel() }
        }
    }

    private fun onSure() {
        if (UpdateDialogManager.clickCallback?.onClick() == true) {
            return
        }
        val url = UpdateDialogManager.updateInfo.apkUrl
        if (url.isNullOrEmpty()) {
            Logger.log("no download address")
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                Logger.log("cannot open download address: " + e.message)
            }
        }
        if (!UpdateDialogManager.updateInfo.config.forceUpdate) {
            finish()
        }
    }

    private fun onCancel() {
        if (UpdateDialogManager.clickCallback?.onClick() == true) {
            return
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!UpdateDialogManager.updateInfo.config.forceUpdate) {
            onCancel()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <V : View> viewByName(root: View, name: String): V? {
        val id = resources.getIdentifier(name, "id", packageName)
        return if (id == 0) null else root.findViewById<View>(id) as V?
    }

    /** The dialog for the non-custom modes: title, content and the two buttons. */
    private fun plainLayout(): View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(pad, pad, pad, pad)
        val title = TextView(this)
        title.id = idFor("tv_update_title")
        title.textSize = 18f
        layout.addView(title)
        val content = TextView(this)
        content.id = idFor("tv_update_content")
        content.setPadding(0, pad, 0, pad)
        layout.addView(content)
        val buttons = LinearLayout(this)
        buttons.gravity = Gravity.END
        val cancel = Button(this)
        cancel.id = idFor("btn_update_cancel")
        cancel.text = getString(android.R.string.cancel)
        buttons.addView(cancel)
        val sure = Button(this)
        sure.id = idFor("btn_update_sure")
        sure.text = getString(android.R.string.ok)
        buttons.addView(sure)
        layout.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return layout
    }

    private fun idFor(name: String): Int {
        val id = resources.getIdentifier(name, "id", packageName)
        return if (id != 0) id else View.generateViewId()
    }

    companion object {
        /** Opens the update screen from the application context AppContextHolder holds. */
        @JvmStatic
        fun launch() {
            val context: Context = AppContextHolder.context ?: run {
                Logger.log("请先调用初始化init")
                return
            }
            val intent = Intent(context, UpdateAppActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
