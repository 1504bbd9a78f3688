/*
 * Glide transformation that shrinks the source by an integer sampling factor and then blurs the
 * smaller copy. The transform method draws the input into a pooled ARGB_8888 bitmap scaled by
 * 1/sampling. It tries RenderScript blur first and falls back to FastBlur on any exception, and
 * the result stays at the reduced size. updateDiskCacheKey mixes a fixed id with radius and
 * sampling, so different settings get distinct cache entries.
 */
package app.ui.binding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.util.AppContext
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import jp.wasabeef.glide.transformations.internal.RSBlur
import java.security.MessageDigest

/**
 * 按 sampling 缩小图片后再做模糊
 */
internal class BlurTransformation(val radius: Int, val sampling: Int) : BitmapTransformation() {

    companion object {
        //确保一处修改即可
        val ID_BYTES = "imageview.exts.blurtransform1".toByteArray(Key.CHARSET)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update("$radius,$sampling".toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Integer division drops remainders: a 1080x720 source with sampling 4 gives a 270x180
        // target.
        val scaledWidth = width / sampling
        val scaledHeight = height / sampling

        val bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas lets the full-size source, drawn at the origin, fill the smaller
        // bitmap; FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        val blurRet = try {
            RSBlur.blur(AppContext.getApplication()!!, bitmap, radius)
        } catch (e: Exception) {
            //RenderScript 模糊失败时改用 FastBlur
            FastBlur.blur(bitmap, radius, true)
        }
        return blurRet
    }

    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun hashCode(): Int {
        return 214436986
    }

}
