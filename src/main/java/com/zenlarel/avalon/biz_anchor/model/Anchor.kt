/*
 * Anchor profile nested in a login response: nickname and avatar URL.
 */
package com.zenlarel.avalon.biz_anchor.model

data class Anchor(
    val nick_name: String,
    val avatar_url: String
) {

}
