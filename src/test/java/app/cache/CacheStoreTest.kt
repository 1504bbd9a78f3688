package app.cache

import android.app.Application
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.obnevik.library.cache.CacheDB

/** A page kept by CacheStore is read back after the app restarts (the database is opened anew). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheStoreTest {

    /** Room refuses the main thread, as the app's callers know: run the way they do, off it. */
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        val thread = Thread { result = runCatching(block) }
        thread.start()
        thread.join()
        return result!!.getOrThrow()
    }

    @Test
    fun keptPageSurvivesARestartAndRemoveForgetsIt() {
        val page = arrayListOf("work-1", "work-2")
        offMain { CacheStore.put("https://api/v1/works/feed?page=1", page) }

        offMain { CacheDB.instance.close() }
        val app = RuntimeEnvironment.getApplication()
        CacheDB.instance = Room.databaseBuilder(app, CacheDB::class.java, CacheDB::class.java.simpleName).build()

        assertEquals(page, offMain { CacheStore.get("https://api/v1/works/feed?page=1") })
        offMain { CacheStore.remove("https://api/v1/works/feed?page=1") }
        assertNull(offMain { CacheStore.get("https://api/v1/works/feed?page=1") })
    }
}
