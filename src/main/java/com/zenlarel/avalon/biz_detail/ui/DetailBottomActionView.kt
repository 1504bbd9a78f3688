/*
 * A bottom action bar for a work's detail screen, offering send, like, share and comment controls
 * for the WorkData it holds. Assigning data rebinds the layout, picks the send icon and label from
 * the work type, sets the like icon's state and queues a check that may open the comment popup.
 * Each click handler sends a tracking event and calls the navigator, like or share service. Like
 * and share results are written back into the held WorkData and the layout is rebound.
 * applyScrollFraction sets darkMode, which updateIconTint later reads to choose the icon tint.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import d.j.a.event.LikeEvent
import app.core.Navigator
import app.works.service.LikeServiceProvider
import app.share.ShareHandlerProvider
import app.analytics.tracker.TrackerProvider
import app.image.ColorUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.biz_detail.R
import com.zenlarel.avalon.biz_detail.databinding.IncludeDetailsBottomActionBinding
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.util.ResourceUtils
import app.util.ScreenUtil
import tech.obnevik.library.event.RDataBus
import kotlin.math.min

class DetailBottomActionView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val binding: IncludeDetailsBottomActionBinding =
        IncludeDetailsBottomActionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts true, and is then recomputed only by applyScrollFraction; updateIconTint reads it
     * when choosing between the white and grey tint.
     */
    var darkMode: Boolean = true
    var data: WorkData? = null
        set(value) {
            field = value
            binding.detail = value
            // Queued on the view's message queue, so it runs after the setter returns. Each
            // assignment queues one check, but showCommentPopup clears both flags, so later
            // assignments do not reopen the popup.
            post { openCommentsIfNeeded() }
            // A null or unmatched type matches no branch, so the send icon and label keep whatever
            // they showed before.
            value?.type.let {
                if (it == WorkType.RecitationPost.name) {
                    binding.sendView.icon =
                        ResourceUtils.getDrawable(R.mipmap.icon_button_send_read)
                    // In each branch a non-null homeworkId switches to the same shared label;
                    // otherwise each work type has its own label.
                    binding.sendView.text = if (data?.homeworkId == null) {
                        "我来读"
                    } else {
                        "做作业"
                    }
                } else if (it == WorkType.Gallery.name) {
                    binding.sendView.icon =
                        ResourceUtils.getDrawable(R.mipmap.icon_button_send_image)
                    binding.sendView.text = if (data?.homeworkId == null) {
                        "做同款"
                    } else {
                        "做作业"
                    }
                } else if (it == WorkType.ShortVideo.name) {
                    binding.sendView.icon =
                        ResourceUtils.getDrawable(R.mipmap.icon_button_send_video)
                    binding.sendView.text = if (data?.homeworkId == null) {
                        "我也发"
                    } else {
                        "做作业"
                    }
                }
            }
            updateIconTint()
            if (data?.like_by_self == true) {
                binding.ivFlower.setImageResource(R.mipmap.button_like_red)
                // A color filter of 0 is fully transparent, so the red liked image is not greyed
                // by the filter left over from the unliked state.
                binding.ivFlower.setColorFilter(0)
            } else {
                binding.ivFlower.setColorFilter(Color.parseColor("#666666"))
                binding.ivFlower.setImageResource(R.mipmap.button_like_gray)
            }
        }

    init {
        initView()
    }

    private fun onSendClick(view: View) {
        trackSend()
    }


    /**
     * The tracked likeStatus describes the action about to be taken, so it is the reverse of the
     * current like_by_self.
     */
    private fun onLikeClick(view: View) {
        data?.let { detail ->
            var likeStatus = "点赞"
            if (detail.like_by_self) {
                likeStatus = "取消点赞"
            }
            TrackerProvider.getTracker()?.track(
                "like", TrackData(
                    referrerPageName = detail.trackTypeID,
                    referrerPageTitle = detail.trackTitle,
                    pageId = detail.id,
                    mediaType = detail.workTypeText,
                    platformStatus = "0",
                    likeStatus = likeStatus,
                    templateListID = detail.workCategoryText
                )
            )
            // The current like_by_self is passed so the service knows which way to toggle. A
            // callback value of zero or more counts as success and becomes the new like_count; a
            // negative value leaves the data unchanged.
            LikeServiceProvider.getLikeService()?.toggleLike(detail.id, detail.like_by_self) { errorCode ->
                if (errorCode >= 0) {
                    data?.apply {
                        like_by_self = !like_by_self
                        like_count = errorCode
                        // The event is posted sticky, so subscribers that register later still
                        // receive the latest like state for this work id.
                        RDataBus.getOrCreateEvent<LikeEvent>("eventLikeBySelf")
                            .postStickyData(LikeEvent(like_by_self, detail.id, like_count))
                    }
                    // Assigning the property to itself re-runs the setter, which redraws the like
                    // icon and tint from the flipped flag.
                    data = data
                }
            }
        }
    }

    private fun onShareClick(view: View) {
        data?.let { data ->
            val shareData = ShareData(
                data.shareCoverCompress,
                data.app_share_url,
                data.shareTitle ?: "",
                data.shareDescription,
                workType = data.type,
                workId = data.id
            )
            // The count is raised only after the handler reports success. The closure's data is
            // the same object as this.data, so rebinding shows the new count.
            ShareHandlerProvider.getShareHandler()?.share(shareData) { success ->
                if (success) {
                    data.share_count += 1
                    binding.detail = this.data
                }
            }
            // Runs right after the share is started, without waiting for the share callback.
            trackShare(data)
        }
    }

    private fun onCommentClick(view: View) {
        TrackerProvider.getTracker()?.track(
            "commentClick", TrackData(
                pageId = data?.id
            )
        )
        showCommentPopup()
    }

    private fun openCommentsIfNeeded() {
        if (data?.openComments == true) {
            showCommentPopup()
        } else if (data?.commentId != null) {
            showCommentPopup(data?.commentId)
        }
    }

    /**
     * Fractions above 1 are clamped to 1, and negative values are passed to blendColor unchanged.
     * darkMode stays true only while the blended background equals opaque black exactly, so any
     * visible lightening turns it off.
     */
    fun applyScrollFraction(fraction: Float) {
        val interpolator = ColorUtil
        val bgColor = interpolator.blendColor(0xFF000000.toInt(), 0xFFFFFFFF.toInt(), min(fraction, 1f))
        val iconTintColor = interpolator.blendColor(0xFFFFFFFF.toInt(), Color.parseColor("#666666"), min(fraction, 1f))
        darkMode = bgColor == 0xFF000000.toInt()
        this.setBackgroundColor(bgColor)
        binding.ivComment.imageTintList = ColorStateList.valueOf(iconTintColor)
        // Only the unliked icon follows the scroll tint, so a liked icon keeps its look. With null
        // data neither branch applies.
        if (data?.like_by_self == false) {
            binding.ivFlower.imageTintList = ColorStateList.valueOf(iconTintColor)
        }
    }

    /**
     * White is chosen only when the work reports isShorVideoType and darkMode is on; every other
     * case, including null data, uses color_666.
     */
    fun updateIconTint() {
        var iconTintColor = R.color.color_666
        data?.let {
            if (it.isShorVideoType && darkMode) {
                iconTintColor = R.color.white
            }
        }
        binding.ivFlower.imageTintList = ColorStateList.valueOf(ResourceUtils.getColor(iconTintColor))
        binding.ivComment.imageTintList = ColorStateList.valueOf(ResourceUtils.getColor(iconTintColor))
    }

    fun initView() {
        // The bounds outline lets the elevation below cast a shadow in the shape of the view's
        // rectangle.
        outlineProvider = ViewOutlineProvider.BOUNDS
        elevation = ScreenUtil.dpToPx(8f).toFloat()
        // Runs from init, before anything has been assigned, so the layout is first bound with
        // null.
        binding.detail = data
        binding.sendView.setOnClickListener {
            onSendClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.llLike.setOnClickListener {
            onLikeClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.llShare.setOnClickListener {
            onShareClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.llComment.setOnClickListener {
            onCommentClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The style id is null whenever galleryContent or its theme is absent.
     */
    fun openWork() {
        data?.let {
            Navigator.openPublishWork(
                this.context,
                it.id,
                it.type,
                it.galleryContent?.theme?.getStyleId(),
                fromDetail = true,
                homeworkId = it.homeworkId
            )
        }
    }

    /**
     * Types without a tracking name send no event, but openWork still runs for them.
     */
    fun trackSend() {
        val trackName = if (data?.type == WorkType.RecitationPost.name) {
            "recitationDetailRecordingRecitation"
        } else if (data?.type == WorkType.Gallery.name) {
            "galleryCreateClick"
        } else if (data?.type == WorkType.ShortVideo.name) {
            "videoCreateClick"
        } else {
            null
        }
        trackName?.let {
            data?.let { detail ->
                TrackerProvider.getTracker()?.track(
                    it, TrackData(
                        referrerPageName = detail.trackTypeID,
                        referrerPageTitle = detail.trackTitle,
                        pageId = detail.id,
                        mediaType = detail.workTypeText,
                        templateListID = detail.workCategoryText
                    )
                )
            }
        }
        openWork()
    }

    /**
     * The view's context must be a FragmentActivity, because the cast has no fallback. A null
     * commentId opens the popup without naming a particular comment.
     */
    fun showCommentPopup(commentId: String? = null) {
        data?.let {
            // Cleared so later setter calls do not reopen the popup from openComments or commentId.
            it.openComments = false
            it.commentId = null
            CommentPopupWindow.Factory.create(it.id, it.comment_count, commentId)
                .show((context as FragmentActivity).supportFragmentManager, "comments")
        }

    }

    /**
     * The platform label and platformStatus are fixed values, whatever target the share handler
     * actually used.
     */
    fun trackShare(detail: WorkData) {
        TrackerProvider.getTracker()?.track(
            "share", TrackData(
                referrerPageName = detail.trackTypeID,
                referrerPageTitle = detail.trackTitle,
                pageId = detail.id,
                sharePlatform = "微信会话",
                mediaType = detail.workTypeText,
                platformId = detail.liveStatus,
                platformStatus = "1",
                templateListID = detail.workCategoryText
            )
        )
    }

}
