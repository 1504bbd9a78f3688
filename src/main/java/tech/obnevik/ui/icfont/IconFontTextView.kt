/*
 * A TextView whose typeface is loaded from the fonts/iconfont.ttf asset when it is built, so its
 * characters draw as glyphs from that icon font.
 */
package tech.obnevik.ui.icfont

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 使用 assets 中的图标字体显示图标的 TextView
 */
class IconFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatTextView(
        context, attrs,
        defStyle
    ) {

    init {
        applyIconFont(context, attrs)
    }

    fun applyIconFont(context: Context, attrs: AttributeSet?) {
        // Each call creates a new Typeface from assets. createFromAsset throws if the file cannot
        // be found.
        typeface = Typeface.createFromAsset(context.assets, // 引入字体
            "fonts/iconfont.ttf")
    }
}
