/*
 * Injects routed arguments into a PoemRecordActivity: inject reads the Serializable extra
 * "mPoemDetail" into its workData, which stays null when the extra is absent.
 */
package com.zenlarel.avalon.publish.view.poem

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.avalon.model.WorkData

class `PoemRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a PoemRecordActivity makes this cast throw.
        val substitute = target as PoemRecordActivity
        substitute.workData = substitute.intent.getSerializableExtra("mPoemDetail") as WorkData?
    }
}
