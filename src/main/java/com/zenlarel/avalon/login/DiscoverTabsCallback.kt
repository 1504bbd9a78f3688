/*
 * Hands the tab list from a successful response to the optional callback, which gets null if the
 * body is missing; on failure the callback is never called.
 */
package com.zenlarel.avalon.login

import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.DiscoverTabInfo
import app.http.client.Callback2
import app.http.client.RResponse

class DiscoverTabsCallback(private val callback: ((List<DiscoverTabInfo>?) -> Unit)?) : Callback2<ListDataResp<DiscoverTabInfo>> {
    override fun onSuccess(response: RResponse<ListDataResp<DiscoverTabInfo>>) {
        callback?.invoke(response.data?.data)
    }

    override fun onFailed(throwable: Throwable, response: RResponse<ListDataResp<DiscoverTabInfo>>?) {}
}
