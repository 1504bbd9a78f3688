/*
 * Maps a page position to the next, previous or same index; nothing here clamps it, so Prev on 0
 * gives -1.
 */
package app.pager

enum class PageDirection {
    Next {
        override fun moveTo(position: Int) = position + 1
    },
    Prev {
        override fun moveTo(position: Int) = position - 1
    },
    Origin {
        override fun moveTo(position: Int) = position
    }
    ;

    abstract fun moveTo(position: Int): Int
}
