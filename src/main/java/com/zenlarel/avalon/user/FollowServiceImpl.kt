/*
 * Implements FollowService as an ARouter provider that sends follow and unfollow requests through
 * ApiGateway and reports back through an optional callback. Each of the four operations has its
 * own pending flag, which is set before enqueuing and cleared in both onSuccess and onFailed, so a
 * second call of the same operation is dropped while its request is in flight. A dropped call
 * never invokes onResult. The flags are plain, unsynchronized fields.
 */
package com.zenlarel.avalon.user

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson

import app.follow.service.FollowService
import app.network.ApiGateway
import app.network.user.UserFollowApi
import app.society.api.SocietyApi
import app.ui.binding.promptIfRestricted

import app.http.client.Callback2
import app.http.client.RResponse

/**
 * ARouter resolves this path to this provider when FollowService is requested.
 */
@Route(path = "/follow/service")
class FollowServiceImpl : FollowService, IProvider {

    private var societyBatchPending = false
    private var userBatchPending = false
    private var userFollowPending = false
    private var societyFollowPending = false

    /**
     * No setup is needed, because every request gets its service from ApiGateway when it is made.
     */
    override fun init(context: Context?) {
    }

    /**
     * follow is the current state: true sends unfollowSociety, and success reports !follow, the
     * new state. Failure only clears the flag and leaves onResult uncalled.
     */
    override fun followUser(
        societyId: String,
        follow: Boolean,
        onResult: ((Boolean) -> Unit)?
    ) {
        
        // A restricted account returns before the pending flag is touched, so later calls are not
        // blocked.
        if (promptIfRestricted()) return

        val callback: Callback2<String> = object : Callback2<String> {
            
            override fun onFailed(throwable: Throwable, response: RResponse<String>?) {
                societyFollowPending = false
            }


            override fun onSuccess(response: RResponse<String>) {
                societyFollowPending = false
                onResult?.invoke(!follow)
            }
            
        }
        // The guard sits after the callback is built, and returning here skips the request and the
        // callback alike.
        if (societyFollowPending) return
        societyFollowPending = true
        if (follow) {
            ApiGateway.getService(SocietyApi::class.java).unfollowSociety(societyId)
                .enqueue(callback)
        } else {
            ApiGateway.getService(SocietyApi::class.java).followSociety(societyId)
                .enqueue(callback)
        }
    }

    /**
     * The id list is sent as one JSON array string, e.g. listOf("a","b") becomes ["a","b"]. This
     * path runs no restriction check and reports true or false on every outcome.
     */
    override fun followUsers(userIds: List<String>, onResult: ((Boolean) -> Unit)?) {
        
        val callback: Callback2<String?> = object : Callback2<String?> {
            

            override fun onFailed(throwable: Throwable, response: RResponse<String?>?) {
                userBatchPending = false
                onResult?.invoke(false)
            }


            override fun onSuccess(response: RResponse<String?>) {
                userBatchPending = false
                onResult?.invoke( true)
            }
        }

        if (userBatchPending) return
        userBatchPending = true
        ApiGateway.getService(UserFollowApi::class.java)
            .followUsers(Gson().toJson(userIds))
            .enqueue(callback)
    }

    /**
     * Same inverted-state contract as followUser, but it uses the user follow endpoints and its
     * own pending flag.
     */
    override fun setFollowState(
        userId: String,
        follow: Boolean,
        onResult: ((Boolean) -> Unit)?
    ) {
        if (promptIfRestricted()) return
        
        val callback: Callback2<String?> = object : Callback2<String?> {
            

            override fun onFailed(throwable: Throwable, response: RResponse<String?>?) {
                userFollowPending = false
            }


            override fun onSuccess(response: RResponse<String?>) {
                userFollowPending = false
                onResult?.invoke(!follow)
            }
        }

        if (userFollowPending) return
        userFollowPending = true
        if (follow) {
            ApiGateway.getService(UserFollowApi::class.java).unfollow(userId)
                .enqueue(callback)
        } else {
            ApiGateway.getService(UserFollowApi::class.java).follow(userId)
                .enqueue(callback)
        }
    }

    /**
     * Sends the society ids as a JSON array and reports only whether the request succeeded; the
     * response body is not read.
     */
    override fun checkFollowStates(
        societyIds: List<String>,
        onResult: ((Boolean) -> Unit)?
    ) {
        
        val callback: Callback2<String> = object : Callback2<String> {
            

            override fun onFailed(throwable: Throwable, response: RResponse<String>?) {
                societyBatchPending = false
                onResult?.invoke(false)
            }


            override fun onSuccess(response: RResponse<String>) {
                societyBatchPending = false
                onResult?.invoke(true)
            }
        }

        if (societyBatchPending) return
        societyBatchPending = true
        ApiGateway.getService(SocietyApi::class.java)
            .batchFollowSocieties(Gson().toJson(societyIds))
            .enqueue(callback)
    }
}
