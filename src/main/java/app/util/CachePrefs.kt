/*
 * Wraps one private SharedPreferences file named cache_file, fetched again from the application on
 * every call. When no application is available, writes do nothing and reads fall back to null,
 * zero or false. Boolean and string writes use commit, which writes before returning, while the
 * others use apply, which writes in the background.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
object CachePrefs {

    fun putBoolean(name: String, value: Boolean) {
        getPrefs()?.edit()?.putBoolean(name, value)?.commit()
    }

    fun getBoolean(name: String, default: Boolean): Boolean {
        return getPrefs()?.getBoolean(name, default) ?: false
    }

    fun getLong(name: String): Long {
        return getPrefs()?.getLong(name, 0L) ?: 0
    }

    fun putLong(name: String, value: Long) {
        getPrefs()?.edit()?.putLong(name, value)?.apply()
    }

    fun getString(name: String, default: String? = null): String? {
        return getPrefs()?.getString(name, default)
    }

    fun putString(name: String, value: String?) {
        // A null value removes the key.
        getPrefs()?.edit()?.putString(name, value)?.commit()
    }

    fun getStringSet(name: String): Set<String>? {
        return getPrefs()?.getStringSet(name, null)
    }

    fun putStringSet(name: String, value: Set<String>?) {
        val prefs = getPrefs()
        // A null set removes the key, so getStringSet then returns null.
        if (value == null) {
            prefs?.edit()?.remove(name)?.apply()
        } else {
            prefs?.edit()?.putStringSet(name, value)?.apply()
        }
    }

    fun clear() {
        getPrefs()?.edit()?.clear()?.apply()
    }

    fun getPrefs(): SharedPreferences? {
        return AppContext.getApplication()?.getSharedPreferences("cache_file", Context.MODE_PRIVATE)
    }
}
