/*
 * A Scroller that ignores any requested duration: both startScroll overloads pass scrollDuration
 * instead, so changing that var alters every later scroll.
 */
package app.banner

import android.content.Context
import android.widget.Scroller

class BannerScroller(context: Context, var scrollDuration: Int) : Scroller(context) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    /**
     * The caller's duration is dropped here too.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

}
