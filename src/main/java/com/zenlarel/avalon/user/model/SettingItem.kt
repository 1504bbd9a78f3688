/*
 * Row model for settings whose key alone is required; showStartDot and startDotActivity are
 * mutable vars, while the other fields are read-only.
 */
package com.zenlarel.avalon.user.model

data class SettingItem(
    val key: String,
    val value: String? = null,
    val type: Type = Type.Text,
    val isCircle: Boolean = false,
    val needMargin: Boolean = false,
    val showDot: Boolean = false,
    val resId: Int = -1,
    var showStartDot: Boolean = false,
    var startDotActivity: Boolean = false
) {

    enum class Type {
        Text, Image
    }

}
