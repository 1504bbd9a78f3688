package com.zenlarel.avalon.ui

import com.zenlarel.avalon.service_providers.model.UserProfile

/**
 * Applies the cached profile to the tabs: the mine tab shows a dot while the profile is not
 * complete. Without a cached profile nothing changes.
 */
fun loadProfile(profile: UserProfile?, logic: MainActivityLogic) {
    val mineTabItem = logic.mineTabItem ?: return
    profile?.let { logic.postTabItemChecked(mineTabItem, it.profileProgressInt != 100) }
}
