package tech.obnevik.ui.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view for full-screen pictures. Stands in for the PhotoView copy this package names; written
 * from the app's callers, which only set images, scale types and click listeners. A single tap
 * clicks once it is not part of a double tap; a double tap toggles between normal size and double
 * size.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val scale = if (scaleX > 1f) 1f else 2f
            // Zooms in around the tapped point.
            pivotX = e.x
            pivotY = e.y
            animate().scaleX(scale).scaleY(scale).start()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector alone handles taps, so a double tap does not click twice on the way.
        return detector.onTouchEvent(event)
    }
}
