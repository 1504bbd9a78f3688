package tech.obnevik.library.cache

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.core.common.cache.CacheEntry
import app.core.common.cache.PageDao

import app.util.AppContext

/**
 * @ClassName: CacheDB
 */
@Database(entities = [CacheEntry::class], version = 1, exportSchema = false)
abstract class CacheDB : RoomDatabase() {

    companion object {
        /**
         * Built when the companion first loads. AppContext.getApplication() must already find the application, or the
         * !! throws.
         */
        var instance: CacheDB = Room.databaseBuilder(
                AppContext.getApplication()!!.applicationContext,
                CacheDB::class.java,
                CacheDB::class.java.simpleName
        ).build()
    }

    abstract fun getPageDao(): PageDao
}
