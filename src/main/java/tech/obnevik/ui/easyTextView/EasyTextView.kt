package tech.obnevik.ui.easyTextView

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView drawn on a rounded, pill-shaped background whose fill and 1dp outline colours are set
 * in code (follow and join buttons).
 */
class EasyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable()
    private val strokeWidth = (resources.displayMetrics.density + 0.5f).toInt()

    init {
        background = shape
    }

    fun setSolidColor(color: Int) {
        shape.setColor(color)
    }

    fun setStrokeColor(color: Int) {
        shape.setStroke(strokeWidth, color)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the height rounds the ends fully.
        shape.cornerRadius = h / 2f
    }
}
