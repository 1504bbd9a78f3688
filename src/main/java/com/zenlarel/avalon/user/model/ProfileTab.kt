/*
 * Fixed set of profile tabs, each holding a display label string.
 */
package com.zenlarel.avalon.user.model

enum class ProfileTab(val value: String) {
    TIMELINE("动态"),
    WORKS("作品"),
    SOCIETY("社团"),
}
