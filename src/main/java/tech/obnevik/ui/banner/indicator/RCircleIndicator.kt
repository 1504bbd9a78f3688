/*
 * Draws a row of page dots at the bottom centre of this frame and highlights the dot for the
 * current banner page. Callers through ScrollableHost first call setCurrentPage with the page
 * count, which rebuilds the row, then call scrollTo on each page change, which only swaps
 * drawables. Both calls read the two drawable resources, and the dp margins are fixed once at
 * construction. get hands back this frame itself.
 */
package tech.obnevik.ui.banner.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.util.ScreenUtil
import app.banner.view.ScrollableHost
import tech.obnevik.ui.R

class RCircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ScrollableHost<FrameLayout> {

    companion object

    @DrawableRes
    private var normalRes: Int = R.drawable.shape_point_normal

    @DrawableRes
    private var selectedRes: Int = R.drawable.shape_point_selected

    private var marginHorizontal: Int = 0
    private var marginVertical: Int = 0

    init {
        // Converted once against this view's resources: 5 dp on each side and 16 dp for the
        // vertical spacing.
        marginHorizontal = ScreenUtil.dpToPxWith(5f, context.resources)
        marginVertical = ScreenUtil.dpToPxWith(16f, context.resources)
    }


    override fun scrollTo(position: Int, offset: Int) {
        // Expects the dot row built by setCurrentPage to be child 0, so it does nothing until a
        // count above 1 has been set.
        val linearLayout = getChildAt(0) as? ViewGroup ?: return
        val pointSize = linearLayout.childCount
        for (i in 0 until pointSize) {
            val imageView = linearLayout.getChildAt(i) as ImageView
            // Only the dot whose index equals position gets selectedRes. A position outside 0
            // until the dot count leaves every dot normal, for example position 5 with 3 dots.
            if (i == position) {
                imageView.setImageResource(selectedRes)
            } else {
                imageView.setImageResource(normalRes)
            }
            imageView.requestLayout()
        }
    }

    override fun setCurrentPage(count: Int) {
        // Clearing first makes each call replace the old row rather than stack a second one. A
        // count of 0 or 1 leaves the frame empty, so a single page shows no dots.
        removeAllViews()
        if (count <= 1) {
            return
        }
        val content = LinearLayout(context)
        content.orientation = LinearLayout.HORIZONTAL
        // Every dot is a fixed 6 x 6 dp square.
        val params = LinearLayout.LayoutParams(
            ScreenUtil.dpToPx(
                6f
            ), ScreenUtil.dpToPx(6f)
        )
        params.gravity = Gravity.CENTER_VERTICAL
        // Gives 5 dp left and right, 16 dp above and half of that below. The integer division
        // rounds down, so 45 px becomes 22 px.
        params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical / 2)
        for (i in 0 until count) {
            val pointView = ImageView(context)
            // This one params object is shared by every dot in the row.
            pointView.layoutParams = params
            // The row starts with page 0 selected, until scrollTo moves it.
            if (i == 0) {
                pointView.setImageResource(selectedRes)
            } else {
                pointView.setImageResource(normalRes)
            }
            content.addView(pointView)
        }
        val contentParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Centres the row horizontally and pins it to the frame's bottom edge.
        contentParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        addView(content, contentParams)
    }

    /**
     * This only takes effect on the next scrollTo or setCurrentPage call, and dots already
     * drawn keep the old drawable.
     */
    fun setNormalResource(resId: Int) {
        normalRes = resId
    }

    /**
     * Like setNormalResource, this only affects dots that are drawn afterwards.
     */
    fun setSelectedResource(resId: Int) {
        selectedRes = resId
    }

    override fun get(): FrameLayout {
        return this
    }

}
