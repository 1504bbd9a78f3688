/*
 * Copies FollowActivity's launch-intent extras into its four autowired fields, and each field
 * keeps its current value when its extra is missing.
 */
package com.zenlarel.avalon.user.ui.follow

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FollowActivity$$ARouter$$Autowired` : ISyringe {


    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for a null target or for any other type.
        val substitute = target as FollowActivity
        substitute.defaultSelectedIndex =
            substitute.intent.getIntExtra("defaultSelectedIndex", substitute.defaultSelectedIndex)
        substitute.followerCount =
            substitute.intent.getIntExtra("followerCount", substitute.followerCount)
        substitute.followingCount =
            substitute.intent.getIntExtra("followingCount", substitute.followingCount)
        // When the intent has no extras bundle at all, userId is left unchanged.
        substitute.userId =
            substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
    }
}
