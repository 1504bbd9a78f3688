/*
 * Describes one home tab: its type, label, fragment class, whether login is needed, its icons and
 * its colours. tintColor defaults to 0.
 */
package com.zenlarel.avalon.home.model

import androidx.fragment.app.Fragment

data class HomeTabInfo(
    var id: Int,
    val type: HomeTabType,
    val name: String,
    val fragment: Class<out Fragment>,
    val needLogin: Boolean = false,
    var normalImageId: Int,
    var selectedImageId: Int,
    var backgroundColor: Int,
    var tintColor: Int = 0
)
