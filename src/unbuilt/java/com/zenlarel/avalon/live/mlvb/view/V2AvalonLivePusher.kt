/*
 * A V2TXLivePusherImpl subclass tied to a lifecycle owner. It pauses and resumes video, audio and
 * the preview view, and on destroy runs release, which stops the camera and the push and then
 * destroys the view. playView must be assigned before any of these run.
 */
package com.zenlarel.avalon.live.mlvb.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.live2.impl.V2TXLivePusherImpl
import com.tencent.rtmp.ui.TXCloudVideoView

class V2AvalonLivePusher protected constructor() : V2TXLivePusherImpl(null, null), LifecycleObserver {
    lateinit var playView: TXCloudVideoView
    /**
     * Can be called directly as well as through destroyPush, so a direct call followed by a later
     * destroy event runs the whole teardown twice.
     */
    fun release() {
        stopCamera()
        stopPush()
        playView.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPush() {
        release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pausePush() {
        pauseVideo()
        pauseAudio()
        playView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumePush() {
        resumeVideo()
        resumeAudio()
        playView.onResume()
    }
}
