/*
 * Serializable holder of the next and prev link strings, either of which may be null.
 */
package com.zenlarel.avalon.model

import java.io.Serializable

data class Links(
    val next: String?,
    val prev: String?
) : Serializable
