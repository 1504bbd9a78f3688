/*
 * Shows one poem work, plays its recorded audio with optional background music, and tracks play
 * and stop actions. onViewCreated reads the WorkData passed by newInstance, then setupPlayer
 * attaches the progress and tap listeners and bindData fills the views and the audio URLs. The two
 * nested listeners share the fragment's paused and userTriggered flags. paused is kept in step
 * with onPause and onResume, so the player does not restart in the background. userTriggered is
 * set on the first user tap, and no play or stop event is tracked before it is set.
 */
package com.zenlarel.avalon.publish.view.poem

import android.os.Bundle
import android.view.View
import app.common.base.publish.BR
import app.common.base.service.track.AnalyticsHolder
import app.common.base.service.track.PageTrack
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.publish.databinding.FragmentPoemDetailBinding
import com.zenlarel.avalon.publish.databinding.IncludePoemPlayBinding
import com.zenlarel.avalon.publish.viewmodel.WorkViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.ui.PlayProgressBar

@PageTrack(currentPage = "recitationDetail")
class PoemPlayFragment : BaseVMFragment<FragmentPoemDetailBinding, WorkViewModel>() {

    private class PlayButtonClickListener constructor(
        private val binding: IncludePoemPlayBinding,
        private val fragment: PoemPlayFragment,
        data: WorkData
    ) : View.OnClickListener {
        /**
         * The tap toggles playback. Only starting playback marks the session as user-triggered, so
         * a pause tap never enables tracking on its own.
         */
        override fun onClick(v: View?) {
            if (binding.playProgress.isPlaying) {
                binding.playProgress.pause()
            } else {
                fragment.userTriggered = true
                binding.playProgress.play()
            }
        }
    }

    /**
     * 处理播放的停止和播放两种事件，便于统计
     */
    private class PlayProgressListener constructor(
        private val binding: IncludePoemPlayBinding,
        private val fragment: PoemPlayFragment,
        private val data: WorkData
    ) : PlayProgressBar.PlayProgressListener {
        override fun onPlayStopped(byUser: Boolean) {
            // A stop is tracked only when this stop came from the user and the user has already
            // started playback once.
            if (fragment.userTriggered && byUser) {
                fragment.trackPlayEvent("暂停", data)
            }
            binding.playIcon.visibility = View.VISIBLE
        }

        /**
         * The spinner shows while t is false. When t is true the icon returns, the spinner hides
         * and playback starts at once, unless the fragment is paused.
         */
        override fun onLoadingChanged(t: Boolean) {
            binding.playIcon.visibility = View.GONE
            binding.contentLoading.show()
            if (t) {
                binding.playIcon.visibility = View.VISIBLE
                binding.contentLoading.hide()
                if (!fragment.paused) {
                    binding.playProgress.play()
                }
            }
        }

        /**
         * Hides the play icon whenever playback starts, but tracks the start only after a user
         * tap.
         */
        override fun play() {
            if (fragment.userTriggered) {
                fragment.trackPlayEvent("播放", data)
            }
            binding.playIcon.visibility = View.GONE
        }
    }

    companion object Factory {
        /**
         * The WorkData is stored under "workData", the key onViewCreated reads back.
         */
        fun newInstance(workData: WorkData): PoemPlayFragment {
            val fragment = PoemPlayFragment()
            val bundle = Bundle()
            bundle.putSerializable("workData", workData)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setupPlayer(data: WorkData) {
        val viewBinding = mViewBinding
        val playerBinding = viewBinding.includePoemPlay
        playerBinding.playProgress.setPlayProgressListener(
            PlayProgressListener(
                playerBinding,
                this,
                data
            )
        )
        playerBinding.frameLayout.setOnClickListener(
            PlayButtonClickListener(
                playerBinding,
                this,
                data
            )
        )
        viewBinding.actionView.setData(data)
    }

    /**
     * Every event built here is marked autoPlay = false, because callers reach it only once
     * userTriggered is set.
     */
    private fun trackPlayEvent(operate: String, data: WorkData) {
        AnalyticsHolder.current()?.run {
            track(
                "recitationDetailPlay", TrackData(
                    operate = operate,
                    trackContentId = data.trackTypeID,
                    trackContentName = data.trackTitle,
                    workId = data.id,
                    workType = data.workCategoryText,
                    category = data.workTypeText,
                    autoPlay = false
                )
            )
        }
    }

    private var paused = false

    // Play events are only tracked once the user has started playback
    private var userTriggered = false

    /**
     * Sets the activity title from the work, binds the work to the layout and profile views, and
     * passes the audio URLs to the player.
     */
    private fun bindData(data: WorkData) {
        activity?.title = data.title
        val viewBinding = mViewBinding
        viewBinding.setVariable(BR.poemDetail, data)
        viewBinding.includePoemContent.profileInfo.bind(data)
        val playProgressBar = viewBinding.includePoemPlay.playProgress
        // A missing recording or missing background music is passed as an empty string rather than
        // null.
        playProgressBar.setAudioUrls(
            data.poemContent?.recorded_audio_url ?: "",
            if (data.poemContent?.bgm == null) "" else data.poemContent?.bgm?.audio_url ?: ""
        )
    }

    override fun onDestroy() {
        // The player is released before the base class tears the fragment down, while the binding
        // is still reachable.
        mViewBinding.includePoemPlay.playProgress.release()
        super.onDestroy()
    }

    override fun onPause() {
        // paused is set before pausing, so a loading change that arrives afterwards does not
        // restart playback.
        paused = true
        mViewBinding.includePoemPlay.playProgress.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if the fragment was created without the "workData" argument that
        // newInstance supplies.
        val data = arguments?.getSerializable("workData") as WorkData
        setupPlayer(data)
        bindData(data)
    }
}
