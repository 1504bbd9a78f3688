/*
 * Lazily finds the current Application by calling the framework's
 * ActivityThread.currentApplication through reflection, and caches it.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Application

object AppContext {

    private var application: Application? = null

    @SuppressLint("PrivateApi")
    fun getApplication(): Application? {
        if (application == null) {
            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val method = clazz.getMethod("currentApplication")
                // A null result fails the cast and is caught, so the cache stays null and a later
                // call tries again.
                application = method.invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return application
    }
}
