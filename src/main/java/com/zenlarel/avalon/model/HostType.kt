/*
 * Enum of destination kinds whose lowercase names, such as create_work, are returned unchanged by
 * name().
 */
package com.zenlarel.avalon.model

enum class HostType {
    works,
    events,
    users,
    web,
    create_work,
    main,
    avatar_widget,
    societies
}
