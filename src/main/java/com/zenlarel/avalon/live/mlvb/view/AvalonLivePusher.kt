/*
 * A TXLivePusher subclass that pushes camera video to a URL, previews it in a given view and
 * reports push results through PushCallback. init sets a pause image from the pauseImg resource,
 * pauses both audio and video when paused, and applies a beauty filter. startPushing sets the
 * pushing flag, installs PushListener and starts the preview and the pusher, and stopPushing
 * undoes this once. The lifecycle methods pause and resume the preview and the pusher, and release
 * them on destroy. PushListener turns some SDK events into callback errors, a warning or success;
 * all other events are only logged.
 */
package com.zenlarel.avalon.live.mlvb.view

import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.rtmp.ITXLivePushListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePushConfig
import com.tencent.rtmp.TXLivePusher
import com.tencent.rtmp.ui.TXCloudVideoView
import android.os.Bundle
import app.log.Logger

class AvalonLivePusher(
    private val context: Context?,
    private val pauseImg: Int,
    private val playView: TXCloudVideoView,
    private val callback: PushCallback?
) :
    TXLivePusher(context), LifecycleObserver {
    /**
     * Only stopPushing checks this flag, so calls after the first return early. startPushing sets
     * it without checking, whatever startPusher returns.
     */
    private var pushing = false

    init {
        val bitmap = BitmapFactory.decodeResource(context?.resources, pauseImg)
        val config = TXLivePushConfig()
        config.setPauseImg(bitmap)
        config.enableScreenCaptureAutoRotate(true)
        // Both flags are combined so a paused push stops video and audio together.
        config.setPauseFlag(TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO or TXLiveConstants.PAUSE_FLAG_PAUSE_AUDIO)
        setConfig(config)
        setBeautyFilter(0,5,5,5)
    }

    fun releasePusher() {
        stopCameraPreview(true)
        stopPusher()
    }

    fun startPushing(pushURL: String) {
        pushing = true
        setPushListener(PushListener())
        startCameraPreview(playView)
        val quality = 5
        setVideoQuality(quality, false, false)
        val result = startPusher(pushURL)
        // Only a result of -5 is logged, as a license check failure; other return values are
        // ignored.
        if (result == -5) {

            Logger.error("startLinkMic, 推流失败，license校验失败")
        }
    }

    fun stopPushing() {
        if (!pushing) return
        pushing = false
        // releasePusher calls stopCameraPreview again, this time with true, after the listener has
        // been removed.
        stopCameraPreview(false)
        setPushListener(null)
        releasePusher()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPush() {
        releasePusher()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pausePush() {
        stopCameraPreview(false)
        pausePusher()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumePush() {
        startCameraPreview(playView)
        resumePusher()
    }

    inner class PushListener: ITXLivePushListener {
        override fun onPushEvent(event: Int, params: Bundle?) {
            Logger.debug("AvalonLivePusher", "onPushEvent, event:$event, params:$params")
            when(event) {
                // A network disconnect and an invalid address both report the same network error
                // message.
                TXLiveConstants.PUSH_ERR_NET_DISCONNECT, TXLiveConstants.PUSH_ERR_INVALID_ADDRESS -> {
                    callback?.onError(event, "网络异常，推流失败")
                }
                TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL -> {
                    callback?.onError(event, "打开摄像头失败")
                }
                TXLiveConstants.PUSH_ERR_OPEN_MIC_FAIL -> {
                    callback?.onError(event, "打开麦克风失败")
                }
                TXLiveConstants.PUSH_WARNING_NET_BUSY -> {
                    callback?.onWarning(
                        event,
                        "您当前网络环境不佳,请在稳定网络环境下直播"
                    )
                }
                // Push begin is the only event that reaches onSuccess.
                TXLiveConstants.PUSH_EVT_PUSH_BEGIN -> {
                    callback?.onSuccess()
                }
            }
        }

        override fun onNetStatus(params: Bundle?) {
            Logger.debug("AvalonLivePusher", "onNetStatus, params:$params")
        }

    }

    interface PushCallback {
        fun onSuccess()

        fun onWarning(code: Int, message: String)

        fun onError(code: Int, message: String)
    }
}
