/*
 * Named label; background_color defaults to #BB989C, but callers may still pass null explicitly.
 */
package com.zenlarel.avalon.society.model

data class Label(
    val name: String,
    val background_color: String? = "#BB989C"
)
