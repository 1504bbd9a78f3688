package app.task

import app.util.MainHandler
import java.util.concurrent.Executors

/**
 * Runs work off the main thread, one task at a time in the order given. A BackgroundTask's result
 * is posted back to the main thread.
 */
object TaskRunner {
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "TaskRunner").apply { isDaemon = true }
    }

    @JvmStatic
    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    @JvmStatic
    fun <T> execute(task: BackgroundTask<T>) {
        executor.execute {
            val result = task.doInBackground()
            MainHandler.post { task.onResult(result) }
        }
    }

    abstract class BackgroundTask<T> {
        abstract fun doInBackground(): T

        open fun onResult(result: T) {}
    }
}
