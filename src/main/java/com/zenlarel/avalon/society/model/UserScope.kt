/*
 * Names two user scopes with lowercase constants: all users, or society members only.
 */
package com.zenlarel.avalon.society.model

enum class UserScope {
    all,
    society_member
}
