/*
 * Follows or unfollows a user through FollowApi and reports the new state. One loading flag,
 * shared by all calls, drops any request made while another is in flight. It is cleared on both
 * success and failure.
 */
package com.zenlarel.avalon.follow

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import infra.core.util.http.HttpCallback
import infra.core.util.http.HttpResponse
import lib.common.base.api.follow.FollowApi
import lib.common.base.net.client.ServiceCreator
import lib.common.base.service.follow.FollowService

@Route(path = "/follow/service")
class FollowServiceImpl : FollowService, IProvider {

    private var loading = false

    /**
     * isFollow is the current state. True sends unfollowUser and false sends followUser, and on
     * success the callback gets !isFollow, so it gets false after an unfollow.
     */
    override fun follow(userId: String, isFollow: Boolean, callback: ((Boolean) -> Unit)?) {
        if (loading) {
            return
        }
        loading = true
        (if (isFollow)
            ServiceCreator.create(FollowApi::class.java).unfollowUser(userId)
        else
            ServiceCreator.create(FollowApi::class.java).followUser(userId))
                .enqueue(object : HttpCallback<String>() {
                    // No callback on failure, so callers keep their old state.
                    override fun onFailure(errorThrowable: Throwable, errorResponse: HttpResponse<String>?) {
                        loading = false
                    }

                    override fun onSuccess(response: HttpResponse<String>) {
                        loading = false
                        callback?.invoke(!isFollow)
                    }
                })
    }

    override fun init(context: Context?) {
    }
}
