/*
 * Glide transformation that center-crops the image, then strokes a circular border over the
 * cropped bitmap.
 */
package app.ui.binding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.util.ScreenUtil
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop

internal class CircleBorderTransformation(val borderWidth: Float, borderColor: Int) : CenterCrop() {
    val borderPaint = Paint().apply {
        isDither = true;                 //设置抖动
        isAntiAlias = true;              //设置抗锯齿
        color = borderColor;
        style = Paint.Style.STROKE;
        strokeWidth = ScreenUtil.dpToPx(borderWidth).toFloat();
    };

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val transform = super.transform(pool, toTransform, outWidth, outHeight)
        val canvas = Canvas(transform)
        // Center and radius both come from outWidth; the radius is reduced by half the stroke
        // width so the whole stroke stays inside the bitmap edge.
        canvas.drawCircle(outWidth / 2f, outWidth / 2f, outWidth / 2f - ScreenUtil.dpToPx(borderWidth).toFloat() / 2, borderPaint)
        // Detaches the canvas from the bitmap before it is returned.
        canvas.setBitmap(null)
        return transform
    }

}
