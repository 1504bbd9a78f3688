/*
 * Copies the launch intent's "mAutoBindPhone" extra into a OneTapActivity's autoBindPhone field
 * when inject runs, and first looks up a SerializationService through ARouter.
 */
package com.zenlarel.avalon.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OneTapActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        this.serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as OneTapActivity
        val intent = target.intent

        // A missing extra keeps the field's current value, which starts as false.
        target.autoBindPhone = intent.getBooleanExtra("mAutoBindPhone", target.autoBindPhone)

    }
}
