/*
 * Declares crash-reporting operations: forcing a test crash, recording exceptions with a message,
 * logging, tagging custom key/value pairs, flushing queued logs and enabling reporting.
 */
package app.crash.service

interface CrashService {
    /**
     * 手工触发Crash测试
     */
    fun forceCrash()

    /**
     * 主动打印Crash日志
     */
    fun recordException(e: Exception, message: String)

    /**
     * 手动打印日志
     */
    fun logMessage(message: String)

    /**
     * 设置key和value。
     */
    fun setCustomKey(key: String, value: String)

    /**
     * 上传积压日志
     */
    fun flushLogs()

    /**
     * 开启 Crash 上报。
     */
    fun enableReporting()
}
