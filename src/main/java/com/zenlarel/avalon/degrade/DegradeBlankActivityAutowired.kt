/*
 * Copies the String extra "blankTitle" from the launching intent into
 * DegradeBlankActivity.blankTitle, keeping the field's current value when the intent has no extras
 * or lacks that key.
 */
package com.zenlarel.avalon.degrade

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DegradeBlankActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the object is not a DegradeBlankActivity.
    val target = `object` as DegradeBlankActivity
    val extras_: Bundle? = target.getIntent().getExtras()
    target.blankTitle = extras_?.getString("blankTitle", target.blankTitle) ?: target.blankTitle
  }
}
