/*
 * Fills LivePlayingActivity's mWorkId from its intent's string extra of the same name, after
 * fetching the router's serialization service and casting the target.
 */
package com.zenlarel.avalon.live.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `LivePlayingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LivePlayingActivity
    substitute.mWorkId = substitute.getIntent().getStringExtra("mWorkId")
  }
}
