/*
 * Places or cancels a reservation for a livestream as a routed service provider. A restriction
 * prompt or an already pending request makes the call return early without sending anything. On
 * success it clears the pending flag, shows a toast, posts the stream id as a sticky
 * "ORDERED_LIVE" event and passes true to onResult for a reservation or false for a cancellation.
 * On failure it only clears the flag, and onResult is not called.
 */
package com.zenlarel.avalon.live

import android.content.Context
import app.http.client.Callback2
import app.http.client.RResponse
import app.live.api.LiveApi
import app.live.service.LiveOrderService
import app.network.ApiGateway
import app.ui.binding.promptIfRestricted
import app.ui.binding.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.zenlarel.avalon.live.model.LiveOrderResp
import tech.obnevik.library.event.RDataBus

@Route(path = "/live/service")
class LiveServiceImpl : LiveOrderService, IProvider {

    override fun init(context: Context) {
    }

    /**
     * Shared by all calls on this instance; set before enqueueing and cleared in both callbacks.
     */
    private var inFlight = false

    override fun orderLiveStream(liveStreamId: String, cancel: Boolean, onResult: ((Boolean) -> Unit)?) {
        if (promptIfRestricted()) return
        val callback = object : Callback2<LiveOrderResp> {
            override fun onSuccess(response: RResponse<LiveOrderResp>) {
                inFlight = false
                // True when the request was a reservation rather than a cancellation.
                val special = !cancel
                showToast(if (special) "预约成功" else "取消成功")
                RDataBus.getOrCreateEvent<String>("ORDERED_LIVE").postStickyData(liveStreamId)
                onResult?.invoke(special)
            }

            override fun onFailed(throwable: Throwable, response: RResponse<LiveOrderResp>?) {
                inFlight = false
            }
        }
        // A second call while one is pending is dropped, and its onResult is never invoked.
        if (inFlight) return
        inFlight = true
        if (cancel) {
            ApiGateway.getService(LiveApi::class.java).getLiveOrders(liveStreamId).enqueue(callback)
        } else {
            ApiGateway.getService(LiveApi::class.java).createLiveOrder(liveStreamId).enqueue(callback)
        }
    }

}
