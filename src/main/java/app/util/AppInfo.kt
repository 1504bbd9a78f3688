/*
 * Reads this package's version name and label from the package manager, opens the system
 * app-details screen for it, and returns a device id that prefers ANDROID_ID and otherwise falls
 * back to a UUID kept in CachePrefs.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import java.util.UUID

object AppInfo {
    fun getVersionName(): String? {
        val pn = AppContext.getApplication()?.packageManager
        var versionName: String? = null
        try {
            // When no application is available, pn is null and the safe call skips its arguments,
            // so null is returned; an unknown package also ends as null.
            val packageInfo: PackageInfo? = pn?.getPackageInfo(AppContext.getApplication()?.packageName!!, 0)
            if (packageInfo != null) {
                versionName = packageInfo.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    fun getAppName(): String {
        val pn = AppContext.getApplication()?.packageManager
        return pn?.getApplicationLabel(AppContext.getApplication()?.applicationInfo!!).toString()
    }

    fun openAppSettings(context: Context) {
        val intent = Intent()
        // The flag lets a context that is not an Activity, such as the application, start the
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    @SuppressLint("HardwareIds")
    @Synchronized
    fun getDeviceId(): String {
        var id: String? = Settings.Secure.getString(
            AppContext.getApplication()?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Without ANDROID_ID a UUID is made once and stored, so the id stays the same.
        if (id.isNullOrBlank()) {
            id = CachePrefs.getString("device_id") ?: UUID.randomUUID().toString().also { CachePrefs.putString("device_id", it) }
        }
        return id
    }
}
