/*
 * Sets BioEditActivity.profile from the launching intent's serializable "profile" extra, leaving
 * it null when the extra is absent.
 */
package com.zenlarel.avalon.user.ui.settings

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.avalon.service_providers.model.UserProfile

class `BioEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        // The target must be a BioEditActivity, or the cast throws.
        val substitute = target as BioEditActivity
        substitute.profile = substitute.intent.getSerializableExtra("profile") as UserProfile?
    }
}
