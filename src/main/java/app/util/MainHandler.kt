/*
 * Sends runnables to one Handler on the main looper, so code on any thread can run work on the UI
 * thread, run it later, or cancel it.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.os.Message

object MainHandler {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    fun removeCallbacks(runnable: Runnable) {
        mainHandler.removeCallbacks(runnable)
    }

    fun postAtFront(runnable: Runnable) {
        // Runs ahead of all pending messages.
        mainHandler.sendMessageAtFrontOfQueue(Message.obtain(mainHandler, runnable))
    }
}
