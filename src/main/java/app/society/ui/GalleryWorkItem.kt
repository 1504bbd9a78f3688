/*
 * Renders one work as a card in a two-column gallery, with a cover, a like button and an optional
 * more button. The constructor fixes the card width and a clamped cover height once. onBindData
 * applies these sizes, sets data-binding flags that depend on the adapter position, and wires the
 * click handlers. A like goes through the like service, whose callback updates workData and
 * redraws the item. Views, cover clicks and likes are reported to the tracker, and the more button
 * forwards its click to the list's item click listener.
 */
package app.society.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.Navigator
import app.list.item.ListItem
import app.analytics.tracker.TrackerProvider
import app.works.service.LikeServiceProvider
import app.ui.binding.setDebouncedClickListener
import app.util.ScreenUtil
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.society.R
import com.zenlarel.avalon.society.databinding.LayoutItemSocietyGalleryBinding
import tech.obnevik.ui.recyclerview.item.RViewHolder

class GalleryWorkItem(
    private val workData: WorkData,
    private val showMoreButton: Boolean
) : ListItem<WorkData, RViewHolder>(workData) {
    var binding: LayoutItemSocietyGalleryBinding? = null
    private var needMarginTop = false
    private var position: Int = -1

    private var itemWidth: Int
    private var coverHeight: Int
    private var minCoverHeight: Int
    private var maxCoverHeight: Int

    init {
        // This is the width of one column after 38dp of spacing is removed; for example, a 1080px
        // screen where 38dp is 114px gives (1080 - 114) / 2 = 483.
        itemWidth = (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(38f)) / 2
        // Scales the cover's aspect ratio to itemWidth. A missing size gives a ratio of 1, and a
        // zero width is replaced by 1 so the division never fails. With itemWidth 483 and a
        // 1000x2000 cover the result is 966, which the clamp lowers to 724.
        coverHeight = itemWidth * (workData.coverSize?.height ?: 1) / (workData.coverSize?.width?.takeIf { it != 0 } ?: 1)
        minCoverHeight = (itemWidth * 3 * 1.0f / 4).toInt()
        maxCoverHeight = (itemWidth * 1.5f).toInt()
        // Keep the cover height between 3/4 and 3/2 of the item width
        if (coverHeight < minCoverHeight) {
            coverHeight = minCoverHeight
        } else if (coverHeight > maxCoverHeight) {
            coverHeight = maxCoverHeight
        }
    }

    fun setNeedMarginTop(needMarginTop: Boolean) {
        this.needMarginTop = needMarginTop
    }

    /**
     * Passes the current like state to the like service. Only its callback flips like_by_self,
     * stores the returned count and redraws the item.
     */
    private fun toggleLike(position: Int) {
        LikeServiceProvider.getLikeService()?.toggleLike(workData.id, workData.like_by_self) { likeCount ->
            workData.like_by_self = !workData.like_by_self
            workData.like_count = likeCount
            refreshItem()
        }
        val operName = if (workData.like_by_self) "取消点赞" else "点赞"
        TrackerProvider.getTracker()?.apply {
            track(
                "like", TrackData(
                    trackTypeID = workData.trackTypeID,
                    trackTitle = workData.trackTitle,
                    workId = workData.id,
                    workPosition = position.toString(),
                    workTypeText = workData.workTypeText,
                    workCategoryText = workData.workCategoryText,
                    operName = operName
                )
            )
        }
    }

    private fun trackOperation(operName: String, position: Int) {
        TrackerProvider.getTracker()?.apply {
            track(
                operName, TrackData(
                    workId = workData.id,
                    workPosition = position.toString(),
                    liveStatus = workData.liveStatus,
                    workTypeText = workData.workTypeText,
                    workCategoryText = workData.workCategoryText,
                    refer = "社团",
                )
            )
        }
    }

    /**
     * Runs on every bind, so the view event is tracked again whenever the row is rebound,
     * including after refreshItem. If the holder's binding is not this layout type, nothing is
     * bound.
     */
    override fun onBindData(holder: RViewHolder, position: Int) {
        this.position = position
        trackOperation("operView", position)
        binding = holder.getBinding() as? LayoutItemSocietyGalleryBinding
        binding?.apply {
            workData = this@GalleryWorkItem.workData
            // The top margin applies only at position 1, and the weekly flag only at position 0
            // when the work is marked as best.
            needMarginTop = position == 1 && this@GalleryWorkItem.needMarginTop
            showWeekFlag = position == 0 && this@GalleryWorkItem.workData.is_best_work
            buttonMore.visibility = if (showMoreButton) View.VISIBLE else View.GONE

            itemCover.layoutParams.width = itemWidth
            itemCover.layoutParams.height = coverHeight

            textLayout.layoutParams.apply {
                width = itemWidth
                textLayout.layoutParams = this
            }

            if (this@GalleryWorkItem.workData.like_by_self) {
                buttonLike.setImageResource(R.mipmap.button_like_red)
                // Clears any gray tint left on this reused view by an earlier bind.
                buttonLike.setColorFilter(0)
            } else {
                buttonLike.setImageResource(R.mipmap.button_like_gray)
                buttonLike.setColorFilter(Color.parseColor("#999999"))
            }
            buttonLike.setDebouncedClickListener { toggleLike(position) }
            textNumberLike.setDebouncedClickListener { toggleLike(position) }

            itemCover.setDebouncedClickListener {
                trackOperation("operClick", position)
                Navigator.openWorkDetail(
                    it.context, this@GalleryWorkItem.workData.id, this@GalleryWorkItem.workData.getNavWorkType()
                )
            }

            if (showMoreButton) {
                buttonMore.setDebouncedClickListener {
                    // The listener receives the view, so it reads the action from the plain tag
                    // and the work id from the tag keyed by button_more.
                    it.tag = "delete"
                    it.setTag(R.id.button_more, this@GalleryWorkItem.workData.id)
                    mOnItemClickListener?.onClick(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding =
            LayoutItemSocietyGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(binding.root, binding)
    }
}
