/*
 * Records a spoken recitation of a poem over looping background music, lets the user preview it
 * and pick a cover, then uploads the audio and publishes it as a work. The layout's state drives
 * the flow: 0 before recording, 1 while the microphone and music run, and 2 once stopped for
 * preview. onCreate starts the music download, and startRecording waits until that download has
 * finished. pausePreview hands both files to the preview bar, and the publish button uploads the
 * recording before publishWork creates the work, with the elapsed seconds as its duration. The
 * player, recorder, timer and file path are fields shared by these steps.
 */
package com.zenlarel.avalon.publish.view.poem

import android.Manifest
import android.animation.ObjectAnimator
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.Observer
import app.core.base.network.api.ServiceLocator
import app.core.base.router.Navigator
import app.core.base.service.track.AnalyticsHolder
import app.core.base.service.track.PageTrack
import app.core.base.service.upload.Uploader
import app.core.base.util.AsyncTasks
import app.core.base.util.ImageLoader
import app.core.base.util.showToast
import app.core.base.works.BR
import app.core.base.works.BgmRepository
import app.core.base.works.api.WorkApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.model.Bgm
import com.zenlarel.avalon.model.Cover
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.ActivityPoemRecordBinding
import com.zenlarel.avalon.publish.model.AssetsResp
import com.zenlarel.avalon.publish.view.BGMPopupWindow
import com.zenlarel.avalon.publish.view.CoverPopupWindow
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UploadObjectType
import com.zenlarel.avalon.ui.PlayProgressBar
import kotlin.jvm.JvmField
import lib.toolkit.android.log.Logger
import lib.toolkit.android.util.ActivityConfigurator
import lib.toolkit.android.util.AudioTask
import lib.toolkit.android.util.FileStore
import lib.toolkit.android.util.ResourceHelper
import lib.toolkit.android.util.TimerHelper

@Route(path = "/poem/record", extras = 1)
@PageTrack(currentPage = "recordRecitation")
class PoemRecordActivity : BaseActivity<ActivityPoemRecordBinding>() {

    /**
     * onCreate skips all setup when this is null.
     */
    @Autowired
    @JvmField
    var workData: WorkData? = null

    //背景音乐本地路径
    private var recordedPath: String? = null

    //背景音乐播放器
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Microphone recorder; it is non-null only from startRecording until stopRecording.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Fixed path set in onCreate, so every take overwrites the same file, and resetRecording
     * deletes it.
     */
    private var recordFilePath: String? = null

    //背景资源
    private var bgm: Bgm? = null
    //音乐是否下载中
    private var bgmDownloading = false

    //默认Cover
    private var cover: Cover? = null

    //自定义cover
    private var customCover: AssetsResp? = null

    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Seconds counted by timerRunnable; it is also sent as the work's duration at publish and
     * zeroed by resetRecording.
     */
    private var elapsedSeconds: Long = 0

    /**
     * Dispatches action-bar clicks by comparing the clicked view with each binding view; any other
     * view does nothing.
     */
    private val actionClickListener = View.OnClickListener { view ->
        when (view) {
            mViewBinding.includeAction.tvReRecord -> {
                showRerecordDialog()
                trackEvent("restartRecitationRecording")
            }
            mViewBinding.includeAction.tvStartRecord -> {
                startRecording()
                trackEvent("startRecitationRecording")
            }
            mViewBinding.includeAction.tvFinish -> {
                // Finishing stops the recording and switches to preview.
                pausePreview()
                trackEvent("completeRecitationRecording")
            }
            mViewBinding.includeAction.tvAudition -> {
                togglePreviewPlayback()
            }
            mViewBinding.includeAction.tvPublish -> {
                uploadRecording()
                trackEvent("submitRecitationRecording", workId = workData?.id)
            }
            mViewBinding.includeAction.tvBgmMusic -> {
                showBgmPicker()
            }
        }
    }

    private fun togglePreviewPlayback() {
        val playProgress = mViewBinding.includePlay.playProgress
        if (playProgress.isPlaying()) {
            playProgress.pause()
        } else {
            playProgress.start()
        }
    }

    /**
     * Receives the uploaded audio's URL from Uploader; a null or empty result shows a failure
     * toast instead of publishing.
     */
    private val uploadObserver = Observer<String> {
        if (it.isNullOrEmpty()) {
            showToast("上传作品失败")
        } else {
            publishWork(it, elapsedSeconds)
        }
    }

    //背景音乐下载回调
    private val recordingListener = object : AudioTask.Callback {
        // Called as the music downloads; bgmDownloading stays true until a call with isFinished,
        // and only then does recordedPath become usable by startRecording.
        override fun onResult(progress: Float, filePath: String, isFinished: Boolean) {
            bgmDownloading = !isFinished
            if (isFinished) {
                recordedPath = filePath
            }
        }
    }

    /**
     * Re-posts itself after 1000 ms on each run, so the counter advances once a second; after 75
     * runs the label reads 01:15.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            elapsedSeconds++
            TimerHelper.postDelayed(this, 1000L)
            mViewBinding.includeAction.tvTimer.text = DateUtils.formatElapsedTime(elapsedSeconds)
        }
    }

    private fun resetRecording() {
        elapsedSeconds = 0
        // Removes the previous take from disk.
        FileStore.delete(recordFilePath)
    }

    private fun downloadBgm() {
        // Downloads the poem's default music; the local path reaches recordedPath through
        // recordingListener.
        BgmRepository.download(workData?.poemContent?.bgm, recordingListener)
    }

    private fun pausePreview() {
        // State 0 means nothing has been recorded, so there is nothing to preview; when onPause
        // calls this before the first take, it does nothing.
        if (mViewBinding.state == 0) return
        mViewBinding.state = 2
        stopRecording()
        val includePlay = mViewBinding.includePlay
        // Both paths are non-null here: state is nonzero only after startRecording, which requires
        // recordedPath, and onCreate sets recordFilePath.
        includePlay.playProgress.setAudioSources(recordFilePath!!, recordedPath!!)
        //播放状态监听
        includePlay.playProgress.setPlayListener(
            object : PlayProgressBar.PlayProgressListener {

                // Restores the play icon and the audition label; the event is tracked only when
                // start is true.
                override fun onPlayStateChanged(start: Boolean) {
                    if (start) {
                        trackEvent("pausePreviewRecitationRecording")
                    }
                    includePlay.playIcon.visibility = View.VISIBLE
                    mViewBinding.includeAction.tvAudition.let {
                        it.text = ResourceHelper.getString(R.string.audition)
                        it.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ResourceHelper.getDrawable(R.mipmap.ic_audition),
                            null,
                            null
                        )
                    }
                }

                // Mirrors the bar's clickability onto the audition button.
                override fun onClickableChanged(clickable: Boolean) {
                    mViewBinding.includeAction.tvAudition.isClickable = clickable
                }

                override fun play() {
                    trackEvent("previewRecitationRecording")
                    includePlay.playIcon.visibility = View.GONE
                    mViewBinding.includeAction.tvAudition.let {
                        it.text = ResourceHelper.getString(R.string.pause)
                        it.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ResourceHelper.getDrawable(R.mipmap.ic_pause),
                            null,
                            null
                        )
                    }
                }
            }
        )
        // Tapping the preview area toggles playback, the same as the audition button.
        includePlay.frameLayout.setOnClickListener {
            if (includePlay.playProgress.isPlaying())
                includePlay.playProgress.pause()
            else {
                includePlay.playProgress.start()
            }
        }
        includePlay.tvSelectCover.setOnClickListener {
            showCoverPicker()
        }
    }

    private fun uploadRecording() {
        // The resulting URL or failure arrives in uploadObserver.
        Uploader.upload(this, UploadObjectType.recorded_audio, recordFilePath!!, uploadObserver)
    }

    private fun publishWork(audioUrl: String, duration: Long) {
        showLoading("发布中..")
        // execute() blocks, so it runs off the main thread. If the body is null, the failure block runs.
        // The second block runs only on failure and clears the loading state.
        AsyncTasks.runAsync(this, {
            val workApi = ServiceLocator.get(WorkApi::class.java)
            // A custom cover wins over the poem's default cover, and the currently chosen music
            // over the poem's own; duration is in seconds.
            val call = workApi.create(
                WorkType.RecitationPost,
                customCover?.id ?: workData?.poemContent?.cover?.id ?: "",
                workData?.poemContent?.poem?.id ?: "",
                bgm?.id ?: workData?.poemContent?.bgm?.id ?: "",
                audioUrl,
                duration
            ).execute()
            val body = call.body() ?: throw IllegalStateException("empty response")
            // runOnUiThread is needed because this block runs off the main thread.
            runOnUiThread { hideLoading() }
            // Opens the new work's page by its id and type, asking that page to show the share
            // dialog.
            body?.let { createWorkResp ->
                Navigator
                    .openPage(
                        applicationContext,
                        url = "/works/${createWorkResp.id}?type=${createWorkResp.type}&${"mShowShareDialog"}=true"
                    )
            }
        }, {
            hideLoading()
            showToast("发布作品失败，请重试")
        })

    }

    private fun showRerecordDialog() {
        val fragment = ReRcordDialogFragment
            .factory
            .create(
                if (mViewBinding.state == 1) "继续录制" else "放弃重录"
            )
        fragment.show(supportFragmentManager, "dialog")
        fragment.setListener(object : ReRcordDialogFragment.ConfirmListener {
            override fun onResult(confirmed: Boolean) {
                // Confirming zeroes the timer, deletes the take, releases the recorder and player
                // and returns to state 0; declining only tracks the choice.
                if (confirmed) {
                    resetRecording()
                    stopRecording()
                    mViewBinding.state = 0
                }
                val text = if (confirmed) "确认重录" else "继续录制"
                trackEvent("confirmRestartRecitationRecordingClick", text = text)
            }
        })
    }

    private fun updateMusicRotation(isStart: Boolean) {
        // Created once and reused, so later calls only start or cancel the same animator.
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(
                mViewBinding.includeContent.ifMusic,
                "rotation",
                0f,
                360f
            )
        }
        rotationAnimator?.let {
            // One full turn every 5 seconds, repeated until cancelled.
            it.duration = 5000
            it.repeatCount = ObjectAnimator.INFINITE
            if (isStart) {
                it.start()
                mViewBinding.includeContent.ifMusic.visibility = View.VISIBLE
            } else {
                it.cancel()
                mViewBinding.includeContent.ifMusic.visibility = View.GONE
            }
        }
    }

    private fun showBgmPicker() {
        // Opens only when a music entry exists; with none, the button does nothing.
        bgm?.let { bgm ->
            val popupWindow = BGMPopupWindow.create(bgm)
            popupWindow.addSelectListener(object : BGMPopupWindow.OnBgmSelectedListener {
                override fun onBgmSelected(getBgm: Bgm?) {
                    this@PoemRecordActivity.bgm = getBgm
                    Logger.log(
                        "selected", " getbgm ${getBgm?.id}, poembgm ${this@PoemRecordActivity.bgm!!.id}"
                    )
                    // Downloading the new music sets bgmDownloading again through
                    // recordingListener, which blocks startRecording until recordedPath points at
                    // the new file.
                    BgmRepository
                        .download(getBgm!!, recordingListener)
                }
            })
            popupWindow.show(supportFragmentManager, "bgm")
        }
    }

    private fun showCoverPicker() {
        trackEvent("changeRecitationCover")
        val popupWindow = CoverPopupWindow.create()
        popupWindow.setListener(object : CoverPopupWindow.OnCoverSelectedListener {
            override fun onCoverSelected(getCover: AssetsResp?) {
                customCover = getCover
                // Shows the chosen cover, falling back to the poem's default cover image when the
                // choice is null.
                ImageLoader.load(
                    mViewBinding.includePlay.ivCover,
                    getCover?.image_url ?: (cover?.image_url ?: "")
                )
            }
        })
        popupWindow.show(supportFragmentManager, "cover")
    }

    private fun startRecording() {
        // Everything below runs only if the microphone permission is granted.
        requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO)) { approved ->
            if (approved) {
                // Recording needs the music file: recordedPath is still null before the first
                // finished download, and the flag is set while a download runs.
                if (bgmDownloading || recordedPath == null) {
                    showToast("背景音乐正在下载中, 请稍后")
                } else {
                    updateMusicRotation(true)
                    mViewBinding.state = 1
                    mediaPlayer = MediaPlayer()
                    mediaPlayer?.let { player ->
                        player.setDataSource(recordedPath!!)
                        //设置无限循环
                        player.isLooping = true
                        //异步prepare media
                        player.prepareAsync()
                        // Playback starts once asynchronous preparation completes, looping the
                        // music under the voice.
                        player.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                            //start播放
                            player.start()
                        })
                    }
                    // MediaRecorder needs this order: source, then output format, then encoder and
                    // file, then prepare before start; this produces AAC at 44.1 kHz and 128 kbps
                    // in an MPEG-4 file.
                    mediaRecorder = MediaRecorder().also {
                        it.setAudioSource(MediaRecorder.AudioSource.MIC)
                        it.setAudioSamplingRate(44100)
                        it.setAudioEncodingBitRate(128000)
                        it.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        it.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        it.setOutputFile(recordFilePath)
                        //进行真正的录音准备。
                        it.prepare()
                    }
                    //录制时长计时器
                    TimerHelper.start(timerRunnable)
                    //开始录制
                    mediaRecorder?.start()
                }
            }
        }
    }

    private fun stopRecording() {
        updateMusicRotation(false)
        TimerHelper.stop(timerRunnable)

        // Stopping the recorder finishes the file at recordFilePath before it is released.
        mediaRecorder?.let {
            it.stop()
            it.release()
        }

        mediaPlayer?.let {
            it.pause()
            it.release()
        }
        // Because both fields are cleared, a second call only stops the timer and the animation.
        mediaPlayer = null
        mediaRecorder = null
    }

    private fun trackEvent(event: String, text: String? = null, workId: String? = null) {
        // Nothing is sent when no tracker is available; each event carries the poem's id and
        // title.
        AnalyticsHolder.tracker()?.let {
            it.track(
                event, TrackData(
                    poemId = workData?.poemContent?.poem?.id,
                    poemName = workData?.poemContent?.poem?.title,
                    workId = workId,
                    text = text,
                    isFollowed = false
                )
            )
        }
    }

    private fun init() {
        mViewBinding.iconBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        // Binds workData to the layout's mPoemDetail variable; state 0 is the initial,
        // not-yet-recorded mode.
        mViewBinding.setVariable(BR.mPoemDetail, workData)
        mViewBinding.state = 0
        mViewBinding.includeAction.setClickListener(actionClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Navigator.register(this)
        ActivityConfigurator.configure(this, false, Color.BLACK)
        hideToolbar()
        // All setup depends on workData; without it, no listeners are attached and no music is
        // downloaded.
        workData?.let {
            bgm = it.poemContent?.bgm
            cover = it.poemContent?.cover
            it.type = WorkType.AUDITION.name
            recordFilePath =
                FileStore.file("record/record.mp4").absolutePath
            init()
            downloadBgm()
        }
    }

    override fun onDestroy() {
        // Stops and releases any player or recorder and deletes the take before the activity is
        // destroyed.
        stopRecording()
        resetRecording()
        super.onDestroy()
    }

    override fun onPause() {
        // Leaving the screen during a take ends the recording and moves to preview; in state 0
        // this does nothing.
        pausePreview()
        super.onPause()
    }

}
