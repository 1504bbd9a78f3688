package com.zenlarel.avalon.biz_message

import android.content.Context
import app.http.client.Callback2
import app.http.client.RResponse
import app.message.api.EventApi
import app.module.common.service.message.MessageService
import app.network.ApiGateway
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.zenlarel.avalon.biz_message.model.UnreadData
import com.zenlarel.avalon.model.EventType
import com.zenlarel.avalon.service_providers.model.EventKeys
import tech.obnevik.library.event.RDataBus

@Route(path = "/message/service")
class MessageServiceImpl : MessageService, IProvider {
    override fun init(context: Context?) {

    }

    /**
     * Fetches the unread counts once; the inbox count (every event type) goes to callback (the 我的
     * tab badge) and, as sticky data, to UNREAD_MSG. A failed request reports nothing.
     */
    override fun registerTabCallback(callback: (Int) -> Unit) {
        ApiGateway.getService(EventApi::class.java).fetchUnread()
            .enqueue(object : Callback2<Map<String, UnreadData>> {
                override fun onSuccess(response: RResponse<Map<String, UnreadData>>) {
                    val total = response.data?.get(EventType.inbox.name)?.count ?: return
                    callback(total)
                    RDataBus.getOrCreateEvent<Int>(EventKeys.UNREAD_MSG).postStickyData(total)
                }

                override fun onFailed(error: Throwable, response: RResponse<Map<String, UnreadData>>?) {
                }
            })
    }
}
