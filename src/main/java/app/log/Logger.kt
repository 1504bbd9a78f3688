package app.log

import android.util.Log

/**
 * Prints through the printers given to LogManager.init, when its LogConfig is enabled. The message
 * and any extra parts are joined with spaces.
 */
object Logger {
    private const val DEFAULT_TAG = "Logger"

    fun log(msg: Any?) = print(Log.DEBUG, DEFAULT_TAG, msg)

    fun log(tag: String, msg: Any?, vararg extra: Any?) = print(Log.DEBUG, tag, msg, *extra)

    fun debug(msg: Any?) = print(Log.DEBUG, DEFAULT_TAG, msg)

    fun debug(tag: String, msg: Any?, vararg extra: Any?) = print(Log.DEBUG, tag, msg, *extra)

    fun info(msg: Any?) = print(Log.INFO, DEFAULT_TAG, msg)

    fun info(tag: String, msg: Any?, vararg extra: Any?) = print(Log.INFO, tag, msg, *extra)

    fun error(msg: Any?) = print(Log.ERROR, DEFAULT_TAG, msg)

    fun error(tag: String, msg: Any?, vararg extra: Any?) = print(Log.ERROR, tag, msg, *extra)

    private fun print(priority: Int, tag: String, msg: Any?, vararg extra: Any?) {
        if (!LogManager.config.isEnable()) return
        val text = (listOf(msg) + extra).joinToString(" ")
        LogManager.printers.forEach { it.print(priority, tag, text) }
    }
}
