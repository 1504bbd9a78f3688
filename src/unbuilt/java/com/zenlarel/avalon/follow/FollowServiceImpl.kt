package com.zenlarel.avalon.follow

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import app.http.client.Callback2
import app.http.client.RResponse
import app.network.user.UserFollowApi
import app.network.ApiGateway
import app.follow.service.FollowService

@Route(path = "/follow/service")
class FollowServiceImpl : FollowService, IProvider {

    /**
     * While a request is in flight, further follow calls return without a request or callback.
     */
    private var loading = false

    override fun follow(userId: String, isFollow: Boolean, callback: ((Boolean) -> Unit)?) {
        if (loading) {
            return
        }
        loading = true
        (if (isFollow)
            ApiGateway.getService(UserFollowApi::class.java).unfollow(userId)
        else
            ApiGateway.getService(UserFollowApi::class.java).follow(userId))
                .enqueue(object : Callback2<String?> {
                    override fun onFailed(errorThrowable: Throwable, errorResponse: RResponse<String?>?) {
                        // Failure clears the guard but never invokes the callback.
                        loading = false
                    }

                    override fun onSuccess(response: RResponse<String?>) {
                        loading = false
                        // Reports the new state, the opposite of isFollow.
                        callback?.invoke(!isFollow)
                    }
                })
    }

    override fun init(context: Context?) {
    }
}
