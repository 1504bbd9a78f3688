package app.log

/**
 * Handed to LogManager.init; isEnable decides whether Logger prints anything.
 */
open class LogConfig {
    open fun isEnable(): Boolean = true
}
