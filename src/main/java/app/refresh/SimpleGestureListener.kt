/*
 * No-op OnGestureListener: each void callback does nothing and each Boolean callback returns
 * false, reporting the event as not consumed. Subclasses override only the gestures they need.
 */
package app.refresh

import android.view.GestureDetector
import android.view.MotionEvent

open class SimpleGestureListener : GestureDetector.OnGestureListener {
    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }

}
