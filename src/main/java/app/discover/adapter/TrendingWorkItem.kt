/*
 * Renders one card of a two-column discover grid: a cover sized from the work's aspect ratio, a
 * like button, a tap that opens the work's detail page, and a muted inline video preview. The card
 * size is worked out once when the item is built. onBindData stores the view binding, and the like
 * callback, the playback methods and unbind all reach the views through it. release() sets up the
 * player and starts the work's preview URL, while seekTo and stopVideo hide and free the player
 * when scrolling clips the video.
 */
package app.discover.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.list.item.ListItem
import app.list.item.Playable
import app.works.service.LikeServiceProvider
import app.ui.binding.setDebouncedClickListener
import app.util.ScreenUtil
import com.zenlarel.avalon.home.databinding.LayoutItemDiscovrTrendingBinding
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.view.TrackViewScrollListener
import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * Upper limit on cover height, as a multiple of the card width.
 */
private const val MAX_HEIGHT = 1.5f

/**
 * The constructor position is what click tracking reports, while like tracking reports the index
 * passed at bind time.
 */
class TrendingWorkItem(private val position: Int, private val workData: WorkData) :
    ListItem<WorkData, RViewHolder>(workData), Playable, TrackViewScrollListener.TrackDataProvider {

    /**
     * Stays null until the first onBindData, and nothing here sets it back to null, including
     * unbind.
     */
    private var binding: LayoutItemDiscovrTrendingBinding? = null

    // 计算卡片的宽度（屏幕宽度的一半，减去一些间距）
    private val cardWidth: Int = (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(32f)) / 2

    // 根据宽高比计算卡片的高度
    private var coverHeight: Int =
        cardWidth * (workData.coverSize?.height ?: 1) / (workData.coverSize?.width?.takeIf { it != 0 } ?: 1)

    // 定义最小和最大的高度，避免过于窄或宽
    private val minCoverHeight: Int = (cardWidth * 3 * 1.0f / 4).toInt()
    /**
     * For example, with cardWidth 500 the minimum is 375 and the maximum is 750.
     */
    private val maxCoverHeight: Int = (cardWidth * MAX_HEIGHT).toInt()

    /**
     * Clamps the aspect-ratio height. A 1000x4000 cover on a 500 card gives 2000, which is cut to
     * 750. No coverSize gives 500*1/1 = 500, which is kept. A zero width falls back to 1, so
     * height 2 gives 1000, which is cut to 750.
     */
    init {
        if (coverHeight < minCoverHeight) {
            coverHeight = minCoverHeight
        } else if (coverHeight > maxCoverHeight) {
            coverHeight = maxCoverHeight
        }
    }

    // 更新数据绑定，设置尺寸和点击事件
    override fun onBindData(holder: RViewHolder, index: Int) {
        binding = holder.getBinding() as? LayoutItemDiscovrTrendingBinding
        binding?.let { viewBinding ->

            viewBinding.setItemData(workData)  // 绑定数据

            // 设置视频视图的尺寸
            viewBinding.videoView.layoutParams.width = cardWidth
            viewBinding.videoView.layoutParams.height = coverHeight
            // 设置封面容器的固定尺寸
            viewBinding.flCover.layoutParams.apply {
                width = cardWidth  // 设置固定宽度
                height = coverHeight  // 设置固定高度
            }

            // 点击点赞按钮切换点赞状态
            viewBinding.buttonLike.setDebouncedClickListener {
                // Passes the bind index, which is used only for tracking.
                toggleLike(index)
            }
            // Setting layoutParams back to itself calls requestLayout, so the in-place width and
            // height changes above take effect.
            viewBinding.flCover.layoutParams = viewBinding.flCover.layoutParams  // 应用修改
            viewBinding.root.setDebouncedClickListener {
                val context = holder.itemView.context
                openWork(context)
            }
            // Hidden on every bind; only the play/pause listener set in release() makes it visible
            // again.
            viewBinding.videoView.isGone = true
        }
    }

    /**
     * 点赞功能，发送点赞请求并更新 UI，同时进行埋点追踪。
     */
    private fun toggleLike(index: Int) {
        // If getLikeService() returns null, nothing is sent. The callback flips the flag and
        // stores the count the service returns.
        LikeServiceProvider.getLikeService()?.toggleLike(workData.id, workData.like_by_self) { likeCount ->
            workData.like_by_self = !workData.like_by_self  // 更新点赞状态
            workData.like_count = likeCount  // 更新点赞数
            refreshBinding()  // 刷新绑定以更新 UI
        }

        // 埋点用于追踪点赞行为
        val operValue = if (workData.like_by_self) "取消点赞" else "点赞"
        // This runs right away, before the callback above, so like_by_self still holds the state
        // before the tap: true means this tap removes the like.
        TrackerProvider.getTracker()?.track(
            "like", TrackData(
                v_id = workData.id,
                track_id = workData.trackTypeID,
                trackName = workData.trackTitle,
                idx = index.toString(),
                workType = workData.workTypeText,
                work_cate = workData.workCategoryText,
                oper_value = operValue
            )
        )
    }

    // 当数据刷新时调用，确保绑定的 UI 是最新的
    private fun refreshBinding() {
        // Sets the same workData again so the bound views pick up the changed like fields. Does
        // nothing if the item was never bound.
        binding?.setItemData(workData)  // 刷新绑定数据
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val dataBinding = LayoutItemDiscovrTrendingBinding.inflate(
            (LayoutInflater.from(parent.context)), parent, false
        )
        // The binding goes into the holder so onBindData can get it back with getBinding().
        return RViewHolder(dataBinding.root, dataBinding)
    }

    /**
     * 打开作品详情，并进行埋点追踪。
     */
    fun openWork(context: Context) {
        trackClick(position)
        Navigator.openWorkDetail(context, workData.id, workData.getNavWorkType())
    }

    override fun unbind() {
        super.unbind()
        binding?.videoView?.releasePlayer()
    }

    override fun isPlaying(): Boolean {
        return binding?.videoView?.isPlaying() ?: false
    }

    override fun canPause(): Boolean {
        val r = Rect()
        // Fills r with the visible part in the view's own coordinates and returns false when none
        // of it is on screen.
        val localVisibleRect = binding?.videoView?.getLocalVisibleRect(r) ?: false

        val videoView: View = binding?.videoView ?: return false
        // True only when the whole video height is visible. For example, with a height of 600 and
        // a visible rect from 100 to 600, 500 < 600 gives false.
        return workData.canPlay() && localVisibleRect && (r.bottom - r.top >= videoView.height)
    }

    override fun canSeek(): Boolean {
        return super.canSeek()
    }

    override fun seekTo(dx: Int, dy: Int) {
        val r = Rect()
        binding?.videoView?.getLocalVisibleRect(r)

        val videoView = binding?.videoView ?: return
        when {
            // A scroll with both deltas at zero counts as the final callback, so playback stops no
            // matter where the view is.
            dx == 0 && dy == 0 -> { // ！！！最后一次
                stopVideo() // 那就停止
            }
            dy > 0 -> { // 向上滑动了
                // The bottom is clipped: the visible bottom is above the full height.
                if (r.bottom < videoView.height && videoView.isPlaying()) {
                    stopVideo()
                }
            }
            dy < 0 -> { // 向下滑动了
                // The top is clipped: part of the view is above the visible area.
                if (r.top > 0 && videoView.isPlaying()) {
                    stopVideo()
                }
            }
        }
    }

    override fun release() {
        if (workData.canPlay()) {
            binding?.videoView?.run {
                initPlayer()
                lockTouch()
                setUseController(false)
                // Shows the view when the listener reports videoStop as true and hides it
                // otherwise.
                setVideoPlayOrPauseListener { videoStop ->
                    visibility = if (videoStop) View.VISIBLE else View.INVISIBLE
                }
                setOnCompletionListener {
                    stopVideo()
                }
                setVolume(0f)
                setVideoPathToPlay(workData.homePlayUrl())
                setResizeMode(4)
                // Starts hidden until the play/pause listener changes it.
                visibility = View.INVISIBLE
            }
        } else {
            binding?.videoView?.run {
                // For works that can't play, any existing player is freed.
                releasePlayer()
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 停止视频播放并释放资源。
     */
    private fun stopVideo() {
        binding?.videoView?.run {
            visibility = View.INVISIBLE
            releasePlayer()
        }
    }

    /**
     * 追踪作品的点击事件。
     */
    private fun trackClick(position: Int) {
        TrackerProvider.getTracker()?.track(
            "operClick", createTrackData(position)
        )
    }

    /**
     * Also used by trackClick. Unlike the like event, it carries liveId and a fixed section label
     * but no track fields.
     */
    override fun createTrackData(position: Int): TrackData {
        return TrackData(
            v_id = workData.id,
            idx = position.toString(),
            liveId = workData.liveStatus,
            workType = workData.workTypeText,
            work_cate = workData.workCategoryText,
            head_desc = "大家都在玩"
        )
    }
}
