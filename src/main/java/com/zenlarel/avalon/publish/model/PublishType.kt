/*
 * Kinds of work an item can be; PublishModel defaults to IMAGE.
 */
package com.zenlarel.avalon.publish.model

enum class PublishType {
    VIDEO,
    IMAGE,
    POEM,
}
