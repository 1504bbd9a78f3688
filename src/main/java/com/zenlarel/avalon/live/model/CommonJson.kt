/*
 * Generic envelope pairing a command string with an optional payload of type T.
 */
package com.zenlarel.avalon.live.model

class CommonJson<T> {
    var cmd: String = ""
    var data: T? = null
}
