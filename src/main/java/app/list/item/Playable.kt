package app.list.item

interface Playable {

    fun isPlaying(): Boolean

    fun seekTo(position: Int, total: Int)

    /**
     * Does nothing unless an implementation overrides it.
     */
    fun release() {}

    /**
     * Defaults to false, like canPause; implementations call super.canSeek() for it.
     */
    fun canSeek(): Boolean = false

    /**
     * Defaults to false, so pausing is disabled unless an implementation overrides this.
     */
    fun canPause(): Boolean = false
}
