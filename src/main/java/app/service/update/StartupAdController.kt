package app.service.update

/**
 * App update check, reached through "/update/service"
 * (com.zenlarel.avalon.service_impl.UpdateServiceImpl).
 */
interface StartupAdController {

    /**
     * The download URL of the latest release; "" until checkUpdate has fetched it.
     */
    fun getDownloadUrl(): String

    /**
     * The result of the last checkUpdate.
     */
    fun hasUpdate(): Boolean

    /**
     * Fetches the latest release; result receives true when it is newer than this app.
     */
    fun checkUpdate(result: (Boolean) -> Unit)
}
