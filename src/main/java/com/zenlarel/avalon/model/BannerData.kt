/*
 * Describes a banner and, through isDisplay, decides whether it shows at a DisplayPosition by
 * matching the enum constant's name against the display_positions strings.
 */
package com.zenlarel.avalon.model

data class BannerData(
    val cover_image: String,
    val medium_cover_image: String?,
    val display_positions: MutableList<String>,
    val end_at: String,
    val id: Int,
    val name: String,
    val start_at: String,
    val status: String,
    val target_url: String,
    val updated_by: Int,
    var primary_color: String?,
) {
  enum class DisplayPosition {
    home_tab_feed,
    profile,
    home_tab_discovery,
    avatar_widget,
    home_tab_topic
  }

  /**
   * A null position matches every banner; otherwise the constant's name must appear exactly, so
   * profile matches only the string "profile".
   */
  fun isDisplay(position: DisplayPosition?): Boolean {
    if (position == null) {
      return true
    }
    return this.display_positions.contains(position.name)
  }
}
