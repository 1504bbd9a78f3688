/*
 * Fills ProfileActivity.mUserId from the launching intent's extras under the key "mUserId". If
 * there are no extras, or the key is absent, the field keeps its current value.
 */
package com.zenlarel.avalon.user.ui.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter的自动注入器
 */
class `ProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfileActivity
        // Extras are checked for null first, so the !! below runs only when extras exist.
        substitute.mUserId = if (substitute.intent.extras == null
        ) substitute.mUserId else substitute.intent.extras!!.getString(
            "mUserId",
            substitute.mUserId
        )
    }
}
