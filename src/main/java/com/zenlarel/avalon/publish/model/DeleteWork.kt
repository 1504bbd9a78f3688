/*
 * Carries the code and message of a delete-work result; both fields are required.
 */
package com.zenlarel.avalon.publish.model

data class DeleteWork(
    val code: String,
    val message: String,
)
