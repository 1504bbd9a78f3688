/*
 * Wraps one h5_url string, which is nullable but non-null when omitted.
 */
package com.zenlarel.avalon.society.model

data class ShareUrl(
    val h5_url: String? = ""
)
