/*
 * Enumerates five work kinds; their ordinals follow declaration order, so reordering changes them.
 */
package com.zenlarel.avalon.model

enum class WorkType{
    RecitationPost,
    LiveStream,
    Gallery,
    ShortVideo,
    LiveStreamScheduled,
}
