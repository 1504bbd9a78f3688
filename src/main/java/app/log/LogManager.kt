package app.log

object LogManager {
    internal var config: LogConfig = LogConfig()
        private set
    internal var printers: List<LogPrinter> = emptyList()
        private set

    /**
     * Until this is called there is no printer, so nothing is printed.
     */
    fun init(config: LogConfig, vararg printers: LogPrinter) {
        this.config = config
        this.printers = printers.toList()
    }
}
