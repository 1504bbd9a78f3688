package lib.router.core.entry.launcher

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts the router. ARouter finds its index classes (Root, Providers, Interceptors) by scanning
 * the APK's dex files on a new install, or else reads the list it stored then. A host without dex
 * files finds nothing by scanning, so the list of the index classes is stored for it first, for the
 * version that runs now, and ARouter reads it from there.
 */
object RouterProvider {
    private const val PREFIX = "com.alibaba.android.arouter.routes.ARouter\$\$"
    private val INDEX_CLASSES = setOf(
        PREFIX + "Root\$\$arouterapi",
        PREFIX + "Providers\$\$arouterapi",
        PREFIX + "Root\$\$app",
        PREFIX + "Providers\$\$app",
        PREFIX + "Interceptors\$\$app"
    )

    fun initialize(app: Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", INDEX_CLASSES)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(app)
    }
}
