package app.core.common.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PageDao {
    @Query("SELECT * FROM cache WHERE `key` = :key")
    fun get(key: String): CacheEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entry: CacheEntry)

    @Query("DELETE FROM cache WHERE `key` = :key")
    fun delete(key: String)
}
