/*
 * Injects MessageDetailActivity's route argument from its launching intent through ARouter's
 * ISyringe contract; any other target type fails the cast.
 */
package com.zenlarel.avalon.biz_message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        with(target as MessageDetailActivity) {
            // With no extras, or no mEventType key, the field keeps its current value as the
            // default.
            target.mEventType = target.intent.extras?.run {
                getString("mEventType", target.mEventType)
            } ?:target.mEventType
        }
    }
}
