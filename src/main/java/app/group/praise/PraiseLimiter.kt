package app.group.praise

import android.os.SystemClock

/**
 * Admits at most count actions in any span of the given seconds.
 */
class PraiseLimiter {
    private var count = 1
    private var windowMs = 1000L
    private val admitted = ArrayDeque<Long>()

    fun setLimit(count: Int, seconds: Int) {
        this.count = count
        this.windowMs = seconds * 1000L
    }

    /**
     * Whether one more action fits the limit now; a true answer counts that action.
     */
    val isAllowed: Boolean
        get() {
            val now = SystemClock.elapsedRealtime()
            while (admitted.isNotEmpty() && now - admitted.first() >= windowMs) {
                admitted.removeFirst()
            }
            if (admitted.size >= count) {
                return false
            }
            admitted.addLast(now)
            return true
        }
}
