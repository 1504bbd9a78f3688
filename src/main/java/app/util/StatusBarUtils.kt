package app.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtils {

    /**
     * translucent lays the content out behind the status bar; otherwise it starts below the bar.
     * The colour and icons are then set as in setStatusBarStyle.
     */
    fun setStatusBar(
        activity: Activity,
        darkContent: Boolean = true,
        statusBarColor: Int = Color.TRANSPARENT,
        translucent: Boolean = false
    ) {
        val decorView = activity.window.decorView
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = if (translucent) {
            decorView.systemUiVisibility or layoutFlags
        } else {
            decorView.systemUiVisibility and layoutFlags.inv()
        }
        setStatusBarStyle(activity, darkContent, statusBarColor)
    }

    /**
     * Sets only the bar colour and whether its icons and text are dark; the layout is left as it
     * is. Dark icons need API 23, so below that they stay light.
     */
    fun setStatusBarStyle(
        activity: Activity,
        darkContent: Boolean = true,
        statusBarColor: Int = Color.TRANSPARENT
    ) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            decorView.systemUiVisibility = if (darkContent) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
