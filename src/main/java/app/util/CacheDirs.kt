/*
 * Resolves app storage locations, preferring app-specific external storage when it is mounted and
 * falling back to internal storage. Directory lookups create missing folders with mkdirs and only
 * log a failure, so a returned File may not exist. The file helpers build on getCacheDirectory and
 * getExternalDirectory, and some of them also create the file itself.
 */
package app.util

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import app.log.Logger
import java.io.File

object CacheDirs {
    /**
     * 缓存绝对父路径
     */
    fun getCacheDirectory(type: String? = null): File? {
        // With no type, getExternalDirectory receives null rather than its Pictures default, so
        // the result is the external cache dir when storage is mounted, else the internal
        // cacheDir.
        var cacheDir: File? = null
        // Throws if AppContext has no application yet.
        var appCache = AppContext.getApplication()!!.applicationContext
        //优先外部存储
        cacheDir = getExternalDirectory(type)
        //再次使用内部存储
        if (cacheDir == null) {
            cacheDir = getInternalDirectory(appCache, type)
        }
        if (cacheDir == null) {
            Logger.error("getCacheDirectory", "getCacheDirectory fail ,the reason is mobile phone unknown exception !")
        } else if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                Logger.error(
                    "getCacheDirectory",
                    "getCacheDirectory fail ,the reason is make directory fail !"
                )
            }
        }
        return cacheDir
    }

    /*** 存在外部存储的缓存路径  */
    fun getExternalDirectory(subDirType: String? = Environment.DIRECTORY_PICTURES): File? {
        val context = AppContext.getApplication()?.applicationContext!!
        // 若没有SD卡则返回null
        var fileDir: File? = null
        val externalStorageState = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == externalStorageState) {
            // An empty type picks externalCacheDir; a type such as Pictures picks
            // getExternalFilesDir(Pictures).
            fileDir = if (TextUtils.isEmpty(subDirType)) context.externalCacheDir else context.getExternalFilesDir(subDirType)
            if (fileDir == null) {
                // If that lookup yields null, the path external-files/package/cache/type is built
                // by hand.
                val extFilesDir = context.getExternalFilesDir(null)
                if (extFilesDir != null) {
                    fileDir = File(
                        extFilesDir,
                        context.packageName + "/cache/" + subDirType
                    )
                }
            }
            if (fileDir != null && !fileDir.exists()) {
                if (!fileDir.mkdirs()) {
                    Logger.error(
                        "getExternalDirectory",
                        "getExternalDirectory fail ,the reason is make directory fail !"
                    )
                }
            }
        } else {
            Logger.error(
                "getExternalDirectory",
                "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !"
            )
        }
        return fileDir
    }

    /*** 存在内部存储的缓存路径  */
    fun getInternalDirectory(context: Context, subDirType: String?): File? {
        //Context.getFilesDir() --> Data/data/your-package/files/[subDirType]
        val fileDir = if (TextUtils.isEmpty(subDirType)) {
            context.cacheDir
        } else {
            File(context.filesDir, subDirType!!)
        }
        if (fileDir != null && !fileDir.exists()) {
            if (!fileDir.mkdirs()) {
                Logger.error(
                    "getInternalDirectory",
                    "getInternalDirectory fail ,the reason is make directory fail !"
                )
            }
        }
        return fileDir
    }

    /*** 获取外部存储文件目录  */
    fun getExternalFile(filename: String?): File? {
        // The no-argument call uses the Pictures default, and !! throws when storage is unmounted
        // and no fallback path exists.
        val externalDirectory = getExternalDirectory()!!
        // A null name returns the directory itself.
        if (filename == null) return externalDirectory
        val file = File(externalDirectory, filename)
        // A name with separators, such as a/b.txt, needs its parent folders before createNewFile
        // can succeed; an IOException from createNewFile propagates to the caller.
        file.parentFile?.let {
            ensureDirectory(it)
        }
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    /*** 获取缓存文件目录 如果不存在则创建文件  */
    fun getCacheFile(filename: String?): File? {
        // Same steps as getExternalFile, but rooted at getCacheDirectory.
        val cacheDirectory = getCacheDirectory()!!
        if (filename == null) return cacheDirectory
        val file = File(cacheDirectory, filename)
        file.parentFile?.let {
            ensureDirectory(it)
        }
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    /*** 获取缓存文件目录 不创建文件  */
    fun getCacheFileNoCreate(filename: String?): File? {
        val cacheDirectory = getCacheDirectory()!!
        if (filename == null) return cacheDirectory
        val file = File(cacheDirectory, filename)
        ensureDirectory(file)
        return file
    }

    fun ensureDirectory(file: File?) {
        // Null is ignored, and a mkdirs failure is not reported.
        if (file == null)
            return
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    fun deleteFile(file: String?): Boolean {
        // Returns false for a null or empty path, a missing file, or a failed delete; File.delete
        // also fails on a non-empty directory.
        if (file.isNullOrEmpty()) return false
        val f = File(file)
        if (f.exists()) {
            return f.delete()
        }
        return false
    }
}
