/*
 * A bottom action bar for a work's detail screen, offering create ("send"), like and share
 * actions. Construction inflates the binding and wires the click listeners; callers then assign
 * `data`, whose setter stores the work, rebinds it and picks the send icon by work type. The
 * listeners read `data` when clicked, so they always act on the latest assignment and do nothing
 * while it is null. A successful like writes back through the same setter, which refreshes the
 * bound view.
 */
package com.zenlarel.avalon.publish.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.IncludeDetailsBottomActionBinding
import com.zenlarel.avalon.service_providers.model.LinkData
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.service_providers.model.TrackData
import avalon.common.core.router.Navigator
import avalon.common.core.provider.track.AnalyticsHolder
import avalon.common.core.provider.like.LikeServiceProvider
import avalon.common.core.provider.share.ShareHolder
import avalon.common.core.image.ImageLoader

class DetailBottomActionView constructor(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr) {

    /**
     * Backing field for `data`; it stays null until the setter first runs.
     */
    private var workData: WorkData? = null

    lateinit var dataBinding: IncludeDetailsBottomActionBinding

    /**
     * Runs during construction, so `dataBinding` is ready before any caller can assign `data`. The
     * setter touches `dataBinding` and would throw on the uninitialized lateinit without this.
     */
    init {
        initView()
    }

    fun initView() {
        // Inflated without a parent, then attached by `addView` on the next line.
        dataBinding = IncludeDetailsBottomActionBinding.inflate(LayoutInflater.from(context))
        addView(dataBinding.root)

        // At construction `workData` is still null, so this binds null until `data` is set.
        dataBinding.detail = workData
        dataBinding.sendView.setOnClickListener {
            // Stays empty when the type matches none of the three cases, and the tracking below
            // then sends that empty name.
            var extra_event = ""
            when (data?.type) {
                WorkType.RecitationPost.name -> {
                    Navigator.navigator.openRecitationPost(context, data!!)
                    extra_event = "recitationDetailRecordingRecitation"
                }
                WorkType.Gallery.name -> {
                    // Falls back to style 0 when `galleryContent`, `theme` or `styleId` is null.
                    Navigator.navigator.openGallery(
                        context,
                        data?.galleryContent?.theme?.styleId ?: 0
                    )
                    extra_event = "galleryCreateClick"
                }
                WorkType.ShortVideo.name -> {
                    Navigator.navigator.openShortVideo(context)
                    extra_event = "videoCreateClick"
                }
            }
            data?.let { dataV ->
                AnalyticsHolder.instance.tracker()?.let { tracker ->
                    tracker.trackEvent(
                        extra_event,
                        TrackData(
                            work = dataV.id,
                            type = dataV.trackTypeID, name = dataV.trackTitle,
                            source = dataV.workTypeText, media = dataV.workCategoryText
                        )
                    )
                }
            }
        }

        dataBinding.llLike.setOnClickListener {
            data?.let { dataV ->
                val likeType = if (dataV.like_by_self) "取消点赞" else "点赞"
                AnalyticsHolder.instance.tracker()?.let { tracker ->
                    tracker.trackEvent(
                        "like",
                        TrackData(
                            status = "0", like = likeType,
                            work = dataV.id, type = dataV.trackTypeID, name = dataV.trackTitle,
                            source = dataV.workTypeText, media = dataV.workCategoryText
                        )
                    )
                }
                // Passes the current `like_by_self` so the service can tell which direction to
                // apply; the callback receives an integer count.
                LikeServiceProvider.instance.service()?.like(
                    dataV.id,
                    dataV.like_by_self
                ) {
                    // A negative value leaves the state untouched. Otherwise the flag is flipped
                    // and the count stored, and reassigning `data` runs the setter to rebind the
                    // view. For example, unliked with count 4 and a callback of 5 becomes liked
                    // with count 5.
                    if (it >= 0) {
                        data = data?.apply {
                            like_by_self = !like_by_self
                            like_count = it
                        }
                    }
                }
            }
        }

        dataBinding.llShare.setOnClickListener {
            data?.let {
                // The share call waits for the cover bitmap, but the tracking on the next step
                // runs straight away, whichever share branch is later taken.
                ImageLoader.instance.loadBitmap(it.cover) { bitmap ->
                    // http links are shared as web pages, anything else as a mini program
                    if (it.app_share_url.startsWith("http")) {
                        val linkData =
                            LinkData(bitmap, it.app_share_url, it.shareTitle, it.description)
                        ShareHolder.instance.service()?.shareLink(linkData)
                    } else {
                        val mpData = MiniProgramData(
                            it.shareTitle,
                            it.description,
                            it.app_share_url,
                            bitmap
                        )
                        ShareHolder.instance.service()?.shareMiniProgram(mpData)
                    }
                }

                // Recorded with the same platform label for both link and mini program shares.
                trackShare("微信会话", it)
            }
        }

    }

    /**
     * Share events use status "1" and report `liveStatus` as `playAddress`, unlike the "0" used
     * for likes.
     */
    private fun trackShare(type: String, data: WorkData) {
        AnalyticsHolder.instance.tracker()?.let { tracker ->
            tracker.trackEvent(
                "share",
                TrackData(
                    status = "1",
                    work = data.id, type = data.trackTypeID, name = data.trackTitle,
                    source = data.workTypeText, playAddress = data.liveStatus,
                    sharePlatform = type,
                    media = data.workCategoryText
                )
            )
        }
    }

    /**
     * For a type outside the three cases, the setter leaves the send icon as it was before.
     */
    var data: WorkData?
        get() {
            return workData
        }
        set(value) {
            workData = value
            dataBinding.detail = value
            when (value?.type) {
                WorkType.RecitationPost.name -> {
                    dataBinding.sendView.setImageResource(R.mipmap.detail_action_send_poem)
                }
                WorkType.Gallery.name -> {
                    dataBinding.sendView.setImageResource(R.mipmap.detail_action_send_image)
                }
                WorkType.ShortVideo.name -> {
                    dataBinding.sendView.setImageResource(R.mipmap.detail_action_send_video)
                }
            }
        }
}
