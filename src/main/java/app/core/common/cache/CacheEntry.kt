package app.core.common.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the `cache` table: a key and the serialized bytes of its value.
 */
@Entity(tableName = "cache")
class CacheEntry(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "value", typeAffinity = ColumnInfo.BLOB)
    val value: ByteArray?
)
