/*
 * Holds a code, optional message and timestamp; all fields default, allowing no-argument
 * construction.
 */
package com.zenlarel.avalon.live.model

data class LiveApiResp(var code: Int = 0, var message: String? = null, var timestamp: Long = 0L)
