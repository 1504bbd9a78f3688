/*
 * Ties an optional ExoPlayer Player to a lifecycle owner: it pauses on ON_PAUSE, resumes on
 * ON_RESUME, and on ON_DESTROY it releases the player and clears the callbacks. Player events
 * reach callers through playerListener, which forwards the ended, ready and playing-state changes
 * to the three nullable callback fields.
 */
package com.zenlarel.avalon.media

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.Player

class AudioPlayer: LifecycleObserver {

    private var onCompletionListener: (() -> Unit)? = null
    private var onReadyListener: (() -> Unit)? = null
    private var onPlayOrPauseListener: ((Boolean) -> Unit)? = null

    private var player: Player? = null

    fun releasePlayer() {
        player?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideo() {
        player?.removeListener(playerListener)
        releasePlayer()
        onCompletionListener = null
        onReadyListener = null
        onPlayOrPauseListener = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
        // Pauses while loading too, so pending buffering does not turn into sound after the host
        // leaves the foreground.
        if ((player?.isPlaying == true || player?.isLoading == true)) {
            player?.pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideo() {
        // Unlike VideoPlayer, an ended player is given play without first seeking back to 0.
        when (player?.playbackState) {
            Player.STATE_ENDED -> player?.play()
            else -> {
                if (player?.isPlaying == false) {
                    player?.play()
                }
            }
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_ENDED -> onCompletionListener?.invoke()
                Player.STATE_READY -> {
                    onReadyListener?.invoke()
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            onPlayOrPauseListener?.invoke(isPlaying)
        }
    }
}
