/*
 * Converts dp to pixels and reads the screen width and the status bar height from the current
 * Application's resources and window service.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager
import kotlin.jvm.JvmStatic

object ScreenUtil {

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val out = AppContext.getApplication()?.resources?.displayMetrics
        // applyDimension multiplies dp by the display density and toInt truncates: 10 dp at
        // density 2.75 gives 27.5, returned as 27.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, out).toInt()
    }

    @JvmStatic
    fun dpToPxWith(dp: Float, resources: Resources): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        val applicationContext = AppContext.getApplication()
        val wm = applicationContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = AppContext.getApplication()?.resources
        // Looks up the platform dimen by name; a zero id or a missing Application gives 0.
        val resourceId = res?.getIdentifier("status_bar_height", "dimen", "android") ?:0
        return if (resourceId > 0 && res != null)
            res.getDimensionPixelSize(resourceId)
        else 0
    }
}
