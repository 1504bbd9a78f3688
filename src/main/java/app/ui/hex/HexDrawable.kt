/*
 * Draws a bitmap masked by one image resource and overlaid with another, all at a fixed intrinsic
 * size. The constructor scales the source into a copy of width by height pixels and wraps it in
 * mShader, but only when both dimensions are positive. Each draw decodes both resources again and
 * scales each to that same size. It then combines mShader with the first through DST_IN, so source
 * pixels survive only where that resource has alpha, paints the result and draws the second
 * resource on top. Drawing covers the origin to the intrinsic size rather than the stored bounds.
 */
package app.ui.hex

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import app.log.Logger
import app.util.AppContext
import com.zenlarel.avalon.society.R

class HexDrawable @JvmOverloads constructor(
    private val source: Bitmap,
    private val width: Int,
    private val height: Int
) : Drawable() {
    /**
     * Assigned only in init when both dimensions are positive, and draw reads it, so drawing
     * requires both dimensions to have been positive at construction.
     */
    lateinit var mShader: BitmapShader
    private val bounds = Rect()
    private val paint = Paint()
    private val path = Path()
    init {
        if (width > 0 && height > 0) {
            initPaint()
            refreshLayout()
            Logger.debug("intrinsicWidth=" + intrinsicWidth + "&&intrinsicHeight=" + intrinsicHeight)
            // The scale factors map the source onto the intrinsic size; a 500 by 500 source with
            // width 90 is scaled by 0.18 on each axis, filling the 90 by 90 copy exactly.
            val copy = Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(copy)
            canvas.scale(
                intrinsicWidth.toFloat() / source.width,
                intrinsicHeight.toFloat() / source.height
            )
            canvas.drawBitmap(source, 0f, 0f, null)
            mShader = BitmapShader(copy, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
    }

    private var imageShader: BitmapShader? = null
    private var composedShader: ComposeShader? = null

    fun initPaint() {
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
    }

    override fun draw(canvas: Canvas) {
        // 将六边形遮罩图缩放到固有尺寸
        val imageBitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // Decoded on every draw and recycled before draw returns, so no decoded resource outlives
        // a single call.
        val image = BitmapFactory.decodeResource(
            AppContext.getApplication()?.resources,
            R.mipmap.society_header_fill_bg
        )

        val imageCanvas = Canvas(imageBitmap)

        imageCanvas.scale(
            intrinsicWidth.toFloat() / image.width,
            intrinsicHeight.toFloat() / image.height
        )

        imageCanvas.drawBitmap(image, 0f, 0f, null)

        // 取出image图片
        imageShader = BitmapShader(imageBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // 用遮罩图(DST_IN)裁剪头像shader
        composedShader = ComposeShader(mShader, imageShader!!, PorterDuff.Mode.DST_IN)

        // The rectangle spans the intrinsic size from the origin, matching the size both shaders
        // were built at, so the CLAMP edges are never stretched.
        paint.shader = composedShader
        canvas.drawRect(
            0f, 0f,
            intrinsicWidth.toFloat(), intrinsicHeight.toFloat(),
            paint
        )
        // 再回收图片
        image.recycle()

        // 在上层再绘制缩放后的背景图
        val imageBitmap2 = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val image2 = BitmapFactory.decodeResource(
            AppContext.getApplication()?.resources,
            R.mipmap.society_header_bg
        )

        val imageCanvas2 = Canvas(imageBitmap2)

        imageCanvas2.scale(
            intrinsicWidth.toFloat() / image2.width,
            intrinsicHeight.toFloat() / image2.height
        )

        imageCanvas2.drawBitmap(image2, 0f, 0f, null)

        // A separate paint means the overlay ignores the alpha and color filter that setAlpha and
        // setColorFilter apply to the main paint.
        val paint2 = Paint()
        paint2.apply {
            isAntiAlias = true
            isFilterBitmap = true
        }

        // 直接画
        canvas.drawBitmap(imageBitmap2!!, 0f, 0f, paint2)
        // 再回收图片
        image2.recycle()
    }

    @SuppressLint("WrongConstant")
    override fun getOpacity(): Int {
        // Returns 0, the value of PixelFormat.UNKNOWN, as a raw int, which is why the constant
        // lint check is suppressed.
        return 0
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Kotlin's indexed-set operator on Rect calls set(left, top, right, bottom), keeping a
        // copy of the bounds that draw does not read.
        bounds[left, top, right] = bottom
        refreshLayout()
    }

    override fun setColorFilter(filter: ColorFilter?) {
        paint.colorFilter = filter
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    fun refreshLayout() {}
}
