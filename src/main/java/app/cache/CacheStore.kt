package app.cache

import app.core.common.cache.CacheEntry
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import tech.obnevik.library.cache.CacheDB

/**
 * Keeps values in the `cache` table of CacheDB, Java-serialized, so they survive a restart.
 * Values must be Serializable. The database must not be used on the main thread.
 */
object CacheStore {

    operator fun get(key: String): Any? {
        val bytes = CacheDB.instance.getPageDao().get(key)?.value ?: return null
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
    }

    fun put(key: String, value: Any?) {
        val out = ByteArrayOutputStream()
        ObjectOutputStream(out).use { it.writeObject(value) }
        CacheDB.instance.getPageDao().insert(CacheEntry(key, out.toByteArray()))
    }

    fun remove(key: String) {
        CacheDB.instance.getPageDao().delete(key)
    }
}
