/*
 * Drives playback of Playable items in a RecyclerView whose adapter is a CompoundAdapter. While
 * the list moves along its scroll axis, onItemScroll passes the raw deltas to the leading visible
 * item through seekTo. When that delta is zero, or scrolling becomes idle, updatePlayback scans
 * the visible range. It calls seekTo(0, 0) on Playables whose canPause is false and calls release
 * on candidates when none of them is already playing. Adapter positions become data indices by
 * subtracting the header count. Any other adapter gives an empty data list, so nothing is touched.
 */
package tech.obnevik.ui.recyclerview

import android.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.list.item.ListItem
import app.list.item.Playable
import app.log.Logger
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

class VideoScrollListener : RecyclerView.OnScrollListener() {
    /**
     * The scroll direction picks the tracked item: the last visible for a positive delta on the
     * scroll axis, the first visible for a negative one, and position 0 when it is 0. Headers are
     * subtracted from the position to get the dataSets index.
     */
    private fun onItemScroll(dx: Int, dy: Int, recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter
        // Headers come before the data items in adapter positions, hence the offset below.
        val headerCount = if (adapter is CompoundAdapter) adapter.getHeaderCount() else 0
        val dataSets: List<ListItem<*, *>> = if (adapter is CompoundAdapter) adapter.getDataItems() else mutableListOf()
        // StaggeredGridLayoutManager is not a LinearLayoutManager, so staggered lists get no
        // per-scroll seekTo.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            // A horizontal list tracks dx and a vertical one tracks dy.
            val delta = if (recyclerView.layoutManager!!.canScrollHorizontally()) dx else dy
            val scrollItemPosition =
                if (delta > 0) (recyclerView.layoutManager!! as LinearLayoutManager).findLastVisibleItemPosition()
                else if (delta < 0) (recyclerView.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()
                else 0
            // For example, with 2 headers and last visible position 7, the data index is 5.
            val scrollItemIndex = scrollItemPosition - headerCount
            // Rejects header positions, footer positions, and -1 from an empty layout.
            if (scrollItemIndex > -1 && scrollItemIndex < dataSets.size){
                val scrollItem = dataSets[scrollItemIndex]
                if (scrollItem is Playable) {
                    scrollItem.seekTo(dx, dy)
                }
            }
        }
    }

    /**
     * Covers the whole data list, not just the visible range.
     */
    fun stopPlaying(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter
        val headerCount: Int
        val dataSets: List<ListItem<*, *>> = if (adapter is CompoundAdapter) {
            headerCount = adapter.getHeaderCount()
            adapter.getDataItems()
        } else mutableListOf()
        dataSets.forEachIndexed { index, item ->
            if (item is Playable && item.isPlaying()) {
                item.seekTo(0, 0)
            }
        }
    }

    /**
     * recyclerViewStopFling is true only when called from the idle scroll state.
     */
    fun updatePlayback(recyclerView: RecyclerView, recyclerViewStopFling: Boolean = false) {
        var firstPlayingItem: Playable? = null
        var secondPlayingItem: Playable? = null

        val adapter = recyclerView.adapter
        val headerCount: Int
        val dataSets: List<ListItem<*, *>> = if (adapter is CompoundAdapter) {
            headerCount = adapter.getHeaderCount()
            adapter.getDataItems()
        } else {
            headerCount = 0
            mutableListOf()
        }
        if (dataSets.isEmpty()) return
        // GridLayoutManager must be checked first because it subclasses LinearLayoutManager and
        // would otherwise take the linear branch.
        if (recyclerView.layoutManager is GridLayoutManager) {
            var firstPosition = (recyclerView.layoutManager!! as GridLayoutManager).findFirstVisibleItemPosition()
            val lastPosition = (recyclerView.layoutManager!! as GridLayoutManager).findLastVisibleItemPosition()
            val pairList: MutableList<Pair<Playable?, Playable?>> = mutableListOf()
            Logger.debug("VideoListener, firstPosition:$firstPosition, lastPosition:$lastPosition")
            // With nothing visible both positions are -1, the range is -1..-1, and the index check
            // skips it.
            if (firstPosition <= lastPosition) {
                // visible items are checked in consecutive pairs
                var tempItem: ListItem<*, *>? = null
                // In-range items are paired in order: visible data indices 3, 4, 5 and 6 form
                // (3,4) and (5,6), and with an odd count the last item waits in tempItem without
                // being checked.
                for (i in firstPosition..lastPosition) {
                    val index = i - headerCount
                    if (index in dataSets.indices) {
                        val item = dataSets[index]
                        if (tempItem == null) {
                            tempItem = item
                            continue
                        }
                        var first: Playable? = null
                        var second: Playable? = null
                        // A pair is kept if either side can pause, so one side may be null.
                        var shouldAdd = false
                        (tempItem as? Playable)?.let {
                            if (it.canPause()) {
                                first = it
                                shouldAdd = true
                            } else {
                                it.seekTo(0, 0)
                            }
                        }
                        (item as? Playable)?.let {
                            if (it.canPause()) {
                                second = it
                                shouldAdd = true
                            } else {
                                it.seekTo(0, 0)
                            }
                        }
                        if (shouldAdd) {
                            pairList.add(Pair(first, second))
                        }
                        tempItem = null
                    }
                }
            }
            // Scanning stops at the first playing candidate, checking first before second within
            // each pair.
            for (pair in pairList) {
                val first = pair.first
                val second = pair.second
                if (first != null && first.isPlaying()) {
                    firstPlayingItem = first
                    break
                }
                if (second != null && second.isPlaying()) {
                    secondPlayingItem = second
                    break
                }
            }

            // Every stored pair has at least one non-null side, so the first pair always sets
            // canRelease. Only that pair's members, one or both, get release.
            if (firstPlayingItem == null && secondPlayingItem == null) {
                Logger.debug("VideoListener, firstPlayingItem:$firstPlayingItem, secondPlayingItem:$secondPlayingItem")
                for (pair in pairList) {
                    var canRelease = false
                    // also sets the flag only when the side is non-null, then release runs on it.
                    pair.first?.also { canRelease = true }?.release()
                    pair.second?.also { canRelease = true }?.release()
                    if (canRelease) break
                }
            }
        } else if (recyclerView.layoutManager is LinearLayoutManager) {
            val firstPosition = (recyclerView.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastPosition = (recyclerView.layoutManager!! as LinearLayoutManager).findLastVisibleItemPosition()

            // Holds pausable Playables in visible order.
            val videoOverLaps: MutableList<Playable> = mutableListOf()
            if (firstPosition <= lastPosition) {
                for (i in firstPosition..lastPosition) {
                    val index = i - headerCount
                    if (index in dataSets.indices) {
                        val item = dataSets[index]
                        (item as? Playable)?.let {
                            if (it.canPause()) {
                                videoOverLaps.add(it)
                            } else {
                                it.seekTo(0, 0)
                            }
                        }
                    }
                }
            }
            for (item in videoOverLaps) {
                if (item.isPlaying()) {
                    firstPlayingItem = item
                    break
                }
            }
            // only the first candidate is compared with the playing item
            videoOverLaps.firstOrNull()?.let { item ->
                if (item != firstPlayingItem) {
                    // For example, after a fling where item B plays but A is the first candidate,
                    // B gets seekTo(0, 0) if it canSeek, then A gets release. If nothing plays, A
                    // gets release alone.
                    if (recyclerViewStopFling && firstPlayingItem != null && firstPlayingItem!!.canSeek()) {
                        firstPlayingItem!!.seekTo(0, 0)
                    }
                    item.release()
                }
            }
        } else if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
            var firstPositions = (recyclerView.layoutManager!! as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
            val lastPositions = (recyclerView.layoutManager!! as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            // A span with no visible item reports -1, which can make firstPosition -1; the index
            // check then skips it.
            var firstPosition = firstPositions.minOrNull() ?: -1
            // Takes the smallest first position and the largest last position across all spans.
            val lastPosition = lastPositions.maxOrNull() ?: -1

            // Uses the same pairing and release rule as the grid branch.
            val pairList: MutableList<Pair<Playable?, Playable?>> = mutableListOf()
            if (firstPosition <= lastPosition) {
                // visible items are checked in consecutive pairs
                var tempItem: ListItem<*, *>? = null
                for (i in firstPosition..lastPosition) {
                    val index = i - headerCount
                    if (index in dataSets.indices) {
                        val item = dataSets[index]
                        if (tempItem == null) {
                            tempItem = item
                            continue
                        }
                        var first: Playable? = null
                        var second: Playable? = null
                        var shouldAdd = false
                        (tempItem as? Playable)?.let {
                            if (it.canPause()) {
                                first = it
                                shouldAdd = true
                            } else {
                                it.seekTo(0, 0)
                            }
                        }
                        (item as? Playable)?.let {
                            if (it.canPause()) {
                                second = it
                                shouldAdd = true
                            } else {
                                it.seekTo(0, 0)
                            }
                        }
                        if (shouldAdd) {
                            pairList.add(Pair(first, second))
                        }
                        tempItem = null
                    }
                }
            }
            for (pair in pairList) {
                val first = pair.first
                val second = pair.second
                if (first != null && first.isPlaying()) {
                    firstPlayingItem = first
                    break
                }
                if (second != null && second.isPlaying()) {
                    secondPlayingItem = second
                    break
                }
            }

            if (firstPlayingItem == null && secondPlayingItem == null) {
                Logger.debug("VideoListener, firstPlayingItem:$firstPlayingItem, secondPlayingItem:$secondPlayingItem")
                for (pair in pairList) {
                    var canRelease = false
                    pair.first?.also { canRelease = true }?.release()
                    pair.second?.also { canRelease = true }?.release()
                    if (canRelease) break
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state passes true, enabling the seek of a displaced playing item in the
        // linear branch.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            updatePlayback(recyclerView, true)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // RecyclerView also calls onScrolled with zero deltas after a layout change, which is when
        // updatePlayback runs here.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            if (recyclerView.layoutManager?.canScrollHorizontally() == true) {
                if (dx == 0) updatePlayback(recyclerView) else onItemScroll(dx, dy, recyclerView)
            } else {
                if (dy == 0) updatePlayback(recyclerView) else onItemScroll(dx, dy, recyclerView)
            }
        } else {
            // Non-linear managers (staggered grids) are treated as vertical and use dy.
            if (dy == 0) updatePlayback(recyclerView) else onItemScroll(dx, dy, recyclerView)
        }
    }
}
