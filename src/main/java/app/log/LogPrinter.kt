package app.log

import android.util.Log

/**
 * Prints through android.util.Log.
 */
class LogPrinter {
    fun print(priority: Int, tag: String, msg: String) {
        Log.println(priority, tag, msg)
    }
}
