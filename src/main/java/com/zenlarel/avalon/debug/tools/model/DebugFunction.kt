/*
 * Holds one debug row; invoke calls method on target by reflection, and only when enable is true,
 * which also appends a marker to newName.
 */
package com.zenlarel.avalon.debug.tools.model

import java.lang.reflect.Method

data class DebugFunction(
    val name: String,
    val desc: String,
    val method: Method? = null,
    val enable: Boolean = false,
    val target: Any? = null
) {
    val newName: String
        get() = name + if (enable) "(点我)>>" else ""

    fun invoke() {
        if (enable) {
            method?.invoke(target)
        }
    }
}
