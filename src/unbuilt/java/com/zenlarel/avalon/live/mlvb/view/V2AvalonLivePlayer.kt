/*
 * A V2TXLivePlayerImpl subclass that follows a lifecycle owner. It pauses video, audio and the
 * view on pause, resumes them only while status is Stopped, and on destroy stops playback and
 * destroys the view. Nothing here updates status, and playView must be assigned before any
 * lifecycle event reaches it.
 */
package com.zenlarel.avalon.live.mlvb.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.live2.V2TXLiveDef.V2TXLivePlayStatus
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView

class V2AvalonLivePlayer protected constructor() : V2TXLivePlayerImpl(null), LifecycleObserver {
    lateinit var playView: TXCloudVideoView
    var status: V2TXLivePlayStatus? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPlayer() {
        stopPlay()
        playView.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pausePlayer() {
        pauseVideo()
        pauseAudio()
        playView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumePlayer() {
        if (status == V2TXLivePlayStatus.V2TXLivePlayStatusStopped) {
            resumeVideo()
            resumeAudio()
            playView.onResume()
        }
    }
}
