package app.module.common.service.message

/**
 * Reached through "/message/service" (com.zenlarel.avalon.biz_message.MessageServiceImpl).
 */
interface MessageService {

    /**
     * callback receives the unread message total for the main tab badge.
     */
    fun registerTabCallback(callback: (Int) -> Unit)
}
