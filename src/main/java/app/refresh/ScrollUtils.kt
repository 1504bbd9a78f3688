/*
 * Decides whether a list-like child can still scroll toward its top, and picks that child out of a
 * container. canChildScrollUp checks an AdapterView's first position and top offset, or scrollY
 * for any other view. It then compares a RecyclerView's first child against its top padding.
 * findScrollableChild takes child 1, or that child's first child when only the inner one is a
 * list.
 */
package app.refresh

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView

object ScrollUtils {

    /**
     * Determines whether it is possible for the child view to scroll up.
     *
     * @param child View to scroll.
     */
    @JvmStatic
    fun canChildScrollUp(child: View): Boolean {
        if (child is AdapterView<*>) {
            if (child.firstVisiblePosition != 0 || child.firstVisiblePosition == 0 && child.getChildAt(0) != null && child.getChildAt(0).top < 0) {
                return true
            }
        } else if (child.scrollY > 0) {
            return true
        }
        if (child is RecyclerView) {
            val target = child
            val itemView = target.getChildAt(0)
            val firstPstion = target.getChildAdapterPosition(itemView)
            // Example: first position 0 with top equal to a paddingTop of 8 gives false; position
            // 3, or top 0 against padding 8, gives true.
            return !(firstPstion == 0 && itemView.top == target.paddingTop)
        }
        return false
    }


    @JvmStatic
    fun findScrollableChild(viewGroup: ViewGroup): View {

        var childView = viewGroup.getChildAt(1)

        if (childView !is RecyclerView && childView !is AdapterView<*>) {
            if (childView is ViewGroup) {
                val targetChildView = childView.getChildAt(0)
                if (targetChildView is RecyclerView || targetChildView is AdapterView<*>)
                    childView = targetChildView
            }
        }

        return childView

    }

}
