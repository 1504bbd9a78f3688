/*
 * Wraps the default MMKV instance for storing values by key.
 */
package app.image

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object LeaveTimeStore {
    private val kv = MMKV.defaultMMKV()
    /**
     * Missing keys fall back to MMKV's defaults, false and 0.
     */
    fun getBoolean(key: String): Boolean {
        return kv.decodeBool(key)
    }

    fun getLong(key: String): Long {
        return kv.decodeLong(key)
    }

    fun put(key: String, value: Any?) {
        // Any other type, and null, matches no branch and is dropped without a write.
        when (value) {
            is String -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            is ByteArray -> kv.encode(key, value)
            is Parcelable -> kv.encode(key, value)
            is Void -> {}
        }
    }

}
