/*
 * Copies the societyId extra from the activity's intent into its societyId field when ARouter
 * injects the activity.
 */
package com.zenlarel.avalon.society.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SocietyIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target is cast to SocietyIndexActivity, so any other type throws ClassCastException.
     */
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as SocietyIndexActivity
        // Without extras, or without the key, the field keeps its current value.
        target.societyId = if (target.intent.extras ==
            null) target.societyId
        else
            target.intent.extras!!.getString(
                "societyId",
                target.societyId
            )
    }
}
