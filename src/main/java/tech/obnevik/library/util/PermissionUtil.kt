/*
 * Asks the user for Android runtime permissions and reports which were granted or refused. A
 * builder made by request or permission expands group names into single permissions, stores
 * callbacks from either interface pair as lambdas and begins with start or request. ask works out
 * what is still missing, may first hand a rationale step to the caller, and launch then registers
 * a launcher on the current ComponentActivity that unregisters itself on its result. The result is
 * split into permissions the system will ask for again and those it will not, and the stored
 * lambdas receive both lists.
 */
package tech.obnevik.library.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.util.AppContext

/**
 * 运行时权限申请。两种写法：
 * request(*p).denied(PermissionDeniedCallback).rationale(PermissionRationaleCallback).start()
 * permission(*p).callback(PermissionCallback).rationale(RationaleListener).request()
 *
 * The request goes through the activity in front; permission groups are asked as their
 * permissions. Granted only when every permission is granted, otherwise onDenied with the ones
 * the system will not ask again first and the ones that may be asked again second.
 */
class PermissionUtil private constructor(permissions: Array<out String>) {

    /**
     * Both interface pairs are adapted into the same lambdas, so the two call chains behave the
     * same and differ only in names.
     */
    interface PermissionDeniedCallback {
        fun onDenied(shouldOpenSettingsList: List<String>?, shouldRetryList: List<String>?)

        fun onGranted(permissions: List<String>?)
    }

    /**
     * The caller must call proceed on the given result to continue or end the request; without
     * that call neither onGranted nor onDenied runs.
     */
    interface PermissionRationaleCallback {
        fun rationale(result: RationaleResult?)

        interface RationaleResult {
            fun proceed(proceed: Boolean)
        }
    }

    interface PermissionCallback {
        fun onDenied(permissionsDeniedForever: List<String>?, permissionsDenied: List<String>?)

        fun onGranted(permissionsGranted: List<String>?)
    }

    interface RationaleListener {
        fun rationale(shouldRequest: RequestAction?)

        interface RequestAction {
            fun proceed(proceed: Boolean)
        }
    }

    /**
     * Expanded and de-duplicated once at construction; for example STORAGE plus
     * READ_EXTERNAL_STORAGE becomes the read and write storage permissions, each listed once.
     */
    private val permissions: List<String> = permissions.flatMap { expand(it) }.distinct()
    /**
     * Null until denied or callback sets them; with no callbacks set, results are dropped.
     */
    private var onGranted: ((List<String>) -> Unit)? = null
    private var onDenied: ((List<String>, List<String>) -> Unit)? = null

    /**
     * Given a function that continues (true) or stops (false) the request.
     */
    private var onRationale: (((Boolean) -> Unit) -> Unit)? = null

    /**
     * Overwrites any lambdas set earlier by callback, so the last call wins.
     */
    fun denied(callback: PermissionDeniedCallback): PermissionUtil {
        onGranted = { callback.onGranted(it) }
        onDenied = { forever, denied -> callback.onDenied(forever, denied) }
        return this
    }

    fun rationale(callback: PermissionRationaleCallback): PermissionUtil {
        onRationale = { next ->
            callback.rationale(object : PermissionRationaleCallback.RationaleResult {
                override fun proceed(proceed: Boolean) = next(proceed)
            })
        }
        return this
    }

    /**
     * start and request both just run ask; nothing is checked before this point.
     */
    fun start() {
        ask()
    }

    fun callback(callback: PermissionCallback): PermissionUtil {
        onGranted = { callback.onGranted(it) }
        onDenied = { forever, denied -> callback.onDenied(forever, denied) }
        return this
    }

    fun rationale(listener: RationaleListener): PermissionUtil {
        onRationale = { next ->
            listener.rationale(object : RationaleListener.RequestAction {
                override fun proceed(proceed: Boolean) = next(proceed)
            })
        }
        return this
    }

    fun request() {
        ask()
    }

    private fun ask() {
        // Without an application context every permission counts as missing, so the flow goes on
        // to ask through the activity.
        val context = AppContext.getApplication()
        val missing = permissions.filter {
            context == null || ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            // onGranted receives the full expanded list, not only the permissions that were just
            // granted.
            onGranted?.invoke(permissions)
            return
        }
        val activity = currentActivity() as? ComponentActivity
        if (activity == null || activity.isFinishing) {
            // With no usable activity nothing can be asked, so every missing permission is
            // reported as retryable and none as permanent.
            onDenied?.invoke(emptyList(), missing)
            return
        }
        val rationale = onRationale
        // The rationale step runs only when a rationale callback is set and the system says at
        // least one missing permission needs explaining; otherwise the system dialog is requested
        // at once.
        if (rationale != null && missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            // A refusal from the caller reports all missing permissions as retryable, the same as
            // having no activity.
            rationale { proceed ->
                if (proceed) launch(activity, missing) else onDenied?.invoke(emptyList(), missing)
            }
        } else {
            launch(activity, missing)
        }
    }

    private fun launch(activity: ComponentActivity, missing: List<String>) {
        // identityHashCode ties the registry key to this builder instance.
        val key = "PermissionUtil#" + System.identityHashCode(this)
        // Declared before registering so the result callback can unregister the launcher it
        // belongs to.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            key,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A permission counts as denied when the result map holds false for it or has no
            // entry.
            val denied = missing.filter { result[it] != true }
            if (denied.isEmpty()) {
                onGranted?.invoke(permissions)
            } else {
                // After a refusal, the rationale check is true for permissions that may be asked
                // again and false for ones refused for good; e.g. CAMERA and RECORD_AUDIO denied
                // with only CAMERA askable again give forever = [RECORD_AUDIO] and retry =
                // [CAMERA].
                val (retry, forever) = denied.partition {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                }
                // Permanent refusals go first, matching the onDenied parameter order.
                onDenied?.invoke(forever, retry)
            }
        }
        // Only the missing permissions are requested; those already granted are not asked again.
        launcher.launch(missing.toTypedArray())
    }

    companion object {

        @JvmStatic
        fun request(vararg permissions: String): PermissionUtil = PermissionUtil(permissions)

        @JvmStatic
        fun permission(vararg permissions: String): PermissionUtil = PermissionUtil(permissions)

        @Suppress("DEPRECATION")
        private fun expand(permission: String): List<String> = when (permission) {
            Manifest.permission_group.CAMERA -> listOf(Manifest.permission.CAMERA)
            Manifest.permission_group.MICROPHONE -> listOf(Manifest.permission.RECORD_AUDIO)
            Manifest.permission_group.STORAGE -> listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            Manifest.permission_group.PHONE -> listOf(Manifest.permission.READ_PHONE_STATE)
            else -> listOf(permission)
        }

        /**
         * The resumed activity of this process (the last one if none is resumed), read from
         * ActivityThread as AppContext reads the application. Null when it cannot be read.
         */
        private fun currentActivity(): Activity? {
            // Reads ActivityThread's private activity records by reflection, so any failed lookup
            // falls to the catch and yields null.
            return try {
                val threadClass = Class.forName("android.app.ActivityThread")
                val thread = threadClass.getMethod("currentActivityThread").invoke(null)
                val field = threadClass.getDeclaredField("mActivities")
                field.isAccessible = true
                // Returns null when the records map cannot be read.
                val records = (field.get(thread) as? Map<*, *>)?.values ?: return null
                var last: Activity? = null
                for (record in records) {
                    if (record == null) continue
                    val recordClass = record.javaClass
                    val activity = recordClass.getDeclaredField("activity")
                        .apply { isAccessible = true }.get(record) as? Activity ?: continue
                    val paused = recordClass.getDeclaredField("paused")
                        .apply { isAccessible = true }.getBoolean(record)
                    // The first record that is not paused is returned at once; otherwise the
                    // paused activity met last in map order is the fallback.
                    if (!paused) return activity
                    last = activity
                }
                last
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
