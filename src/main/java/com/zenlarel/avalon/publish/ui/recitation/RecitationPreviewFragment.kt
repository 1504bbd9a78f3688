/*
 * Previews a finished recitation: it plays the recording over background music and lets the user
 * set the music volume, pick a cover, record again, exit or publish. Data comes in through three
 * LiveData streams of the activity-scoped PublishViewModel. Work details and record assets are
 * kept in fields and rebound into the view binding, while the record and bgm path pair starts
 * playback. Tracking, clearing and publishing are passed to the host RecitationRecordActivity.
 * Recording again and exiting both end in closeFragment.
 */
package com.zenlarel.avalon.publish.ui.recitation

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.zenlarel.avalon.component.BaseDialogUpAndDown
import com.zenlarel.avalon.component.BaseFragment
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.publish.databinding.ActivityRecitationPreviewBinding
import com.zenlarel.avalon.publish.model.RecordPoemData
import com.zenlarel.avalon.publish.viewmodel.PublishViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.ui.PlayProgressBar
import app.ui.binding.setDebouncedClickListener
import app.analytics.tracker.TrackerProvider
import app.log.Logger

class RecitationPreviewFragment : BaseFragment<ActivityRecitationPreviewBinding>() {

    companion object {
        fun create(): RecitationPreviewFragment {
            val instance = RecitationPreviewFragment()
            return instance
        }
    }

    /**
     * Yields null once the fragment is detached, so every call made through it is skipped then;
     * the cast throws if the host is any other activity type.
     */
    private val recordActivity
        get() = if (activity == null) null else activity as RecitationRecordActivity

    /**
     * Scoped to the activity, so this fragment shares one PublishViewModel with its host; lazy
     * creation first happens in observeViewModel, after the view exists.
     */
    private val publishViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PublishViewModel::class.java)
    }

    private var workData: WorkData? = null
    private var recordData: RecordPoemData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // A null emission is ignored, so the last work details stay stored and bound.
        publishViewModel.workDetailLiveDate.observe(viewLifecycleOwner) {
            it ?: return@observe
            workData = it
            bindPreviewData(it)
        }
        publishViewModel.recordPathLiveData.observe(viewLifecycleOwner) {
            playPreview(it.first, it.second)
        }
        // Seeds bgm_volume from the slider's current position, so the stored volume matches the
        // slider before the user touches it. It then rebinds with the stored workData so the new
        // assets take part in the cover fallback.
        publishViewModel.mRecordPoemAssets.observe(viewLifecycleOwner) {
            recordData = it
            it?.let { data ->
                data.bgm_volume = mViewBinding.volumeSeek.progress
            }
            bindPreviewData(workData)
        }
    }

    /**
     * When the player reports ready, the listener toggles playback, so the preview starts on its
     * own once both files are loaded.
     */
    private fun playPreview(record: String, bgm: String) {
        with(mViewBinding) {
            lifecycle.addObserver(mediaPlayer)
            mediaPlayer.setProgressListener(object : PlayProgressBar.ProgressListener {
                override fun onPlaybackPaused(paused: Boolean) {
                    if (paused) {
                        recordActivity?.trackRecordEvent("pausePreviewRecitationRecording")
                    }
                }

                override fun onReadyChanged(isReady: Boolean) {
                    if (isReady) {
                        mediaPlayer.togglePlayback()
                    }
                }

                override fun play() {
                    recordActivity?.trackRecordEvent("previewRecitationRecording")
                }
            })
            mediaPlayer.playWithBgm(record, bgm)
        }
    }

    /**
     * Called from two observers; each call rebinds the fields and replaces the click and seek
     * listeners. Cover picks the work's poem cover first, else the assets' original cover: with no
     * work data and assets whose original cover is X, X is shown.
     */
    private fun bindPreviewData(workDate: WorkData?) {
        with(mViewBinding) {
            this.workData = workDate
            this.recordData = this@RecitationPreviewFragment.recordData
            this.cover = this@RecitationPreviewFragment.workData
                ?.poemContent
                ?.cover
                ?: this@RecitationPreviewFragment.recordData?.mOriginalCover

            this.statusBarHeight = this@RecitationPreviewFragment.statusBarHeight
            iconBack.setDebouncedClickListener {
                showExitDialog()
            }

            // Only the up button of this dialog clears the recording and closes; the down button
            // just records a tracking event.
            buttonRecord.setDebouncedClickListener {
                recordActivity?.trackRecordEvent("restartRecitationRecording")
                val dialog: BaseDialogUpAndDown =
                    BaseDialogUpAndDown.newInstance(
                        "重新开始录制会清除已录制\n的音频，确定要重录吗？",
                        "确认重新录制吗"
                    )
                dialog.setUpButton(
                    "确认重录",
                    click = {
                        recordActivity?.trackRecordEvent(
                            "confirmRestartRecitationRecordingClick",
                            "确认重录"
                        )
                        closeFragment()
                    }
                )
                dialog.setDownButton(
                    click = {
                        recordActivity?.trackRecordEvent(
                            "confirmRestartRecitationRecordingClick",
                            "继续录制"
                        )
                    }
                )
                dialog.show(childFragmentManager, "exit1")
            }

            // Hands over the current assets, which carry the slider's bgm_volume and any chosen
            // cover.
            buttonPublish.setDebouncedClickListener {
                recordActivity?.publish(this@RecitationPreviewFragment.recordData)
                recordActivity?.trackRecordEvent("submitRecitationRecording")
            }

            coverChooseView.setDebouncedClickListener {
                showCoverChooser()
            }

            volumeSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress becomes a fractional volume: progress 50 gives 0.5f. The same value
                    // is written into the assets so publishing keeps it.
                    mediaPlayer.setBgmVolume(progress * 0.01f)
                    this@RecitationPreviewFragment.recordData?.bgm_volume = progress
                }

                override fun onStartTrackingTouch(target: SeekBar?) {
                    Logger.log("onStartTrackingTouch   progress=${target?.progress}")

                }

                override fun onStopTrackingTouch(target: SeekBar?) {
                    Logger.log("onStopTrackingTouch   progress=${target?.progress}")

                }

            })
        }
    }

    /**
     * The recording is cleared before removal. commitAllowingStateLoss lets the removal go through
     * even after state was saved, though it may then be lost on restore.
     */
    private fun closeFragment() {
        recordActivity?.clearRecording()

        activity?.supportFragmentManager?.beginTransaction()
            ?.remove(this)
            ?.commitAllowingStateLoss()
    }

    /**
     * Confirm closes the fragment and then tracks the choice with the work id; cancel only tracks.
     */
    fun showExitDialog() {
        val dialog: BaseDialogUpAndDown =
            BaseDialogUpAndDown.newInstance("退出后会清除已录制的音频\n确定要退出吗？", "确认退出吗")
        dialog.setUpButton(
            "确认退出",
            click = {
                closeFragment()
                TrackerProvider.getTracker()
                    ?.track(
                        "quitRecordCompletePopupClick",
                        TrackData(
                            elementContent = "确认退出",
                            auDramaId = workData?.id
                        )
                    )

            })
        dialog.setDownButton(
            "取消", click = {
                TrackerProvider.getTracker()
                    ?.track(
                        "quitRecordCompletePopupClick",
                        TrackData(
                            elementContent = "取消",
                            auDramaId = workData?.id
                        )
                    )
            })
        dialog.show(childFragmentManager, "exit2")
    }

    /**
     * A null choice clears mSelectCover and makes the binding fall back to the original cover.
     * With no assets loaded, only the binding changes.
     */
    private fun showCoverChooser() {
        recordActivity?.trackRecordEvent("changeRecitationCover")
        CoverPopupWindow.newInstance().apply {
            setCallback {
                recordData?.mSelectCover = it
                this@RecitationPreviewFragment.mViewBinding.cover = it
                    ?: recordData?.mSelectCover
                    ?: recordData?.mOriginalCover
            }
        }.show(
            childFragmentManager,
            "cover"
        )
    }
}
