/*
 * Lists the home tab kinds, each carrying a display label.
 */
package com.zenlarel.avalon.home.model

enum class HomeTabType(val value: String = "") {
    Followed("关注"),
    Discover("发现"),
    Recommend("推荐"),
    Hot("热门"),
    Match("比赛")
}
