/*
 * The constants are lowercase, so valueOf("checkin") or valueOf("post") match lowercase text
 * exactly.
 */
package com.zenlarel.avalon.society.model

enum class SocietyActiveType {
    original,
    checkin,
    post
}
