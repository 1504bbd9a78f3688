package com.zenlarel.avalon.ui

import app.util.CachePrefs
import com.zenlarel.avalon.model.WorkData

/**
 * Shows the lives now on air in the live tab's swiper, then records their ids under today's key,
 * so each live is announced once a day.
 */
class LiveNoticeTask(
    private val logic: MainActivityLogic,
    private val msgList: List<String>,
    private val noticeList: List<WorkData>,
    private val checkedIds: Set<String>?,
    private val today: String,
    private val ids: Set<String>
) : Runnable {
    override fun run() {
        val liveTabItem = logic.liveTabItem ?: return
        logic.liveIndicator.clear()
        logic.liveIndicator.addTexts(msgList)
        logic.liveIndicator.setItems(noticeList)
        logic.viewBinding.container.findTabView(liveTabItem)?.startSwiper()
        CachePrefs.putStringSet(today, (checkedIds ?: emptySet()) + ids)
    }
}
