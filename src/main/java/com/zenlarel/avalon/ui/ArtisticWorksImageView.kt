/*
 * Shows one picture inside a FrameLayout that can be dressed in one of several frame styles.
 * Callers pass either a local file path to loadImage or a URL with known dimensions to
 * setImageUrl. Both turn the size into a width-to-height ratio, hand it with the style to
 * applyTheme, then let Glide fill the inner imageView. applyTheme picks one apply*Layout method,
 * which sizes this container first and then derives the inner image's size and margins from the
 * container width. Styles 7 to 11 instead show frameView, a second full-size ImageView stacked
 * over the picture, as a foreground frame.
 */
package com.zenlarel.avalon.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.ScreenUtil
import com.bumptech.glide.Glide
import tech.obnevik.common.R
import java.io.IOException

class ArtisticWorksImageView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {

    private val imageView: ImageView = ImageView(context)
    /**
     * Stays GONE except in applyMemoryLayout, and there its background drawable, not an image,
     * carries the frame.
     */
    private val frameView: ImageView = ImageView(context) // 用于展示带框相馆
    /**
     * 0 in either cap means no cap, so each layout falls back to a width based on the screen width
     * and a WRAP_CONTENT height. Only setImageUrl sets these; loadImage reuses whatever the last
     * call left.
     */
    private var maxWidth: Int = 0
    private var maxHeight: Int = 0
    /**
     * When true, applyTheme ignores the style and always uses the society layout; like the caps,
     * only setImageUrl changes it.
     */
    private var userDefault: Boolean = false

    init {
        imageView.adjustViewBounds = true
        addView(imageView)

        // Added after imageView so it is drawn on top of the picture; the cast below works because
        // addView has just given it FrameLayout params.
        addView(frameView)
        frameView.layoutParams = (frameView.layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
        }
        frameView.visibility = View.GONE
    }

    fun loadImage(path: String, style: Int) {
        // Hidden up front so a memory frame from an earlier style does not stay over a new
        // picture; applyTheme shows it again for styles 7 to 11.
        frameView.visibility = View.GONE
        val options = BitmapFactory.Options()
        // Only the bounds are read, so no pixels are decoded here; Glide does the real loading
        // below.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var width = options.outWidth
        var height = options.outHeight
        try {
            val orientation = ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                // A photo stored sideways is shown upright, so its stored width and height trade
                // places: a 4000x3000 file tagged ROTATE_90 gives ratio 0.75, not 1.33.
                ExifInterface.ORIENTATION_ROTATE_90,
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    width = options.outHeight
                    height = options.outWidth
                }
            }
        } catch (e: IOException) {
            // If the EXIF data cannot be read, the unrotated bounds are used.
            e.printStackTrace()
        }
        Log.d("loadImage", "width=$width,height=$height")
        // Unlike setImageUrl, no 0.25 floor is applied to this ratio.
        var widthHeightRatio = 1f * width / height
        applyTheme(style, widthHeightRatio)

        Glide.with(imageView)
                .load(path)
                .into(imageView)
    }

    fun setImageUrl(url: String, width: Int, height: Int, style: Int, maxWidth: Int = 0, maxHeight: Int = 0, userDefault: Boolean = false) {
        this.userDefault = userDefault
        this.frameView.visibility = View.GONE
        var widthHeightRatio = 1f * width / height
        // Very tall images are clamped: 100x800 gives 0.125, raised to 0.25, so the image height
        // is at most four times its width.
        if (widthHeightRatio < 0.25f) {
            widthHeightRatio = 0.25f
        }

        this.maxWidth = maxWidth
        this.maxHeight = maxHeight
        // Only when both caps are set is the frame pinned to maxHeight with WRAP_CONTENT width;
        // applyMemoryLayout may later set that width explicitly. Otherwise the frame fills the
        // container.
        if (maxWidth > 0 && maxHeight > 0) {
            frameView.layoutParams = (frameView.layoutParams as LayoutParams).apply {
                this.width = LayoutParams.WRAP_CONTENT
                this.height = maxHeight
            }
        } else {
            frameView.layoutParams = (frameView.layoutParams as LayoutParams).apply {
                this.width = LayoutParams.MATCH_PARENT
                this.height = LayoutParams.MATCH_PARENT
            }
        }

        applyTheme(style, widthHeightRatio)

        Glide.with(imageView)
                .load(url)
                .placeholder(R.mipmap.glide_default)
                .into(imageView)
    }

    fun applyTheme(style: Int, widthHeightRatio: Float) {
        // Background and padding are cleared first so nothing from the previous style carries over
        // when the view is reused.
        setBackgroundResource(0)
        setPadding(0, 0, 0, 0)
        // userDefault wins over any style value.
        if (userDefault) {
            setBackgroundResource(R.drawable.picture_theme_society_active_default)
            applySocietyLayout(widthHeightRatio)
            return
        }
        // Styles 1 to 5 paint the frame as this container's background; 7 to 11 paint frameView
        // instead and ignore the ratio, because the image there is a fixed square. The number
        // passed to applyMemoryLayout shifts the image down by that many dp. Any other value,
        // including 6, shows the plain picture.
        when (style) {
            1 -> {
                setBackgroundResource(R.drawable.picture_theme_wood)
                applyWoodLayout(widthHeightRatio)
            }
            2 -> {
                setBackgroundResource(R.drawable.picture_theme_wood_red)
                applyWoodRedLayout(widthHeightRatio)
            }
            3 -> {
                setBackgroundResource(R.drawable.picture_theme_black)
                applyBlackTheme(widthHeightRatio)
            }
            4 -> {
                setBackgroundResource(R.drawable.picture_theme_scroll)
                applyScrollLayout(widthHeightRatio)
            }
            5 -> {
                setBackgroundColor(Color.WHITE)
                applyWhiteLayout(widthHeightRatio)
            }
            7 -> {
                frameView.setBackgroundResource(R.drawable.picture_theme_memory_70)
                applyMemoryLayout(8)
            }
            8 -> {
                frameView.setBackgroundResource(R.drawable.picture_theme_memory_80)
                applyMemoryLayout(2)
            }
            9 -> {
                frameView.setBackgroundResource(R.drawable.picture_mid_autumn)
                applyMemoryLayout(2)
            }
            10 -> {
                frameView.setBackgroundResource(R.drawable.picture_national_day_a)
                applyMemoryLayout()
            }
            11 -> {
                frameView.setBackgroundResource(R.drawable.picture_national_day_b)
                applyMemoryLayout()
            }
            else -> applyDefaultLayout(widthHeightRatio)
        }
    }

    //原图
    fun applyDefaultLayout(widthHeightRatio: Float) {
        // Full screen width, height from the ratio: a 1080 px screen and ratio 0.75 give 1440 px.
        imageView.layoutParams = (imageView.layoutParams as LayoutParams).apply {
            width = ScreenUtil.getScreenWidth()
            height = (width / widthHeightRatio).toInt()
            setMargins(0, 0, 0, 0)
        }
        imageView.setBackgroundResource(0)
        imageView.setPadding(0, 0, 0, 0)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        // The container takes the image's size exactly, with no border around it.
        layoutParams = layoutParams.apply {
            width = imageView.layoutParams.width
            height = (width / widthHeightRatio).toInt()
            (this as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
        }
    }

    //卷轴相馆
    fun applyScrollLayout(widthHeightRatio: Float) {
        // The container is set first because the image width below reads layoutParams.width, which
        // inside the image's apply block resolves to this container's params.
        layoutParams = layoutParams.apply {
            width = if (maxWidth <= 0) ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(30F) else maxWidth
            height = if (maxHeight <= 0) LayoutParams.WRAP_CONTENT else maxHeight
            (this as? ViewGroup.MarginLayoutParams)?.setMargins(ScreenUtil.dpToPx(15F), 0, ScreenUtil.dpToPx(15F), 0)
        }

        imageView.layoutParams = (imageView.layoutParams as LayoutParams).apply {
            // Leaves 32dp on each side for the scroll ends; the 63dp top and bottom margins add to
            // the height when the container wraps its content.
            width = layoutParams.width - ScreenUtil.dpToPx(64F)
            height = (width / widthHeightRatio).toInt()
            setMargins(ScreenUtil.dpToPx(32F), ScreenUtil.dpToPx(63F), ScreenUtil.dpToPx(32F), ScreenUtil.dpToPx(63F))
            gravity = Gravity.CENTER
        }
        imageView.setBackgroundResource(0)
        imageView.setPadding(0, 0, 0, 0)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    //木质相馆
    fun applyWoodLayout(widthHeightRatio: Float) {
        layoutParams = layoutParams.apply {
            width = if (maxWidth <= 0) ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(20F) else maxWidth
            height = if (maxHeight <= 0) LayoutParams.WRAP_CONTENT else maxHeight
            (this as? ViewGroup.MarginLayoutParams)?.setMargins(ScreenUtil.dpToPx(10F), 0, ScreenUtil.dpToPx(10F), 0)
        }

        imageView.layoutParams = (imageView.layoutParams as LayoutParams).apply {
            // Inset 40dp per side for the wood border; unlike the scroll style the image is
            // cropped to fill its box rather than fitted.
            width = layoutParams.width - ScreenUtil.dpToPx(40F) * 2
            height = (width / widthHeightRatio).toInt()
            setMargins(ScreenUtil.dpToPx(40F), ScreenUtil.dpToPx(40F), ScreenUtil.dpToPx(40F), ScreenUtil.dpToPx(40F))
            gravity = Gravity.CENTER
        }
        imageView.setBackgroundResource(0)
        imageView.setPadding(0, 0, 0, 0)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    //红木相馆
    fun applyWoodRedLayout(widthHeightRatio: Float) {
        // Same as the wood layout except for 15dp outer margins and a fitted, uncropped image.
        layoutParams = layoutParams.apply {
            width = if (maxWidth <= 0) ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(30F) else maxWidth
            height = if (maxHeight <= 0) LayoutParams.WRAP_CONTENT else maxHeight
            (this as? ViewGroup.MarginLayoutParams)?.setMargins(ScreenUtil.dpToPx(15F), 0, ScreenUtil.dpToPx(15F), 0)
        }

        imageView.layoutParams = (imageView.layoutParams as LayoutParams).apply {
            width = layoutParams.width - ScreenUtil.dpToPx(40F) * 2
            height = (width / widthHeightRatio).toInt()
            setMargins(ScreenUtil.dpToPx(40F), ScreenUtil.dpToPx(40F), ScreenUtil.dpToPx(40F), ScreenUtil.dpToPx(40F))
            gravity = Gravity.CENTER
        }
        imageView.setBackgroundResource(0)
        imageView.setPadding(0, 0, 0, 0)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    //黑色相馆
    fun applyBlackTheme(widthHeightRatio: Float) {
        layoutParams = layoutParams.apply {
            width = if (maxWidth <= 0) ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(10F) else maxWidth
            height = if (maxHeight <= 0) LayoutParams.WRAP_CONTENT else maxHeight
            (this as? ViewGroup.MarginLayoutParams)?.setMargins(ScreenUtil.dpToPx(5F), 0, ScreenUtil.dpToPx(5F), 0)
        }

        imageView.layoutParams = (imageView.layoutParams as LayoutParams).apply {
            // The 150dp inset scales with the capped width: with maxWidth half the screen width
            // the inset becomes dpToPx(75F). No side margins are set; CENTER gravity places the
            // image.
            width = layoutParams.width - (if (maxWidth > 0) ScreenUtil.dpToPx(maxWidth * 150F / ScreenUtil.getScreenWidth()) else ScreenUtil.dpToPx(150F))
            height = (width / widthHeightRatio).toInt()
            setMargins(0, ScreenUtil.dpToPx(75F), 0, ScreenUtil.dpToPx(75F))
            gravity = Gravity.CENTER
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The black style gives the image its own 8dp-padded backdrop drawable, which the other
        // styles clear.
        imageView.setBackgroundResource(R.drawable.shape_artistic_classic_black_image_bg)
        imageView.setPadding(ScreenUtil.dpToPx(8F), ScreenUtil.dpToPx(8F), ScreenUtil.dpToPx(8F), ScreenUtil.dpToPx(8F))
    }

    //白色相馆
    fun applyWhiteLayout(widthHeightRatio: Float) {
        layoutParams = layoutParams.apply {
            width = if (maxWidth <= 0) ScreenUtil.getScreenWidth() else maxWidth
            height = if (maxHeight <= 0) LayoutParams.WRAP_CONTENT else maxHeight
            (this as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
        }

        imageView.layoutParams = (imageView.layoutParams as LayoutParams).apply {
            // Leaves 48dp of white around the picture horizontally; the 32dp margins above and
            // below add to a wrapped height.
            width = layoutParams.width - ScreenUtil.dpToPx(48F)
            height = (width / widthHeightRatio).toInt()
            setMargins(ScreenUtil.dpToPx(16F), ScreenUtil.dpToPx(32F), ScreenUtil.dpToPx(16F), ScreenUtil.dpToPx(32F))
            gravity = Gravity.CENTER
        }
        imageView.setBackgroundResource(0)
        imageView.setPadding(0, 0, 0, 0)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    //纪念相馆：图片嵌在前景框内，按 690x1035 的底图比例排布
    fun applyMemoryLayout(imageBorder: Int = 0) {
        // The foreground frame is shown and the container background made transparent, so only
        // frameView's drawable forms the border.
        frameView.visibility = View.VISIBLE
        setBackgroundColor(Color.TRANSPARENT)

        layoutParams = layoutParams.apply {
            width = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(30F)
            // Height follows the 690:1035 art, so a width of 690 px gives 1035. With maxHeight
            // set, the width is derived back from it and copied to frameView so the frame keeps
            // that shape.
            height = if (maxHeight > 0) maxHeight else (width * 1035 / 690)
            if (maxHeight > 0) {
                width = height * 690 / 1035
                frameView.layoutParams.width = width
            }
            (this as? ViewGroup.MarginLayoutParams)?.setMargins(ScreenUtil.dpToPx(15F), 0, ScreenUtil.dpToPx(15F), 0)
        }

        imageView.layoutParams = (imageView.layoutParams as LayoutParams).apply {
            // The image is a square 578/690 of the container width, centered horizontally. Traced
            // at width 690 and height 1035: margins 56 left and right, 202 plus
            // dpToPx(imageBorder) on top, and 1035 - 578 - 210 = 247 at the bottom.
            width = layoutParams.width * 578 / 690
            height = width
            (this as ViewGroup.MarginLayoutParams).setMargins((layoutParams.width - width) / 2,
                    layoutParams.width * (202 + ScreenUtil.dpToPx(imageBorder.toFloat())) / 690,
                    (layoutParams.width - width) / 2,
                    layoutParams.height - height - layoutParams.width * (210) / 690)
            gravity = Gravity.CENTER
        }
        imageView.setBackgroundResource(0)
        imageView.setPadding(0, 0, 0, 0)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    //社交相馆
    fun applySocietyLayout(widthHeightRatio: Float) {
        layoutParams.apply {
            // Height is not set here; it is set below once the image height is known.
            width = if (maxWidth <= 0) ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(10F) else maxWidth
            // This pads the container itself, because LayoutParams has no setPadding. applyTheme
            // clears this padding before each style.
            setPadding(ScreenUtil.dpToPx(28F), ScreenUtil.dpToPx(28F), ScreenUtil.dpToPx(28F), ScreenUtil.dpToPx(28F))
        }

        imageView.layoutParams = (imageView.layoutParams as LayoutParams).apply {
            // 56dp is the 28dp container padding on both sides, so the image exactly fills the
            // padded area.
            width = layoutParams.width - ScreenUtil.dpToPx(56F)
            height = (width / widthHeightRatio).toInt()
            setMargins(0, 0, 0, 0)
            // Copied out because inside the nested apply below, height names the container's
            // height, not the image's.
            val imageHeight = height
            layoutParams = layoutParams.apply {
                // Container height is image height plus the same 56dp of padding, so a 600 px
                // image gives 600 + dpToPx(56F).
                height = imageHeight + ScreenUtil.dpToPx(56F)
            }
            gravity = Gravity.CENTER
        }
        // The 5dp padding lets the backdrop drawable show as a thin edge around the cropped
        // picture.
        imageView.setPadding(ScreenUtil.dpToPx(5F), ScreenUtil.dpToPx(5F), ScreenUtil.dpToPx(5F), ScreenUtil.dpToPx(5F))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setBackgroundResource(R.drawable.shape_artistic_classic_black_image_bg)
    }
}
