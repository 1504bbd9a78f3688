/*
 * Fills SettingsActivity.profile from the launching intent's "profile" extra, matching that
 * field's @Autowired annotation. inject also fetches ARouter's SerializationService into a field.
 * An absent extra leaves profile null, and a target that is not a SettingsActivity throws
 * ClassCastException.
 */
package com.zenlarel.avalon.user.ui.settings

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.service_login.UserProfile

class `SettingsActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * ARouter serialization service.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SettingsActivity
        substitute.profile =
            substitute.intent.getSerializableExtra("profile") as UserProfile?
    }
}
