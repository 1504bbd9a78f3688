/*
 * Holds a topic's id, name and end time as a Serializable value.
 */
package com.zenlarel.avalon.model

import java.io.Serializable

data class Topic(
    val end_at: String,
    val id: Int,
    val name: String
): Serializable
