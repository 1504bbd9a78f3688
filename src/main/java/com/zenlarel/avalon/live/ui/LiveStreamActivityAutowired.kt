/*
 * Copies the mWorkId and mLiveStatus string extras from the activity's intent into its fields.
 */
package com.zenlarel.avalon.live.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Generate 是自动生成的辅助类，作用是给目标对象注入待赋值的成员变量
 */
class `LiveStreamActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val substitute = target as LiveStreamActivity

        // With no extras the field keeps its value. With extras, a missing key also keeps it,
        // because the current value is passed to getString as the default.
        substitute.mWorkId = if (substitute.getIntent().getExtras() == null) substitute.mWorkId else substitute.getIntent().getExtras()!!
            .getString("mWorkId", substitute.mWorkId)
        substitute.mLiveStatus = if (substitute.getIntent().getExtras() == null) substitute.mLiveStatus else substitute.getIntent().getExtras()!!
            .getString("mLiveStatus", substitute.mLiveStatus)
    }
}
