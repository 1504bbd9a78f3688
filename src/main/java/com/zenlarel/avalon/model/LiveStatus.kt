package com.zenlarel.avalon.model

/**
 * The status strings of a live stream; callers compare the constant's name, so renaming one
 * changes that string.
 */
enum class LiveStatus {
    broadcasting,
    scheduled,
    finished
}
