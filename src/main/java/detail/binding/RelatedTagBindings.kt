/*
 * A data-binding adapter for the drawTagChild attribute on a HorizontalScrollView. Each time it
 * runs, it rebuilds the scroll view's content as one horizontal LinearLayout filled with six
 * styled TextView tags. Every tag opens the related-work screen when tapped.
 */
package detail.binding

import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.core.Navigator
import app.util.ResourceUtils
import app.util.ScreenUtil
import com.zenlarel.avalon.model.WorkData
import tech.obnevik.common.R

object RelatedTagBindings {


    @JvmStatic
    @BindingAdapter(value = ["drawTagChild"], requireAll = false)
    fun bindTagChildren(view: HorizontalScrollView, data: WorkData?) {
        // A HorizontalScrollView accepts only one direct child, so clearing first lets a rebind
        // add a fresh LinearLayout without an error.
        view.removeAllViews()
        val linearLayout = LinearLayout(view.context)
        view.addView(linearLayout)
        // The inclusive range 1..6 yields six tags, whose text carries the numbers 1 to 6.
        for (i in 1..6) {
            val tagItem = TextView(view.context)
            tagItem.textSize = 16f
            tagItem.setTextColor(ResourceUtils.getColor(R.color.color_333))


            tagItem.background = ResourceUtils.getDrawable(R.drawable.shape_bgee_corners16)
            tagItem.text = "张三${i}号作品>"

            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each tag gets an 8 dp end margin, converted to pixels, including the last tag.
            layoutParams.marginEnd = ScreenUtil.dpToPx(8f)
            tagItem.layoutParams = layoutParams
            tagItem.setOnClickListener {
                // The tap handler passes only the tag's context, so every tag opens the same
                // related-work destination.
                Navigator.openRelateWork(tagItem.context)
            }
            linearLayout.addView(tagItem)
        }
    }
}
