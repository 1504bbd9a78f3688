/*
 * Describes a selectable theme, keeping a mutable selection flag beside its other fields.
 */
package com.zenlarel.avalon.publish.model

data class ThemeModel(
    var isSelected: Boolean = false,
    val id: String,
    val status: Int,
    val name: String,
    val theme: String,
    val class_name: String,
    val demo_url: String
) {
    fun getStyleId(): Int {
        // Maps known theme names to ids 1 to 5; an unknown name such as "oak" gives 0.
        return when (theme) {
            "birch" -> 1
            "redwood" -> 2
            "classic-black" -> 3
            "scroll" -> 4
            "photo-paper" -> 5
            else -> 0
        }
    }
}
