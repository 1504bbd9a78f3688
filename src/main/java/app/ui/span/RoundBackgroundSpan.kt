/*
 * Draws its text over a rounded, coloured rectangle. getSize measures the text plus padding and
 * stores the width in a field. draw reads that field for the rectangle, so getSize must run before
 * draw.
 */
package app.ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundBackgroundSpan(
    private val backgroundColor: Int,
    private val cornerRadius: Int
) : ReplacementSpan() {
    /**
     * Last width computed by getSize. While it is 0 the background has no width.
     */
    private var textWidth = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The Paint is shared with the rest of the text, so its colour is saved and restored
        // around the fill. Anti-aliasing is left switched on.
        val textColor = paint.color
        paint.color = backgroundColor
        paint.isAntiAlias = true
        // The box spans ascent to descent around baseline y. With ascent -30, descent 8 and y 100
        // it runs from 70 to 108.
        val rect =
            RectF(x, y.toFloat() + paint.ascent(), x + textWidth.toFloat(), y + paint.descent())
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        paint.color = textColor
        // The text starts cornerRadius past x so it sits inside the left padding.
        canvas.drawText(text, start, end, x + cornerRadius, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        // The corner radius doubles as horizontal padding on both sides of the text
        textWidth = (paint.measureText(text, start, end) + 2 * cornerRadius).toInt()
        // Text measuring 50 with cornerRadius 6 yields 62.
        return textWidth
    }
}
