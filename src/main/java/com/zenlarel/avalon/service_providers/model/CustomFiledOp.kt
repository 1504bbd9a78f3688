package com.zenlarel.avalon.service_providers.model

/**
 * An operation on a live room's custom field; the room server receives the lower-case name.
 */
enum class CustomFiledOp {
    INC
}
