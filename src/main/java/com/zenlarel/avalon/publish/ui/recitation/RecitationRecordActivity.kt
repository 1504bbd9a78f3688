/*
 * Drives the recitation recording screen. It loads a work or poem through PublishViewModel and
 * turns the result into RecordPoemData; only then does it build the views and start the background
 * music. Recording follows an integer state kept on the binding: 0 is idle, 1 is counting down and
 * 2 is recording, while 3 is drawn like idle. The start button moves between these states, and a
 * countdown that begins once the music has downloaded hands over to the recorder. Finishing a take
 * opens a preview fragment. publish uploads a self-written poem if there is one, then the audio,
 * and then creates the work and opens it.
 */
package com.zenlarel.avalon.publish.ui.recitation

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseDialogUpAndDown
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.Bgm
import com.zenlarel.avalon.model.Poem
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.ActivityRecitationRecordBinding
import com.zenlarel.avalon.publish.model.PublishContent
import com.zenlarel.avalon.publish.model.RecordPoemData
import com.zenlarel.avalon.publish.ui.common.BGMPopupWindow
import com.zenlarel.avalon.publish.ui.poem.AvalonRecorder
import com.zenlarel.avalon.publish.viewmodel.PublishViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UploadObjectType
import com.zenlarel.avalon.ui.PlayProgressBar
import app.ui.binding.requestPermissionsWithCallback
import app.ui.binding.launchOnActivity
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showLoggedInNotice
import app.ui.binding.isRestricted
import app.ui.binding.showToast
import app.network.ApiGateway
import app.core.Navigator
import app.follow.service.FollowServiceProvider
import app.analytics.tracker.TrackerProvider
import app.analytics.tracker.PageTrack
import app.service.upload.UploadServiceProvider
import app.image.LeaveTimeStore
import app.publish.api.WorkApi
import app.util.MainHandler
import app.util.ScreenUtil
import app.util.StatusBarUtils
import app.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.obnevik.library.event.RDataBus
import kotlin.jvm.JvmField
import java.util.Calendar

@Route(path = "/publish/poem/record")
@PageTrack(currentPage = "recordRecitation")
class RecitationRecordActivity :
    BaseVMActivity<ActivityRecitationRecordBinding, PublishViewModel>() {


    /**
     * When set, onCreate requests the detail of this work.
     */
    @JvmField
    @Autowired(name = "mWorkId")
    var workId: String? = null

    /**
     * Set only from the sticky "bus_societyId" event. publishRecording sends it only when topicId
     * is null or empty.
     */
    var societyId: String? = null

    /**
     * May be replaced after injection by the second element of the "bus_societyId" event.
     */
    @JvmField
    @Autowired(name = "mTopicId")
    var topicId: String? = null


    @JvmField
    @Autowired(name = "mHomeworkId")
    var homeworkId: String? = null

    /**
     * A poem with createdBySelf true skips the server lookup and gets a random cover. Otherwise
     * its id is used to fetch a work detail.
     */
    @JvmField
    @Autowired(name = "mPoemInfo")
    var poemInfo: Poem? = null

    /**
     * Holds the latest value from workDetailLiveDate and stays null for a self-created poem. In
     * that case setupMediaPlay falls back to empty URLs.
     */
    private var workData: WorkData? = null
    /**
     * The assets the screen is built from. It is replaced on every mRecordPoemAssets emission, and
     * the BGM picker changes its BGM in place.
     */
    private var recordPoemData: RecordPoemData? = null
    /**
     * Created in onCreate with a callback that writes the elapsed-time text. Recording, background
     * music, output paths and duration all come from it.
     */
    private var avalonRecorder: AvalonRecorder? = null

    /**
     * Created again for each finished take. While it is added and not hidden, onKeyDown sends back
     * presses to it.
     */
    private var previewFragment: RecitationPreviewFragment? = null

    /**
     * True when neither a work id nor a poem arrived. It switches on the close icon, the
     * change-material button, the finger animation and the reminder exit dialog.
     */
    var isNoviceGuide = false

    /**
     * Set when a login refetches the work detail, so the next setupMediaPlay skips playback once
     * and clears the flag.
     */
    var isWorkDetailRequested = false

    /**
     * When true, setupMediaPlay never starts the sample playback.
     */
    @JvmField
    @Autowired(name = "mFromDetail")
    var fromDetail: Boolean? = false

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, because the routed fields are read right below.
        Navigator.injectTarget(this)
        StatusBarUtils.setStatusBar(this, true, Color.TRANSPARENT, true)
        hideToolbar()
        avalonRecorder = AvalonRecorder {
            mViewBinding.textRecordTime.text = it
        }
        mViewBinding.statusBarHeight = ScreenUtil.getStatusBarHeight()
        mViewBinding.fromDetail = fromDetail
        mViewBinding.showPgcAnchor = true
        if (workId != null) {
            mViewModel.getWorkDetail(workId!!)
        }

        // Posting null sends the detail observer into its random-cover branch.
        if (poemInfo?.createdBySelf == true) {
            mViewModel.workDetailLiveDate.postValue(null)
        } else {
            poemInfo?.id?.let {
                mViewModel.getWorkDetailForPoemId(it)
            }
        }
        if (workId == null && poemInfo == null) {
            isNoviceGuide = true
            mViewModel.getChangeText()
        }
        // Written whether or not novice mode applies.
        LeaveTimeStore.put("novice_recitation_has_show", true)


        // The first step of a two-step pipeline turns a work detail into RecordPoemData. A null
        // detail with no poem produces nothing.
        mViewModel.workDetailLiveDate.observe(this) { data ->
            workData = data
            if (data == null && poemInfo != null) {
                mViewModel.getRandomRecitationCoverAsset(poemInfo!!)
            } else data?.let {
                val recordPoemData = RecordPoemData()
                recordPoemData.mPoemData = data.poemContent?.poem
                recordPoemData.mBGMData = data.poemContent?.bgm
                // Kept as the fallback cover: publishRecording prefers mSelectCover and uses this
                // only when nothing is selected.
                recordPoemData.mOriginalCover = data.poemContent?.cover
                mViewModel.mRecordPoemAssets.value = recordPoemData
            }
        }
        // Every emission reruns setupViews and restarts the BGM through init.
        mViewModel.mRecordPoemAssets.observe(this) { data ->
            recordPoemData = data
            init()
        }
        // After a login, the current work is fetched again, and the flag stops the rebuild that
        // follows from replaying the sample.
        RDataBus.getOrCreateEvent<Boolean>("LOGIN_SUCCESS_DIALOG").observeSticky(
            this,
            false,
            observer = Observer { isLogin: Boolean? ->
                if (isLogin == true) {
                    isWorkDetailRequested = true
                    workData?.id?.let {
                        mViewModel.getWorkDetail(it)
                    }
                }
            }
        )
        // The first element of the pair is the society id and the second is the topic id; a null
        // pair clears both.
        RDataBus.getOrCreateEvent<Pair<String?, String?>?>("bus_societyId").observeSticky(
            this, true,
            observer = Observer {
                societyId = it?.first
                topicId = it?.second
            }
        )

    }

    //倒计时
    @SuppressLint("SetTextI18n")
    private val countdownRunnable = Runnable { countdown() }

    /**
     * 倒计时功能回调
     */
    @SuppressLint("SetTextI18n")
    fun countdown() {
        // The remaining count is read back from the label itself. With the reset value 4, the
        // label shows 3, 2 and 1. The fourth tick comes about three seconds after the first and
        // starts recording.
        val time = mViewBinding.textCountdown.text.toString().toInt()
        mViewBinding.textCountdown.text = (time - 1).toString()
        if (time > 1) {
            mViewBinding.textCountdown.visibility = View.VISIBLE
        } else {
            mViewBinding.textCountdown.visibility = View.GONE
        }
        // Only this re-post keeps the loop alive; resetCountdown removes a queued tick to stop it.
        if (time > 1) {
            MainHandler.postDelayed(countdownRunnable, 1000)
        } else {
            // Measures how long resetting, switching to state 2 and starting the recorder take
            // together.
            val startTime = System.currentTimeMillis()
            Logger.log("")
            resetCountdown()
            setRecordState(2)
            avalonRecorder?.startRecord { }
            Logger.log("time = ${System.currentTimeMillis() - startTime}")

        }
    }

    /**
     * 重置倒计时
     */
    @SuppressLint("SetTextI18n")
    fun resetCountdown() {
        // Removes any queued tick so that no further countdown step runs.
        MainHandler.removeCallbacks(countdownRunnable)
        // This is the value countdown reads on its first tick.
        mViewBinding.textCountdown.text = "4"
        mViewBinding.textCountdown.visibility = View.GONE
    }

    /**
     * 背景音乐设置
     */
    fun setBgmAudio() {
        // Passes a null URL through when no BGM is set. Called from init and after a new BGM is
        // picked.
        avalonRecorder?.playBgm(recordPoemData?.mBGMData?.audio_url)
    }

    /**
     * 音乐播放器
     */
    private fun setupMediaPlay() {
        //外部调用进入播发望配置，则整个播发器不启用此功能
        if (fromDetail == true || isWorkDetailRequested) {
            // The flag is used up here, so only one rebuild after a login refetch skips playback.
            isWorkDetailRequested = false
            return
        }
        mViewBinding.mediaPlay.apply {
            lifecycle.addObserver(this)
            setProgressListener(object : PlayProgressBar.ProgressListener {
                override fun onPlaybackPaused(paused: Boolean) {
                    mViewBinding.setIsPause(true)
                }

                override fun onReadyChanged(ready: Boolean) {
                    mViewBinding.setIsPause(true)
                    // When the sample becomes ready while the screen is idle, playback is toggled
                    // right away through stopMediaPlay.
                    if (ready && mViewBinding.state == 0) {
                        stopMediaPlay()
                    }
                }

                override fun play() {
                    mViewBinding.setIsPause(false)
                }
            })




            // Plays the work's recorded recitation together with its BGM as a sample; missing URLs
            // become empty strings.
            val bgmUrl = workData?.poemContent?.bgm?.audio_url ?: ""
            val poemUrl = workData?.poemContent?.recorded_audio_url ?: ""
            playWithBgm(poemUrl, bgmUrl)
        }
    }

    private fun setupViews() {
        mViewBinding.apply {
            // The qualified this binds the activity's current data, not the binding's own
            // properties.
            workData = this@RecitationRecordActivity.workData
            recordData = this@RecitationRecordActivity.recordPoemData
            // Stays null outside novice mode, so the start button's cancel does nothing there.
            var anim: ObjectAnimator? = null
            if (isNoviceGuide) {
                iconBack.text = getString(R.string.if_close_no_border_with_text)
                buttonChangeNext.visibility = View.VISIBLE
                finger.visibility = View.VISIBLE
                // Moves the finger from 70 dp up to 30 dp up and back again. Each one-second pass
                // reverses direction, and this repeats until the start button cancels it.
                anim = ObjectAnimator.ofFloat(
                    finger, "translationY",
                    -ScreenUtil.dpToPx(70f).toFloat(), -ScreenUtil.dpToPx(30f).toFloat(),
                    -ScreenUtil.dpToPx(70f).toFloat()
                )
                anim.duration = 1000
                anim.repeatCount = ValueAnimator.INFINITE
                anim.repeatMode = ValueAnimator.REVERSE
                anim.start()

            } else {
                iconBack.text = getString(R.string.if_back)
                buttonChangeNext.visibility = View.GONE
            }
            buttonChangeNext.setDebouncedClickListener {
                TrackerProvider.getTracker()?.track("switchMaterial", TrackData())
                mViewModel.getOneRandomWorkDetail()
            }
            iconBack.setDebouncedClickListener {
                showExitDialog()
            }
            bgm = recordPoemData?.mBGMData
            // Each rebuild puts the record state back to idle.
            state = 0

            buttonFollow.setDebouncedClickListener {
                // This button only follows; an author who is already followed is left alone.
                this@RecitationRecordActivity.workData?.user_info?.let { user ->
                    if (user.followed_by_me == true) {
                        // 已关注，无需操作
                        return@setDebouncedClickListener
                    }

                    trackRecordEvent(
                        "followClick", followType = "关注",
                        isNewUserGuide = isNoviceGuide
                    )

                    val followService = FollowServiceProvider.getFollowService()
                    // The flag passed here is always false, because a followed author returned
                    // above. The callback stores the new flag and rebinds the work so the button
                    // redraws.
                    followService?.setFollowState(
                        user.id ?: "",
                        user.followed_by_me == true
                    ) {
                        user.followed_by_me = it
                        mViewBinding.workData = this@RecitationRecordActivity.workData
                    }
                }
            }
            musicLayout.setDebouncedClickListener {
                showBgmPicker()
            }

            // The start button drives the states: idle asks for permissions and counts down,
            // counting down cancels and discards, and recording finishes the take and opens the
            // preview.
            buttonRecitationStart.setDebouncedClickListener {
                mViewBinding.finger.visibility = View.GONE
                anim?.cancel()
                // Sample playback is stopped before any state change.
                if (mViewBinding.mediaPlay.isPlaying()) {
                    stopMediaPlay()
                }
                when (mViewBinding.state) {
                    0 -> startRecitation()
                    2 -> {
                        //完成录音
                        trackRecordEvent("completeRecitationRecording")
                        resetRecording()
                        // resetRecording without clearing keeps the files, so these paths still
                        // point at the take when the preview reads them from recordPathLiveData.
                        mViewModel.recordPathLiveData.value = Pair(
                            avalonRecorder?.outputPath ?: "",
                            avalonRecorder?.finishedFilePath ?: ""
                        )
                        previewFragment = RecitationPreviewFragment.create()
                        instantiateFragment(mViewBinding.previewLayout, previewFragment!!)

                        //跳转展示页
                    }

                    // Stopping during the countdown deletes the recorder's files through
                    // releaseRecorder.
                    1 -> {
                        trackRecordEvent("completeRecitationRecording")
                        resetRecording(true)
                    }
                }
            }
            ivAvatar.root.setDebouncedClickListener {
                // The avatar toggles the sample only while idle and only once the player is
                // prepared.
                if (mViewBinding.state > 0) return@setDebouncedClickListener
                if (!mViewBinding.mediaPlay.isPrepared()) return@setDebouncedClickListener
                stopMediaPlay()
            }
        }
        // Runs after the listeners are in place, so the sample starts with the views ready.
        setupMediaPlay()
    }


    fun publish(recordPoem: RecordPoemData?) {
        if (mViewBinding.isRestricted()) { // through the binding: in an Activity, isRestricted() is Context's own member
            Navigator.openLogin()
            return
        }
        if (showLoggedInNotice()) {
            Navigator.openLogin(this, true)
            return
        }
        showLoading("发布中..")
        // Uploads run on the IO dispatcher. A self-written poem goes up first, so the created work
        // can refer to its server id.
        lifecycleScope.launch(Dispatchers.IO) {
            if (recordPoem?.mPoemData?.createdBySelf == true) {
                // The upload result replaces the local poem. A null result shows a toast, hides
                // loading and ends the coroutine.
                recordPoem.mPoemData =
                    mViewModel.uploadUgcPoem(
                        recordPoem.mPoemData?.title ?: "",
                        recordPoem.mPoemData?.author_name ?: "",
                        recordPoem.mPoemData?.content ?: ""
                    ) ?: run {
                        showToast(
                            "上传作品失败,请稍后重试"
                        )
                        hideLoading()
                        return@launch
                    }
                // Set again on the returned poem so that later checks still treat it as
                // self-written.
                recordPoem.mPoemData?.createdBySelf = true
            }
            // The raw output path is uploaded, not finishedFilePath.
            val outputPath = avalonRecorder?.outputPath!!
            //上传音频，录音结果
            val recordAudio = UploadServiceProvider.getUploadService()?.uploadObject(
                UploadObjectType.recorded_audio, outputPath
            )
            // A null or empty URL stops publishing; this includes the case where no upload service
            // exists.
            if (recordAudio.isNullOrEmpty()) {
                this@launch.showToast("上传作品失败,请稍后重试")
                hideLoading()
                return@launch
            }
            // Duration falls back to 0 when there is no recorder.
            val duration = avalonRecorder?.elapsedSeconds ?: 0L
            publishRecording(recordAudio, duration, recordPoem)
        }


    }

    private fun publishRecording(recordAudio: String, duration: Long, recordPoem: RecordPoemData?) {
        // 音频上传成功，创建作品
        launchOnActivity({
            val response = ApiGateway.getService(WorkApi::class.java)
                .createWork(
                    type = WorkType.RecitationPost,
                    content = PublishContent.createPoemContent(
                        cover_id = recordPoem?.mSelectCover?.id ?: recordPoem?.mOriginalCover?.id ?: "",
                        poem_id = recordPoem?.mPoemData?.id ?: "",
                        bgm_id = recordPoem?.mBGMData?.id ?: "",
                        recorded_audio_url = recordAudio,
                        recorded_audio_duration = duration.toFloat(),
                        bgm_volume = recordPoem?.bgm_volume ?: 40
                    ),
                    topicId = topicId,
                    societyId = if (topicId.isNullOrEmpty()) societyId else null,
                    homeworkId = homeworkId
                ).execute().data

            response?.let {
                // Opens the new work with its share dialog and passes topicId and societyId along.
                Navigator.openSocietyUri(
                    applicationContext,
                    "/works/${it.id}?type=${it.type}&mShowShareDialog=true&topicId=$topicId&societyId=$societyId"
                )
            }
        }, {
            // The error branch hides loading and tells the user that publishing failed.
            hideLoading()
            showToast("发布作品失败，请重试")
        })
    }

    /**
     * Maps a state onto the button image, the anchor flag and the change-material button. States 0
     * and 3 get the start image, and 1 and 2 get the stop image; any other value only sets the
     * state.
     */
    private fun setRecordState(rState: Int) {
        mViewBinding.apply {
            state = rState
            when (state) {
                0, 3 -> {
                    if (isNoviceGuide) {
                        buttonChangeNext.visibility = View.VISIBLE
                    }
                    showPgcAnchor = true
                    buttonRecitationStart.setImageResource(R.mipmap.recitation_record_start)
                }

                1, 2 -> {
                    showPgcAnchor = false
                    buttonChangeNext.visibility = View.GONE
                    buttonRecitationStart.setImageResource(R.mipmap.recitation_record_stop)
                }

                else -> {}
            }
        }
    }

    /**
     * Puts the UI back to idle and stops the recorder. The recorded files are deleted only with
     * clearRecode, which onPause never passes.
     */
    fun resetRecording(clearRecode: Boolean = false) {
        mViewBinding.state = 0
        setRecordState(0)
        resetCountdown()
        mViewBinding.textRecordTime.text = "00:00"
        stopRecording()
        if (clearRecode) {
            releaseRecorder()
        }
    }

    private fun showBgmPicker() {
        // The picker opens only when a BGM is already set. The choice is written into
        // recordPoemData and played at once.
        recordPoemData?.mBGMData?.let {
            val bgmP = BGMPopupWindow.newInstance(it)
            bgmP.addSelectionListener(object : BGMPopupWindow.OnBgmSelectedListener {
                override fun onBgmSelected(bgm: Bgm?) {
                    recordPoemData?.mBGMData = bgm
                    mViewBinding.bgm = bgm
                    setBgmAudio()
                }
            })
            bgmP.show(supportFragmentManager, "bgm")
            // The sample player is paused while the picker is shown.
            mViewBinding.mediaPlay.onPause()
        }
    }


    private fun startRecitation() {
        trackRecordEvent("startRecitationRecording")
        // Both permission groups are asked for together, and the callback receives one result for
        // the whole request.
        requestPermissionsWithCallback(arrayOf(
                Manifest.permission_group.MICROPHONE,
                Manifest.permission_group.STORAGE
            )
        ) {
            if (it) {
                // Recording waits for the BGM download. Each update below 100% shows a toast, and
                // 100% posts the countdown and sets state 1.
                avalonRecorder?.observeProgress { progress->
                    if (progress < 100) {
                        showToast(
                            "背景音乐正在下载中${progress}%, 请稍后"
                        )
                    } else {
                        MainHandler.post(countdownRunnable)
                        setRecordState(1)
                    }
                }
            }
        }
    }

    private fun stopRecording() {
        avalonRecorder?.stopRecord()
    }

    fun trackRecordEvent(
        event: String, text: String? = null, followType: String? = null,
        isNewUserGuide: Boolean? = null
    ) {
        // All record events share the work and poem fields. isOwner depends on the injected poem,
        // not on the material currently loaded.
        TrackerProvider.getTracker()?.track(
            event,
            TrackData(
                subTitle = text,
                followType = followType,
                workId = workData?.id,
                poemId = recordPoemData?.mPoemData?.id,
                poem = recordPoemData?.mPoemData?.title,
                contentType = workData?.workTypeText,
                workType = workData?.workCategoryText,
                topicId = topicId,
                isOwner = if (poemInfo != null && poemInfo!!.createdBySelf) "自主创作朗诵" else "朗诵他人作品",
                isNewUserGuide = isNewUserGuide
            )
        )
    }

    private fun init() {
        // The views are built first, and then the BGM starts.
        setupViews()
        setBgmAudio()
    }


    override fun onDestroy() {
        // Stops the recording and deletes it before the base class tears down.
        stopRecording()
        releaseRecorder()
        super.onDestroy()
    }

    @SuppressLint("RestrictedApi")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // While the preview is shown, back opens its exit dialog; otherwise back opens this
        // screen's exit dialog. Either way the back key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (previewFragment?.isAdded == true && previewFragment?.isHidden == false) {
                previewFragment?.showExitDialog()
                return true
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Leaving the screen stops any countdown or recording but keeps the files.
        resetRecording()
        super.onPause()
    }

    private fun stopMediaPlay() {
        // This toggles, so it halts playback only when called while something is playing.
        mViewBinding.mediaPlay.togglePlayback()
    }

    private fun releaseRecorder() {
        avalonRecorder?.deleteRecording()
    }

    private fun showExitDialog() {
        // Only novice mode shows the reminder dialog; otherwise normal back navigation runs.
        if (isNoviceGuide) {
            val dialog = BaseDialogUpAndDown.newInstance(
                "",
                "现在不方便录音?\n是否稍后提醒您"
            )
            dialog.setUpButton("试试创作其他作品") {
                Navigator.navigate(this, "/publish/index")
                finish()
                TrackerProvider.getTracker()?.track(
                    "quitGuideRecordingPopupClick",
                    TrackData(
                        workId = workData?.id,
                        commentName = "试试创作其他作品"
                    )
                )
            }
            dialog.setDownButton("稍后提醒我") {
                mViewModel.notifyAfter()
                TrackerProvider.getTracker()?.track(
                    "quitGuideRecordingPopupClick",
                    TrackData(
                        workId = workData?.id,
                        commentName = "稍后提醒我"
                    )
                )
                // The reply depends on the hour: from 20:00 on it promises the next morning, and
                // before that the same evening.
                val now = Calendar.getInstance()
                if (now.get(Calendar.HOUR_OF_DAY) >= 20) {
                    dialog.showToast("好的，今天明天早上提醒您")
                } else {
                    dialog.showToast("好的，今天晚上提醒您")
                }
                // Stores the reminder request together with the time it was made.
                LeaveTimeStore.put("novice_push_notify", true)
                LeaveTimeStore.put("novice_push_notify_time", System.currentTimeMillis())
                finish()
            }
            dialog.setCloseClickBack {
                TrackerProvider.getTracker()?.track(
                    "quitGuideRecordingPopupClick",
                    TrackData(
                        workId = workData?.id,
                        commentName = "关闭"
                    )
                )
            }
            dialog.show(supportFragmentManager, "exit")
        } else {
            onBackPressed()
        }
    }

    fun clearRecording() {
        // The public way to reset the screen and delete the take.
        resetRecording(true)
    }
}
