/*
 * Copies route extras from the launch intent into the fields of a RelateWorksActivity, keeping
 * each field's current value when its extra or the whole extras bundle is missing.
 */
package com.zenlarel.avalon.biz_detail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RelateWorksActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws if target is null or is not a RelateWorksActivity.
    val substitute = target as RelateWorksActivity
    // The extra keys carry an m prefix that the fields lack, so the key mTagId fills tagId.
    substitute.tagId = substitute.intent.extras?.getString("mTagId", substitute.tagId) ?: substitute.tagId
    substitute.tagName = substitute.intent.extras?.getString("mTagName", substitute.tagName) ?: substitute.tagName
    substitute.workType = substitute.intent.extras?.getString("mWorkType", substitute.workType) ?: substitute.workType
    substitute.workId = substitute.intent.extras?.getString("mWorkId", substitute.workId) ?: substitute.workId
    // getBooleanExtra needs no null-bundle guard and falls back to the current fromPoemTag.
    substitute.fromPoemTag = substitute.intent.getBooleanExtra("mIsFromPoemTag", substitute.fromPoemTag)
  }
}
