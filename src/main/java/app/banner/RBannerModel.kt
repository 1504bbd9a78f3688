/*
 * Immutable banner entry of url, title and subtitle, each defaulting to empty.
 */
package app.banner

data class RBannerModel constructor(
        val url: String = "",
        val title: String = "",
        val subTitle: String = "")
