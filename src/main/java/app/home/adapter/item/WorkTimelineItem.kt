/*
 * Binds one WorkData entry into a profile timeline row. A tap on the cover opens the work detail
 * through Navigator. The like button shows red or gray depending on like_by_self. Taps on the like
 * button and on iftLike are not handled here: each tags the tapped view with the row position and
 * forwards it to the shared mOnItemClickListener.
 */
package app.home.adapter.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.Navigator
import app.list.item.ListItem
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.user.R
import com.zenlarel.avalon.user.databinding.LayoutItemProfileTimelineBinding
import tech.obnevik.ui.recyclerview.item.RViewHolder

class WorkTimelineItem(val workData: WorkData) : ListItem<WorkData, RViewHolder>(workData) {

    private var binding: LayoutItemProfileTimelineBinding? = null

    override fun onBindData(holder: RViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.getBinding()
        this.binding = binding as? LayoutItemProfileTimelineBinding
        this.binding?.apply {
            this.workData = this@WorkTimelineItem.workData
            flCover.setOnClickListener {
                openWorkDetail(context, it)
            }

            // The icon is chosen again on every bind, so rebinding after like_by_self changes
            // updates the image.
            if (this@WorkTimelineItem.workData.like_by_self) {
                includeLikes.buttonLike.setImageResource(R.mipmap.button_like_red)
            } else {
                includeLikes.buttonLike.setImageResource(R.mipmap.button_like_gray)
            }
            includeLikes.buttonLike.setOnClickListener {
                onLikeClick(position, it)
            }
            includeLikes.iftLike.setOnClickListener {
                onIftLikeClick(position, it)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val itemView = LayoutItemProfileTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(itemView.root, itemView)
    }

    fun openWorkDetail(context: Context, view: View) {
        Navigator.openWorkDetail(context, workData.id, workData.getNavWorkType())
    }

    fun onLikeClick(position: Int, view: View) {
        // The listener only receives the view, so the row position travels in its tag. The two
        // like handlers are told apart by which view is passed.
        view.setTag(position)
        // If no listener is set, the tap does nothing.
        mOnItemClickListener?.onClick(view)

    }

    fun onIftLikeClick(position: Int, view: View) {
        view.setTag(position)
        mOnItemClickListener?.onClick(view)

    }

}
