/*
 * Wraps an ExoPlayer PlayerView in a FrameLayout that inflates a configurable layout, shows a
 * loading view until the first ready state, and follows a lifecycle owner to pause, resume and
 * release playback. XML attributes pick the layout, whether a player is built at construction, and
 * a resolution level that initPlayer turns into track-selector size limits. Callers then load
 * media with setVideoPath or setVideoPathToPlay. playerListener routes buffering, ready, ended and
 * playing changes both to the two views and to the callbacks set through the setters.
 */
package com.zenlarel.avalon.media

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
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import app.log.Logger
import tech.obnevik.common.R

class VideoPlayer(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), LifecycleObserver {

    companion object

    private var onCompletionListener: (() -> Unit)? = null
    private var onReadyListener: (() -> Unit)? = null
    private var onPlayOrPauseListener: ((Boolean) -> Unit)? = null

    /**
     * When true, onInterceptTouchEvent claims every touch, so child views such as the controller
     * get none; only lockTouch sets it.
     */
    private var touchLocked: Boolean = false

    private val playerView: PlayerView
    private var player: Player? = null
    private val loadingView: View

    /**
     * Resolution level from the resolution attribute, default 2; initPlayer maps levels 1 to 4
     * onto video size limits and leaves the track selector at its defaults for any other value.
     */
    private var resolution = 2

    /**
     * Read from player_init, default true; when it is false no player exists until initPlayer is
     * called, and the media setters do nothing.
     */
    var playerInit = true

    init {
        setBackgroundColor(Color.TRANSPARENT)
        var layoutId = R.layout.view_video_player
        attrs?.let {
            // Attributes are read only when the view comes from XML; each falls back to the same
            // default as the programmatic case, and recycle in finally runs even if a read throws.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.VideoPlayer, 0, 0)
            try {
                layoutId = typedArray.getResourceId(R.styleable.VideoPlayer_layout_id, layoutId)
                playerInit = typedArray.getBoolean(R.styleable.VideoPlayer_player_init,true)
                resolution = typedArray.getInt(R.styleable.VideoPlayer_resolution,2)
            } finally {
                typedArray.recycle()
            }
        }
        // Inflating with this as root attaches the layout inside the FrameLayout; the !! lookups
        // throw if a custom layout lacks video_player_view or video_loading.
        val view = LayoutInflater.from(context).inflate(layoutId, this)
        playerView = view.findViewById(R.id.video_player_view)!!
        loadingView = view.findViewById(R.id.video_loading)!!
        // The player view stays hidden behind the loading view until playerListener sees
        // STATE_READY.
        playerView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // Buffering shows the loading view again but does not hide the player view.
                Player.STATE_BUFFERING -> {
                    loadingView.visibility = View.VISIBLE
                }
                Player.STATE_READY -> {
                    onReadyListener?.invoke()
                    loadingView.visibility = View.GONE
                    playerView.visibility = View.VISIBLE
                }
                Player.STATE_ENDED -> onCompletionListener?.invoke()
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            onPlayOrPauseListener?.invoke(isPlaying)
            Logger.log("onIsPlayingChanged==$isPlaying")
        }
    }

    // Runs after playerListener is created so initPlayer can attach it
    init {
        if (playerInit) {
            initPlayer()
        }
    }


    /**
     * Returning true takes the whole touch stream from PlayerView, so after lockTouch the
     * controller no longer reacts to taps.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return touchLocked
    }

    fun setControllerHideOnTouch(hideOnTouch: Boolean) {
        playerView.controllerHideOnTouch = hideOnTouch
    }

    @JvmName("setOnCompletionCallback") // the private field above takes the plain setter name on the JVM
    fun setOnCompletionListener(listener: () -> Unit) {
        onCompletionListener = listener
    }

    fun setVideoReadyListener(listener: () -> Unit) {
        onReadyListener = listener
    }

    fun setVolume(volume: Float) {
        player?.volume = volume
    }

    /**
     * 锁死 touch 事件, 业务层可用
     * [onInterceptTouchEvent] 拦截事件和事件消费
     */
    fun lockTouch() {
        touchLocked = true
    }

    fun setVideoPlayOrPauseListener(listener: (Boolean) -> Unit) {
        onPlayOrPauseListener = listener
    }

    fun hideController() {
        playerView.hideController()
    }

    fun getDuration(): Long {
        return player?.duration ?: 0L
    }

    fun getCurrentPosition(): Long {
        return player?.currentPosition ?: 0L
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying == true
    }

    fun play() {
        player?.play()
    }

    fun releasePlayer() {
        player?.release()
    }

    fun initPlayer() {
        // Releases any earlier player so that a repeated call does not leave the previous instance
        // holding resources.
        player?.release()
        val trackSelector = DefaultTrackSelector(context)
        val paramsBuilder = trackSelector.buildUponParameters()
        // Example: level 2 caps tracks at 640x1280, level 3 also requires at least 720x720 with a
        // 1280x1280 cap, and level 4 sets only a minimum of 1080x1900.
        when (resolution) {
            1 -> paramsBuilder.setMaxVideoSize(480, 1000)
            2 -> paramsBuilder.setMaxVideoSize(640,1280)
            3 -> paramsBuilder.setMinVideoSize(720,720).setMaxVideoSize(1280,1280)
            4 -> paramsBuilder.setMinVideoSize(1080,1900)
            else -> {}
        }
        trackSelector.setParameters(paramsBuilder)
        player = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
        playerView.player = player
        player?.addListener(playerListener)
    }

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    /**
     * TODO pause 和 stop 区分处理
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
        // Pauses while loading as well, so buffering does not end in playback after the host goes
        // to the background.
        if ((player?.isPlaying == true || player?.isLoading == true)) {
            player?.pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideo() {
        when (player?.playbackState) {
            // An ended player is rewound to 0 before play, so returning to the screen restarts the
            // clip.
            Player.STATE_ENDED -> {
                player?.seekTo(0)
                player?.play()
            }
            else -> {
                if (player?.isPlaying == false) {
                    player?.play()
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideo() {
        // The listener is removed before release and the callbacks are nulled, so no late event
        // reaches the caller's lambdas after destroy.
        player?.removeListener(playerListener)
        releasePlayer()
        onCompletionListener = null
        onReadyListener = null
        onPlayOrPauseListener = null

        playerView.removeAllViews()
    }

    fun setVideoPath(url: String?) {
        // A null url or an absent player leaves the current media untouched.
        if (url != null) {
            player?.apply {
                val mediaItem = MediaItem.fromUri(url)
                setMediaItem(mediaItem)
                prepare()
            }
        }
    }

    /**
     * Same as setVideoPath, but calls play right after prepare, so playback begins as soon as the
     * media is ready.
     */
    fun setVideoPathToPlay(url: String?) {
        if (url != null) {
            player?.apply {
                val mediaItem = MediaItem.fromUri(url)
                setMediaItem(mediaItem)
                prepare()
                play()
            }
        }
    }

    fun setResizeMode(resizeMode: Int) {
        playerView.resizeMode = resizeMode
    }

    /**
     * The default of 300000 ms keeps the controller visible for five minutes after interaction.
     */
    fun setMaxControllerShowTimeoutMs(maxTimeoutMs: Int = 300000) {
        playerView.controllerShowTimeoutMs = maxTimeoutMs
    }

    fun setMaxControllerShowTimeoutS(maxTimeoutS: Int) {
        // Converts seconds to the milliseconds PlayerView expects; for example, 5 becomes 5000.
        playerView.controllerShowTimeoutMs = maxTimeoutS * 1000
    }

    fun setUseController(useController: Boolean) {
        playerView.useController = useController
    }
}
