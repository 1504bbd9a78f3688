/*
 * Maps selected values to x positions with valueToX and back with xToValue. onDraw paints the
 * shading, frame lines and thumbs from those positions, and touch moves update the selected
 * values. A drag starts only when ACTION_DOWN lands near a thumb, which is recorded in
 * pressedThumb. MOVE and UP then act on that thumb alone, and UP clears it again. Setting either
 * selected value redraws the view.
 */
package com.zenlarel.avalon.media.video.trimmer.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import app.util.ScreenUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Two-thumb range bar laid over the thumbnail strip. Values from absoluteMin to absoluteMax span
 * the width less a 35dp margin on each side, and the thumbs sit just outside the selected range,
 * which stays at least the minimum cut time long. The listener gets the MotionEvent action: 0
 * when a thumb is pressed, 2 while it is dragged (with notifyWhileDragging), 1 when it is let go.
 * Touches away from the thumbs are not taken, so they reach the strip below.
 */
@SuppressLint("ViewConstructor")
class RangeSeekBarView(
    context: Context,
    private val absoluteMin: Long,
    private val absoluteMax: Long
) : View(context) {

    enum class Thumb { MIN, MAX }

    interface OnRangeSeekBarChangeListener {
        fun onRangeSeekBarValuesChanged(
            bar: RangeSeekBarView,
            minValue: Long,
            maxValue: Long,
            action: Int,
            isMin: Boolean,
            pressedThumb: Thumb?
        )
    }

    private val margin = ScreenUtil.dpToPx(35f).toFloat()
    private val thumbWidth = ScreenUtil.dpToPx(12f).toFloat()
    private val lineWidth = ScreenUtil.dpToPx(2f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var minCutTime = 0L
    private var notifyWhileDragging = false
    private var listener: OnRangeSeekBarChangeListener? = null
    private var pressedThumb: Thumb? = null

    var selectedMinValue: Long = absoluteMin
        set(value) {
            field = value
            invalidate()
        }

    var selectedMaxValue: Long = absoluteMax
        set(value) {
            field = value
            invalidate()
        }

    fun setMin_cut_time(minCutTime: Long) {
        this.minCutTime = minCutTime
    }

    fun setNotifyWhileDragging(notifyWhileDragging: Boolean) {
        this.notifyWhileDragging = notifyWhileDragging
    }

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener) {
        this.listener = listener
    }

    /**
     * Linear map: with absoluteMin 0, absoluteMax 10000, width 1000 px and a 100 px margin, value
     * 5000 lands at 100 + 5000 * 800 / 10000 = 500.
     */
    private fun valueToX(value: Long): Float =
        margin + (value - absoluteMin) * (width - 2 * margin) / (absoluteMax - absoluteMin)

    /**
     * Inverse of valueToX, with the result truncated toward zero by toLong. An x beyond the
     * margins gives values outside the absolute range, which onTouchEvent then clamps.
     */
    private fun xToValue(x: Float): Long =
        absoluteMin + ((x - margin) / (width - 2 * margin) * (absoluteMax - absoluteMin)).toLong()

    private fun thumbAt(x: Float): Thumb? {
        // Distances are measured to thumb centres. The min thumb is drawn thumbWidth wide to the
        // left of its value's x, and the max thumb to the right of its x.
        val minDistance = abs(x - (valueToX(selectedMinValue) - thumbWidth / 2))
        val maxDistance = abs(x - (valueToX(selectedMaxValue) + thumbWidth / 2))
        return when {
            // A press more than one thumb width from both centres picks nothing. When both thumbs
            // are in reach, the nearer one wins, and a tie goes to MIN.
            minDistance > thumbWidth && maxDistance > thumbWidth -> null
            minDistance <= maxDistance -> Thumb.MIN
            else -> Thumb.MAX
        }
    }

    private fun notifyListener(action: Int) {
        listener?.onRangeSeekBarValuesChanged(
            this, selectedMinValue, selectedMaxValue, action, pressedThumb == Thumb.MIN, pressedThumb
        )
    }

    /**
     * Takes whatever size the parent offers, so a WRAP_CONTENT spec fills the available space.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val minX = valueToX(selectedMinValue)
        val maxX = valueToX(selectedMaxValue)
        val bottom = height.toFloat()
        // the parts left out are shaded
        paint.color = 0x99000000.toInt()
        canvas.drawRect(margin, 0f, minX, bottom, paint)
        canvas.drawRect(maxX, 0f, width - margin, bottom, paint)
        paint.color = Color.WHITE
        canvas.drawRect(minX, 0f, maxX, lineWidth, paint)
        canvas.drawRect(minX, bottom - lineWidth, maxX, bottom, paint)
        canvas.drawRect(minX - thumbWidth, 0f, minX, bottom, paint)
        canvas.drawRect(maxX, 0f, maxX + thumbWidth, bottom, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // On a miss the elvis return skips the assignment and returns false, so the touch
                // falls through to the views below.
                pressedThumb = thumbAt(event.x) ?: return false
                // Stops the parent from intercepting the rest of the gesture while a thumb is
                // held.
                parent?.requestDisallowInterceptTouchEvent(true)
                notifyListener(MotionEvent.ACTION_DOWN)
            }
            MotionEvent.ACTION_MOVE -> {
                val thumb = pressedThumb ?: return false
                val value = xToValue(event.x)
                if (thumb == Thumb.MIN) {
                    // Clamps the value between absoluteMin and selectedMaxValue - minCutTime. For
                    // example, with max at 8000 and minCutTime 3000, the min thumb stops at 5000.
                    selectedMinValue = max(min(value, selectedMaxValue - minCutTime), absoluteMin)
                } else {
                    // Mirror of the min case. With min at 2000 and minCutTime 3000, the max thumb
                    // cannot go below 5000 or above absoluteMax.
                    selectedMaxValue = min(max(value, selectedMinValue + minCutTime), absoluteMax)
                }
                if (notifyWhileDragging) {
                    notifyListener(MotionEvent.ACTION_MOVE)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressedThumb == null) return false
                // CANCEL is reported as ACTION_UP as well, so the listener sees a single release
                // code either way.
                notifyListener(MotionEvent.ACTION_UP)
                pressedThumb = null
            }
        }
        return true
    }
}
