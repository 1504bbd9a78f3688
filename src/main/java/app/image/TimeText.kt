/*
 * Holds a stamp number paired with the unit string it is counted in.
 */
package app.image

data class TimeText(
    val stamp: Int,
    val unit: String,
)
