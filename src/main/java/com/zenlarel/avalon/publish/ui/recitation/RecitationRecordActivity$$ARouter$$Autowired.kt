/*
 * Copies launch extras into a RecitationRecordActivity's routed fields when the router injects it.
 * Each string field keeps its current value when the intent has no extras bundle or no matching
 * key. The poem is read as a Serializable extra, and the detail flag is read as a boolean extra
 * that defaults to the field's current value.
 */
package com.zenlarel.avalon.publish.ui.recitation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.avalon.model.Poem

class `RecitationRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as RecitationRecordActivity
        substitute.workId =
            if (null == substitute.intent.extras) substitute.workId else substitute.intent.extras!!.getString(
                "mWorkId",
                substitute.workId
            )
        substitute.topicId =
            if (null == substitute.intent.extras) substitute.topicId else substitute.intent.extras!!.getString(
                "mTopicId",
                substitute.topicId
            )
        substitute.homeworkId =
            if (null == substitute.intent.extras) substitute.homeworkId else substitute.intent.extras!!.getString(
                "mHomeworkId",
                substitute.homeworkId
            )
        // Unlike the string fields, poemInfo becomes null when the extra is absent.
        substitute.poemInfo = substitute.intent.getSerializableExtra("mPoemInfo") as Poem?
        substitute.fromDetail = substitute.intent.getBooleanExtra(
            "mFromDetail",
            substitute.fromDetail!!
        )
    }
}
