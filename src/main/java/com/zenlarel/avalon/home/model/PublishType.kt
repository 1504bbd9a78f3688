/*
 * Lists the media kinds a publish item can take.
 */
package com.zenlarel.avalon.home.model

enum class PublishType {
    VIDEO,
    IMAGE,
    POEM
}
