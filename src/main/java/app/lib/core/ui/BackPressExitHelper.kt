/*
 * Implements double-back-to-exit. The first back press shows a toast and arms exit for 2000 ms,
 * and a second press inside that window finishes the activity. If the window lapses, resetTask on
 * the main-thread handler disarms it and hides the toast. The host activity must forward its
 * onKeyDown calls here.
 */
package app.lib.core.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.widget.Toast

class BackPressExitHelper(val activity: Activity) {
    var appName: String
    var toast: Toast? = null
    var exitPending = false
    var handler: Handler? = Handler(Looper.getMainLooper())
    val resetTask: Runnable = Runnable { resetState() }

    init {
        appName = activity.applicationContext.applicationInfo
                ?.loadLabel(activity.packageManager).toString()
    }


    private fun resetState() {
        exitPending = false
        toast?.cancel()
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (exitPending) {
                    // Cancels the pending reset so it cannot run after the activity finishes.
                    handler?.removeCallbacks(resetTask)
                    toast?.cancel()
                    activity.finish()
                    System.gc()
                } else {
                    exitPending = true
                    if (toast == null) {
                        // Created once and reused on later presses, with its text set after
                        // creation.
                        toast = Toast.makeText(activity.applicationContext, "", Toast.LENGTH_SHORT)
                        toast?.setText("再按一次退出" + appName)
                    }
                    toast?.show()
                    handler?.postDelayed(resetTask, 2000)
                }
                return true
            }
        }
        // Other keys are left for the caller to handle.
        return false
    }

}
