/*
 * Carries one API result: code, decoded data, raw text, bytes, message, and the success and cache
 * flags.
 */
package app.http.client

class RResponse<T> {
    var rawData: String? = null
    var code = -1
    var data: T? = null
    var message: String? = null
    var bytes: ByteArray? = null
    // 是否是缓存的
    var fromCache = false
    var success = false

    override fun toString(): String {
        return "RResponse(rawData=$rawData, code=$code, data=$data, message=$message"
    }
}
