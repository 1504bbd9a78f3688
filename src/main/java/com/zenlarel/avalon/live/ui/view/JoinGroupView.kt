/*
 * A popup that invites the user to join a group for a work by opening a WeChat mini program.
 * showIfNotJoined decides whether to show it: the callback gets false if the user profile says the
 * group for the live's category is already joined, or if the work id is already in
 * JoinGroupStore.joinedIds; otherwise the id is stored, the callback gets true and the card is
 * shown and bound. Clicks launch the mini program or close the card, and each is tracked.
 */
package com.zenlarel.avalon.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.config.wechat.WeChatServiceProvider
import app.analytics.tracker.TrackerProvider
import app.group.JoinGroupStore
import app.group.model.JoinGroupModel
import app.ui.binding.currentUserProfile
import com.zenlarel.avalon.live.databinding.ViewJoinGroupBinding
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.model.WorkData

class JoinGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val viewBinding = ViewJoinGroupBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only when showIfNotJoined decides to show the card; while it is null, clicks launch
     * nothing and track nothing.
     */
    private var workData: WorkData? = null

    init {
        viewBinding.itvClose.setOnClickListener {
            hide()
            trackEvent("popupClose")
        }
        viewBinding.root.setOnClickListener {
            openMiniProgram()
            trackEvent("popupClick")
        }
    }

    val mViewBinding get() = viewBinding

    fun showIfNotJoined(data: JoinGroupModel, callback: (show:Boolean) -> Unit) {
        // The == true check lets a null profile or a null result fall through to the per-work
        // check.
        if (currentUserProfile()?.hasJoinedGroup(data.getWorkData().liveContent?.category) == true) {
            callback(false)
            return
        }
        // Show the guide at most once per work
        if (JoinGroupStore.joinedIds.contains(data.getWorkData().id)) {
            callback(false)
            return
        }
        // The id is stored before the card is shown, so a later call for the same work returns
        // false even if the user closed the card without tapping it.
        JoinGroupStore.joinedIds.add(data.getWorkData().id)
        // The callback runs before the view becomes visible and before the data is bound.
        callback(true)
        viewBinding.root.visibility = View.VISIBLE
        workData = data.getWorkData()
        viewBinding.groupData = data
        trackEvent("popupView")
    }

    fun hide() {
        // Hiding clears neither workData nor the stored id.
        viewBinding.root.visibility = View.GONE
    }

    private fun openMiniProgram() {
        workData?.let {
            // If no WeChat service is available nothing is launched, but the click is still
            // tracked.
            WeChatServiceProvider.getWeChatService()?.launchMiniProgram(
                MiniProgramData(path = it.wxgroup_redirect_url)
            )
        }
    }

    private fun trackEvent(event: String) {
        // Unlike the homework popup's events, these also carry the poem id and title when the work
        // has poem content.
        workData?.let { data ->
            TrackerProvider.getTracker()?.track(
                event, data = TrackData(
                    poemId = data.poemContent?.id,
                    poemTitle = data.poemContent?.title,
                    videoid = data.id,
                    liveId = data.liveStatus,
                    tag = data.workTypeText,
                    subject = data.workCategoryText,
                    elementContent = "入群引导",
                )
            )
        }
    }

}
