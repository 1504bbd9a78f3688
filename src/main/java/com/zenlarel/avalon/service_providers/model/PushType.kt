package com.zenlarel.avalon.service_providers.model

/**
 * How a received push is handled: as a system notification, or as an in-app message.
 */
enum class PushType {
    NOTIFICATION,
    MESSAGE
}
