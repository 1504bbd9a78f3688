/*
 * Copies the "mWorkId" string extra from the launching intent into a LiveRePlayActivity's workId
 * each time inject runs on that activity.
 */
package com.zenlarel.avalon.live.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveRePlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a LiveRePlayActivity.
        val substitute = target as LiveRePlayActivity
        // A missing extra leaves workId null.
        substitute.workId = substitute.intent.getStringExtra("mWorkId")
    }
}
