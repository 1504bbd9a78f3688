/*
 * Toggles the current user's like on a work through InteractionApi and reports the result to a
 * caller-supplied callback. A call first checks promptIfRestricted, then the requesting flag
 * shared by the instance, then sends either an unlike or a like request. The flag stays set until
 * either callback branch clears it.
 */
package com.zenlarel.avalon.home

import android.content.Context
import app.home.api.InteractionApi
import app.http.client.Callback2
import app.http.client.RResponse
import app.network.ApiGateway
import app.ui.binding.promptIfRestricted
import app.works.service.LikeService
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.zenlarel.avalon.home.model.LikeResp

@Route(path = "/works/service")
class WorksServiceImpl : LikeService, IProvider {
    override fun init(context: Context?) {

    }

    private val service: InteractionApi =
        ApiGateway.getService(InteractionApi::class.java)

    // Set while a like request is in flight, so that repeated taps are ignored
    private var requesting = false

    /**
     * The callback gets the server's like count on success, or -1 when the call fails or the
     * response has no data; it is never invoked when the restriction prompt returns true or a
     * request is already pending.
     */
    override fun toggleLike(workId: String, likedBySelf: Boolean, callback: (likeCount: Int) -> Unit) {
        if (promptIfRestricted()) {
            return
        }

        // Both branches clear requesting before invoking the callback; if they did not, every
        // later toggle would return early at the pending check.
        val call = object : Callback2<LikeResp> {
            override fun onFailed(throwable: Throwable, response: RResponse<LikeResp>?) {
                requesting = false
                callback.invoke(-1)
            }

            override fun onSuccess(response: RResponse<LikeResp>) {
                requesting = false
                val resp = response.data
                if (resp != null) {
                    callback.invoke(resp.like_count)
                } else {
                    callback.invoke(-1)
                }
            }
        }
        if (requesting) {
            return
        }
        requesting = true
        // likedBySelf is the current state, so a liked work is unliked.
        if (likedBySelf) {
            service.unlikeWork(workId).enqueue(call)
        } else {
            service.likeWork(workId).enqueue(call)
        }
    }
}
