/*
 * Minimal owner reference that holds only an id, nickname and avatar URL.
 */
package com.zenlarel.avalon.society.model

data class Owner(
    val avatar_url: String,
    val id: String,
    val nick_name: String
)
