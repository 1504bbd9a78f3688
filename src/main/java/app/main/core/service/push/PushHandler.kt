package app.main.core.service.push

import com.zenlarel.avalon.service_providers.model.PushType

/**
 * Reached through "/push/service" (com.zenlarel.avalon.service_impl.PushServiceImpl).
 */
interface PushHandler {

    /**
     * Registers this device's push channel with the server.
     */
    fun register()

    /**
     * Shows a received push: MESSAGE inside the app, NOTIFICATION in the system bar.
     *
     * @param extra the push payload (JSON)
     */
    fun dispatch(type: PushType, extra: String?)

    fun onLoggedIn()

    fun onLoggedOut()

    /**
     * The push registration data shown in the debug tools.
     */
    fun getPushData(): String?
}
