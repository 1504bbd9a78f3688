/*
 * Wraps a PlayerView in a FrameLayout whose inner layout can be swapped through the layout_id
 * attribute, keeping a loading view up until the player first reports state 3. Playback states
 * from the player's callback drive the loading view and the optional ready and completion
 * listeners. As a LifecycleObserver it pauses, resumes and stops the player on ON_PAUSE, ON_RESUME
 * and ON_DESTROY, so it must be added to a lifecycle for those methods to run on their own.
 */
package com.zenlarel.avalon.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.ui.PlayerView

import f.e.a.b.k2
import f.e.a.b.m1
import f.e.a.b.x1

import tech.obnevik.common.R

@Suppress("MemberVisibilityCanBePrivate")
class VideoPlayer : FrameLayout, LifecycleObserver {

    private val playerView: PlayerView
    private val loadingView: View
    private var completionListener: (() -> Unit)? = null
    private var readyListener: (() -> Unit)? = null
    /**
     * Once blockTouches sets this, nothing clears it, so children lose touches for the rest of the
     * view's life.
     */
    private var touchBlocked = false
    private val player: x1

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.BLACK)
        var layoutId = R.layout.view_video_player
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.VideoPlayer, 0, 0)
            try {
                // A custom layout must still contain views with the ids video_player_view and
                // video_loading, or the non-null fields below cannot be filled.
                layoutId = array.getResourceId(R.styleable.VideoPlayer_layout_id, layoutId)
            } finally {
                // Recycled in finally so the TypedArray is returned even if the lookup throws.
                array.recycle()
            }
        }
        LayoutInflater.from(context).inflate(layoutId, this)
        playerView = findViewById(R.id.video_player_view)
        loadingView = findViewById(R.id.video_loading)
        // The player view stays hidden until hideLoading runs on the first ready state.
        playerView.visibility = GONE
        loadingView.visibility = VISIBLE
        player = k2.b(context).x().also { player ->
            playerView.player = player
            player.A(object : x1.e_2 {
                override fun y(playbackState: Int) {
                    // 2: buffering, 3: ready, 4: ended
                    when (playbackState) {
                        // Rebuffering after playback has started shows the loading view over the
                        // player view, because showLoading leaves the player view visible.
                        2 -> showLoading()
                        3 -> {
                            // Runs every time the state returns to ready, not only the first time,
                            // and before the loading view is hidden.
                            readyListener?.invoke()
                            hideLoading()
                        }
                        4 -> completionListener?.invoke()
                    }
                }
            })
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
        if (player.isPlaying || player.b())
            player.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideo() {
        // After playback has ended, it seeks 500 below z() so that play() has footage left to
        // show; otherwise it returns early if the player is already playing.
        if (player.playbackState != 4) {
            if (player.isPlaying)
                return
        } else {
            player.seekTo(player.z() - 500)
        }
        player.play()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideo() {
        // Stops first, then releases.
        player.stop()
        player.release()
    }

    private fun showLoading() {
        loadingView.visibility = VISIBLE
    }

    private fun hideLoading() {
        loadingView.visibility = GONE
        playerView.visibility = VISIBLE
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true takes every touch from the children, including the PlayerView controls.
        return touchBlocked
    }

    fun blockTouches() {
        touchBlocked = true
    }

    fun setControllerHideOnTouch(flag: Boolean) {
        playerView.controllerHideOnTouch = flag
    }

    fun setOnCompletionListener(listener: () -> Unit) {
        completionListener = listener
    }

    fun setVideoReadyListener(listener: () -> Unit) {
        readyListener = listener
    }

    fun setVideoPathToPlay(path: String?) {
        // A null path does nothing, and the current media is left as it was.
        path ?: return
        player.i(m1.b(path))
        // Playback starts as soon as media is set; the ready listener fires later, when state 3
        // arrives.
        player.prepare()
        player.play()
    }

    fun setVolume(volumeFactor: Float) {
        player.d(volumeFactor)
    }

    fun pause() {
        player.pause()
    }

    fun play() {
        player.play()
    }

    fun keepControllerVisible() {
        // 5 * 60 * 1000 = 300000 ms, so the controller stays up for five minutes after it is
        // shown.
        playerView.controllerShowTimeoutMs = 5 * 60 * 1000
    }

    fun hideController() {
        playerView.x()
    }
}
