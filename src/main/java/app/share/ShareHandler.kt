package app.share

import com.zenlarel.avalon.service_providers.model.ShareData

/**
 * Reached through "/share/service" (com.zenlarel.avalon.service_impl.ShareServiceImpl).
 */
interface ShareHandler {

    /**
     * @param resultCall true when the share went out
     */
    fun share(shareData: ShareData, resultCall: (Boolean) -> Unit)
}
