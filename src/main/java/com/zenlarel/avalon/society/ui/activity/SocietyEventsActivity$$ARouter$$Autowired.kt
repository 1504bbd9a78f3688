/*
 * When ARouter injects a SocietyEventsActivity, copies the "societyId" string extra from its
 * launch intent into the activity's societyId field.
 */
package com.zenlarel.avalon.society.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SocietyEventsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as SocietyEventsActivity
        // With no extras bundle, or no "societyId" key, getString returns its default, so the
        // field keeps its current value.
        activity.societyId = if (activity.intent.extras == null) activity.societyId
        else activity.intent.extras!!.getString("societyId", activity.societyId)
    }
}
