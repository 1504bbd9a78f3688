/*
 * Enum of event kinds with lowercase, underscored constant names, so name() returns each one
 * exactly as written, such as liked_by.
 */
package com.zenlarel.avalon.model

enum class EventType {
    followed_by,
    liked_by,
    work_commented_by,
    comment_replied_by,
    society,
    society_best_work_of_week,
    society_user_application,
    society_user_application_result,
    society_achieve_badge,
    inbox
}
