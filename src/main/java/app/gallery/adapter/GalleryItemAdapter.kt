/*
 * Shows one gallery work in a home feed list and reports taps and first visibility. onBindData
 * saves the position and binding, fills the layout and sets the like icon. It also sends the like,
 * follow, share and comment taps to the inherited item listener, tagging the tapped view with the
 * position. A cover tap preloads a few photos, opens the work detail and records a click. When the
 * home scroll listener calls onItemsVisible, a view event is recorded once per adapter instance,
 * after the cover is at least partly on screen.
 */
package app.gallery.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.guide.BindingVariables
import app.list.item.ListItem
import app.util.AppContext
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.databinding.LayoutItemGalleryBinding
import com.zenlarel.avalon.home.ui.HomeScrollListener
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.TrackData
import tech.obnevik.ui.recyclerview.item.RViewHolder

class GalleryItemAdapter(private val work: WorkData,
                         private val hideFollowButton: Boolean) :
    ListItem<WorkData, RViewHolder>(work), HomeScrollListener.ItemsVisibleListener {

    private var binding: LayoutItemGalleryBinding? = null
    /**
     * Stays -1 until the first bind, so any tracking before then reports "-1" as the position.
     */
    private var position = -1

    override fun onBindData(holder: RViewHolder, position: Int) {
        this.position = position
        // The safe cast leaves binding null for a different layout, and the run block then skips
        // all setup.
        binding = (holder.getBinding() as? LayoutItemGalleryBinding)

        binding?.run {
            setVariable(BindingVariables.workData, work)
            this.hideFollowButton = this@GalleryItemAdapter.hideFollowButton

            flCover.setOnClickListener {
                openWork(it)
            }

            // The like icon is picked on every bind, red when like_by_self is true and gray
            // otherwise.
            if (work.like_by_self) {
                includeButtons.imageLike.setImageResource(R.mipmap.home_item_icon_like_red)
            } else {
                includeButtons.imageLike.setImageResource(R.mipmap.home_item_icon_like_gray)
            }

            includeButtons.buttonLike.setOnClickListener { onLikeClick(position, it) }
            includeProfile.ifFollow.setOnClickListener { onFollowClick(position, it) }
            includeButtons.buttonShare.setOnClickListener { onShareClick(position, it) }
            includeButtons.buttonComment.setOnClickListener {onCommentClick(position, it)}
        }
    }

    /**
     * The listener gets only the view, so the position travels in its tag as a string, for example
     * "4".
     */
    private fun onLikeClick(position: Int, view: View) {
        view.tag = position.toString()
        mOnItemClickListener?.onClick(view)
    }

    private fun onFollowClick(position: Int, view: View) {
        view.tag = position.toString()
        mOnItemClickListener?.onClick(view)
    }

    private fun onShareClick(position: Int, view: View) {
        view.tag = position.toString()
        mOnItemClickListener?.onClick(view)
    }

    private fun onCommentClick(position: Int, view: View) {
        view.tag = position.toString()
        mOnItemClickListener?.onClick(view)
    }


    /**
     * Only photos at indexes 1 to 3 are preloaded: the second, third and fourth. Index 0 is
     * skipped, and a list with one photo preloads nothing.
     */
    private fun openWork(it: View) {
        //提前加载几张图片
        work.galleryContent?.photos?.forEachIndexed { index, photo ->
            if (index in 1..3) {
                // The application context is forced non-null, so a null application throws here.
                Glide.with(AppContext.getApplication()!!)
                    .load(photo.photoCompress.first)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .preload()
            }
        }
        Navigator.openWorkDetail(it.context, work.id, work.getNavWorkType())

        trackOperation("operClick")
    }

    override fun onItemsVisible(operation: String?, type: WorkType?) {
        //视图已添加到窗口
        if (mOnAttachedToWindow) {
            val bounds = Rect()

            // getLocalVisibleRect is false when the cover is fully off screen, and a null binding
            // also counts as not visible.
            val localVisibleRect = binding?.flCover?.getLocalVisibleRect(bounds) ?: false
            // A null type means any feed type, and mIsOperView keeps the view event from firing
            // again for this instance.
            if ((type == null || type == WorkType.Gallery) && localVisibleRect && !mIsOperView) {
                trackOperation("operView")
                mIsOperView = true
            }
        }
    }

    /**
     * Both click and view events carry the same work fields and the position saved by the last
     * bind.
     */
    private fun trackOperation(operation: String) {
        TrackerProvider.getTracker()?.track(
            operation,
            TrackData(
                workId = work.id,
                workType = work.workTypeText,
                position = this.position.toString(),
                content_category = work.workCategoryText
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val root = binding.root
        return RViewHolder(root, binding)
    }
}
