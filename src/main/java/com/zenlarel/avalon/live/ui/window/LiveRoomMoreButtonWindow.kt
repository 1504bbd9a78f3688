/*
 * Shows a small dark popup of extra live-room actions without a bottom area. Whether the homework
 * button shows follows the stream data in the shared LiveDetailViewModel. Each button runs its
 * optional handler, set beforehand through the setters, and then dismisses the popup.
 */
package com.zenlarel.avalon.live.ui.window

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.live.databinding.LiveroomMoreButtonBinding
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.LiveStatus

class LiveRoomMoreButtonWindow : BasePopupWindow<LiveroomMoreButtonBinding>() {

    companion object {
        fun createInstance(): LiveRoomMoreButtonWindow {
            return LiveRoomMoreButtonWindow()
        }
    }

    private lateinit var liveDetailViewModel: LiveDetailViewModel

    private var onHomeworkClick: (() -> Unit)? = null
    private var onReportClick: (() -> Unit)? = null

    fun setOnHomeworkClick(click: () -> Unit) {
        onHomeworkClick = click
    }

    fun setOnReportClick(click: () -> Unit) {
        onReportClick = click
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to the parent fragment, so the popup sees the same live stream
        // data as the hosting screen.
        liveDetailViewModel = ViewModelProvider(requireParentFragment()).get(
            LiveDetailViewModel::class.java
        )
        showTopBar(false)
        liveDetailViewModel.mLiveStreamData.observe(this) {
            mViewBinding?.run {
                // True only when the content reports homework and its status name matches
                // broadcasting or finished; null stream data or null content gives false.
                showHomework = (it?.liveContent?.hasHomework() ?: false) &&
                        (it?.liveContent?.status == LiveStatus.broadcasting.name ||
                                it?.liveContent?.status == LiveStatus.finished.name)
            }
        }
        mViewBinding?.apply {
            // The handler runs before the dismiss; with no handler set, a click only dismisses.
            buttonHomework.setDebouncedClickListener {
                onHomeworkClick?.invoke()
                dismissAllowingStateLoss()
            }
            buttonReport.setDebouncedClickListener {
                onReportClick?.invoke()
                dismissAllowingStateLoss()
            }
            buttonClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun isDarkModel() = true

    override fun hasBottom(): Boolean = false

}
