package com.zenlarel.avalon.home.ui.discover

import app.guide.GuideHelper
import app.image.LeaveTimeStore
import com.zenlarel.avalon.home.ui.novice.NoviceFragment

// Shows the novice video once, on the day the account was created; otherwise marks both guides as shown.
internal fun noviceVideoCoroutine(
    createdAt: String,
    currentAt: String,
    fragment: DiscoverFragment,
) {
    // All three must hold; otherwise both guide flags are set, so neither guide is offered later.
    if (GuideHelper.hasNewUserGuide() &&
        createdAt == currentAt &&
        !LeaveTimeStore.getBoolean("novice_video_has_show")
    ) {
        val window = NoviceFragment.newInstance()
        window.show(fragment.childFragmentManager, "noviceVideo")
    } else {
        LeaveTimeStore.put("novice_video_has_show", true)
        LeaveTimeStore.put("novice_recitation_has_show", true)
    }
}
