package app.list.item

interface Playable {

    val isPlaying: Boolean

    fun seekTo(position: Int, total: Int)

    fun release()

    fun canSeek(): Boolean

    /**
     * Defaults to false, so pausing is disabled unless an implementation overrides this.
     */
    fun canPause(): Boolean = false
}
