package com.zenlarel.avalon.biz_detail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * An absent or null extra leaves the field at its current value. The keys are the names given
   * in @Autowired; createBySelf has none, so its key is the field name.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WorkDetailsActivity
    val extras = substitute.intent.extras
    substitute.workId = extras?.getString("mWorkId", substitute.workId) ?: substitute.workId
    substitute.topicId = extras?.getString("mTopicId", substitute.topicId) ?: substitute.topicId
    substitute.commentId = extras?.getString("mCommentId", substitute.commentId) ?: substitute.commentId
    substitute.showShareDialog = substitute.intent.getBooleanExtra("mShowShareDialog", substitute.showShareDialog)
    substitute.openComments = substitute.intent.getBooleanExtra("mOpenComments", substitute.openComments)
    substitute.homeworkId = extras?.getString("mHomeworkId", substitute.homeworkId) ?: substitute.homeworkId
    substitute.createBySelf = substitute.intent.getBooleanExtra("createBySelf", substitute.createBySelf)
  }
}
