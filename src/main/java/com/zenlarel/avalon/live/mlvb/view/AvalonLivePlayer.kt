/*
 * A TXLivePlayer subclass bound to one video view. It plays either a mixed FLV stream or an
 * accelerated RTMP stream and follows a lifecycle owner. Construction sets the render mode, the
 * cache bounds and an internal listener that logs each play event and network status before
 * passing it to the optional caller listener. setPlayUrls stores both URLs and starts the FLV one,
 * and restartPlay stops playback and starts whichever stream the linkMic flag picks. The lifecycle
 * methods pause and mute, resume and unmute, or stop playback.
 */
package com.zenlarel.avalon.live.mlvb.view

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import app.log.Logger

class AvalonLivePlayer(context: Context?, private val playView: TXCloudVideoView, playListener: ITXLivePlayListener?): TXLivePlayer(context), LifecycleObserver {
    private var playListener: ITXLivePlayListener? = null
    private var mixedPlayURL: String? = null
    private var accelerateURL: String? = null
    init {
        this.playListener = playListener
        setToLogoLiveRoom()
    }

    /**
     * Stopping with true clears the view's last frame before the new stream starts.
     */
    fun restartPlay(linkMic: Boolean) {
        stopPlay(true)
        playStream(linkMic)
    }

    /**
     * With linkMic set, accelerateURL is played with the RTMP acceleration type; otherwise
     * mixedPlayURL is played as FLV. Both URLs are null until setPlayUrls has been called.
     */
    fun playStream(linkMic: Boolean = false) {
        if (linkMic) {
            startPlay(accelerateURL, TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC)
        } else {
            startPlay(mixedPlayURL, TXLivePlayer.PLAY_TYPE_LIVE_FLV)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPlayer() {
        stopPlay(true);
    }

    fun setPlayUrls(mixedPlayURL: String, accelerateURL: String) {
        this.mixedPlayURL = mixedPlayURL
        this.accelerateURL = accelerateURL
        playStream()
    }

    private fun setToLogoLiveRoom() {
        setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
        setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        val config = TXLivePlayConfig()
        // The cache time is adjusted automatically between 1 and 5 seconds.
        config.setAutoAdjustCacheTime(true)
        config.setMinAutoAdjustCacheTime(1F)
        config.setMaxAutoAdjustCacheTime(5F)
        setConfig(config)
        setPlayerView(playView)
        // The SDK listener is this wrapper, which reads the playListener field at event time, so
        // the caller's listener gets every event after it has been logged.
        this.setPlayListener(object : ITXLivePlayListener {
            override fun onPlayEvent(p0: Int, p1: Bundle?) {
                Logger.debug("playListener, onPlayEvent, event:$p0, param:$p1")
                playListener?.onPlayEvent(p0, p1)
            }

            override fun onNetStatus(p0: Bundle?) {
                Logger.debug("playListener, onNetStatus, param:$p0")
                playListener?.onNetStatus(p0)
            }

        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pausePlayer() {
        pause()
        setMute(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumePlayer() {
        // Resume and unmute run only when the player is not already playing.
        if (!isPlaying) {
            resume()
            setMute(false)
        }
    }
}
