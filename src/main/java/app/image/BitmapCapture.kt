/*
 * Loads, draws, rotates, compresses and saves bitmaps, handing most results back through callbacks
 * rather than return values. A save goes from saveWithPermission to saveToPosterDir, which names a
 * file and runs saveToFile on a TaskRunner thread. saveToFile can then copy the image to the
 * gallery through saveToPictures before posting the file path, or null, through MainHandler.
 * compressToCache works synchronously: it reads the EXIF rotation first, so the downsampled JPEG
 * it writes to the external cache comes out upright.
 */
package app.image

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.exifinterface.media.ExifInterface
import app.log.Logger
import app.task.TaskRunner
import app.task.TaskRunner.BackgroundTask
import app.util.AppContext
import app.util.CacheDirs
import app.util.MainHandler
import app.image.UrlHelper
import com.bumptech.glide.Glide
import tech.obnevik.library.util.PermissionUtil
import tech.obnevik.library.util.PermissionUtil.PermissionRationaleCallback
import tech.obnevik.library.util.PermissionUtil.PermissionRationaleCallback.RationaleResult
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil

object BitmapCapture {


    /**
     * Glide's submit().get() blocks until the image is decoded, so the fetch runs inside a
     * TaskRunner background task. width and height are the target size passed to Glide, and any
     * exception is logged and turned into a null result.
     */
    fun loadBitmap(
        url: String,
        width: Int = 400,
        height: Int = 320,
        callback: (Bitmap?) -> Unit
    ) {
        TaskRunner.execute(object : BackgroundTask<Bitmap?>() {
            override fun doInBackground(): Bitmap? {
                var bitmap: Bitmap?
                try {
                    bitmap = Glide
                        .with(AppContext.getApplication()!!.applicationContext)
                        .asBitmap()
                        .load(url)
                        .submit(width, height)
                        .get()
                } catch (e: Exception) {
                    Logger.error("getBitmapFromUrl error: $e")
                    bitmap = null
                }
                return bitmap
            }

            // The task's result reaches the caller unchanged, null included.
            override fun onResult(result: Bitmap?) {
                callback.invoke(result)
            }
        })
    }

    // 将 View 绘制成 Bitmap
    fun captureView(view: View): Bitmap {
        // The view must already be laid out, because its current width and height size the bitmap,
        // and Bitmap.createBitmap throws on a zero size.
        val pxWith = view.width
        val pxHeight = view.height
        val b = Bitmap.createBitmap(pxWith, pxHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        // The canvas is filled with a fixed opaque color before drawing, so areas the view leaves
        // transparent come out on that background.
        canvas.drawColor(Color.parseColor("#E5DCCD"))
        view.draw(canvas)
        return b
    }


     /**
      * Maps the EXIF orientation tag to clockwise degrees. A missing tag counts as normal, and
      * mirrored or other orientations, like an IOException, yield 0, meaning no rotation.
      */
     fun readExifRotation(path: String): Int {
        return try {
            val ei = ExifInterface(path)
            when (
                ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            ) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (_: IOException) {
            0
        }
    }


     /**
      * Writes a downsampled, upright JPEG copy of the image at path into the external cache and
      * returns that path. The decoding and file IO happen on the calling thread. maxWidth limits
      * the width after rotation, not the stored width.
      */
     fun compressToCache(
        context: Context,
        path: String,
        maxWidth: Int = 1920
    ): String {

        // The factor comes from the upright width, rounded up. For example, a 4000x3000 photo
        // tagged 90 degrees has an upright width of 3000, so with reqW 1920 the ratio 1.5625 gives
        // 2; a width within reqW gives 1.
        fun calcInSampleSize(w: Int, h: Int, reqW: Int, rotDeg: Int): Int {
            // 如果旋转 90/270，等效宽度是高度
            val actualW = if (rotDeg == 90 || rotDeg == 270) h else w
            if (actualW <= reqW) return 1
            val ratio = actualW.toFloat() / reqW
            return ceil(ratio.toDouble()).toInt()
        }

        val name = UrlHelper.fileNameFor(path)
        val photoPath = "${context.externalCacheDir?.absolutePath}${name}.jpg"
        val photoFile = File(photoPath)
        if (photoFile.exists()) {
            photoFile.delete()
        }
        val rot = readExifRotation(path)
        // 1) 仅读尺寸
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, this decode returns no pixels and only fills outWidth and
        // outHeight, which the sampling step needs before the real decode.
        BitmapFactory.decodeFile(path, opts)
        val origW = opts.outWidth
        val origH = opts.outHeight
        // 2) 估算采样
        opts.inSampleSize = calcInSampleSize(origW, origH, maxWidth, rot)
        // This is cleared so that the second decodeFile, reusing the same options with the chosen
        // inSampleSize, returns an actual bitmap.
        opts.inJustDecodeBounds = false
        // 3) 真正解码缩略
        val src = BitmapFactory.decodeFile(path, opts)
        // 4) 旋正
        val matrix = Matrix().apply { postRotate(rot.toFloat()) }
        // Rotating by the EXIF angle bakes the orientation into the pixels, because the JPEG
        // written by compress carries no orientation tag.
        val rotated = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, false)
        // 5) 压缩到 ByteArray
        val queue = ByteArrayOutputStream()
        val quality = 90
        rotated.compress(Bitmap.CompressFormat.JPEG, quality, queue)
        // Both bitmaps are released once the JPEG bytes sit in the buffer, since only those bytes
        // are written out.
        src.recycle()
        rotated.recycle()
        val fos = FileOutputStream(photoPath)
        // use closes the file stream even if writeTo throws.
        fos.use { queue.writeTo(it) }
        queue.flush()
        queue.close()
        return photoPath
    }

    // 将Bitmap写到文件， Compress
    fun saveToFile(
        tempFile: File,
        bitmap: Bitmap, format: Bitmap.CompressFormat, toPictures: Boolean, callback: (String?) -> Unit
    ) {
        // Writes the bitmap to tempFile at quality 100 in the given format, then posts its
        // absolute path through MainHandler. With toPictures, it first waits for saveToPictures
        // and ignores that Boolean, so the path is reported even if the gallery copy failed. An
        // exception while writing posts null instead.
        try {
            FileOutputStream(tempFile).use { stream ->
                bitmap.compress(format, 100, stream)
                stream.flush()
            }
            if(toPictures){
                saveToPictures(bitmap){
                    MainHandler.post {
                        notifyWithPath(callback, tempFile)
                    }
                }
            }else{
                MainHandler.post {
                    notifyWithPath(callback, tempFile)
                }
            }
            Logger.info("tempFile", tempFile.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.error("saveBitmap error", e.message)
            MainHandler.post {
                notifyFailure(callback)
            }
        }

    }

    private fun notifyFailure(callback: (String?) -> Unit) {
        callback.invoke(null)
    }

    private fun notifyWithPath(callback: (String?) -> Unit, tempFile: File) {
        callback.invoke(tempFile.absolutePath)
    }


    // 无需申请权限，即可直接保存
    fun saveToPosterDir(
        bitmap: Bitmap,
        toPictures: Boolean = false,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        callback: (String?) -> Unit
    ) {

        // The extension follows the format: PNG and WEBP get their own, and every other format
        // gets .jpg. The millisecond timestamp keeps names apart between saves.
        val fileName = when (format) {
            Bitmap.CompressFormat.PNG -> "demoapp_${System.currentTimeMillis()}.png"
            Bitmap.CompressFormat.WEBP -> "demoapp_${System.currentTimeMillis()}.webp"
            else -> "demoapp_${System.currentTimeMillis()}.jpg"
        }
        val file = CacheDirs.getExternalFile("poster/$fileName")!!
        // saveToFile compresses and writes, so it runs on a TaskRunner thread, while its callback
        // still arrives through MainHandler.
        TaskRunner.execute {
            saveToFile(file, bitmap, format, toPictures, callback)
        }
    }

    // 保存到相册时先申请存储权限
    fun saveWithPermission(
        bitmap: Bitmap,
        toPictures: Boolean = true,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        callback: (String?) -> Unit

    ) {

        // Only a gallery save asks for the storage permission group; otherwise the file goes
        // straight to the poster directory.
        if (toPictures) {
            PermissionUtil.request(Manifest.permission_group.STORAGE)
                .denied(object : PermissionUtil.PermissionDeniedCallback {
                    override fun onGranted(permissions: List<String>?) {
                        saveToPosterDir(bitmap, toPictures, format, callback)
                    }

                    // Denial and the rationale callback both report an empty string, unlike the
                    // null that saveToFile reports on a write failure.
                    override fun onDenied(shouldOpenSettingsList: List<String>?, shouldRetryList: List<String>?) {
                        callback.invoke("")
                    }
                })
                .rationale(object : PermissionRationaleCallback {
                    override fun rationale(result: RationaleResult?) {
                        callback.invoke("")
                    }
                })
                .start()
        } else {
            saveToPosterDir(bitmap, toPictures, format, callback)
        }
    }


    /**
     * 保存图片到相册
     * @param bmp 待保持的bitmap
     */
    fun saveToPictures(bmp: Bitmap, function: (Boolean) -> Unit) {
        // Calls function on the calling thread with whether the gallery write went through.
        var result: Boolean
        val contentResolver = AppContext.getApplication()?.contentResolver
        // 保存图片至指定路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
            val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // From Android Q on, a new MediaStore row under DCIM receives the JPEG. A missing
            // resolver or a null insert result reports false, and nothing is written.
            val insertUri = contentResolver?.insert(external, values) ?: run {
                function.invoke(false)
                return
            }
            try {
                val os = contentResolver.openOutputStream(insertUri)
                os?.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                // A null output stream means nothing was compressed, so that case reports false.
                result = os != null
                function.invoke(result)
            } catch (e: Exception) {
                result = false
                function.invoke(false)
                e.printStackTrace()
                Logger.error("saveBitmapToPictures", "error:$e")
            }
        } else {
            // Before Q, insertImage stores the image with timestamped title and description, and
            // this branch reports true without looking at its return value.
            MediaStore.Images.Media.insertImage(
                AppContext.getApplication()?.contentResolver,
                bmp,
                "title_" + System.currentTimeMillis(),
                "desc_" + System.currentTimeMillis()
            )
            result = true
            function.invoke(result)
        }

    }


}
