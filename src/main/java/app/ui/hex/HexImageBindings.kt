/*
 * Loads an image URL into an ImageView as a HexDrawable from data binding. The extension fetches a
 * 500 by 500 bitmap off the main thread and falls back to a bundled resource on failure. It then
 * posts applyHexBitmap to the main handler, which sizes the drawable from the view's measurement.
 */
package app.ui.hex

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.databinding.BindingAdapter
import androidx.lifecycle.lifecycleScope
import app.image.UrlHelper
import app.util.MainHandler
import app.util.ScreenUtil
import com.bumptech.glide.Glide
import com.zenlarel.avalon.society.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * With requireAll false, any subset of the four attributes triggers this adapter.
 */
@BindingAdapter(
    value = ["activity", "hexUrl", "hexWidth", "hexHeight"],
    requireAll = false
)
fun ImageView.loadHexImage(
    activity: ComponentActivity?,
    hexUrl: String?,
    hexWidth: Int = ScreenUtil.dpToPx(45f),
    hexHeight: Int = ScreenUtil.dpToPx(45f)
) {
    // Nothing is loaded without a live activity, because its lifecycleScope owns the coroutine
    // below.
    if (activity == null || activity.isFinishing || hexUrl == null) {
        return
    }

    activity.lifecycleScope.launch(Dispatchers.IO) {
        // Glide's get blocks this IO coroutine until the resized load finishes; any exception
        // yields the bundled default image instead, and if that decode also gives null nothing is
        // posted.
        val bitmap = (try {
            Glide.with(context)
                .asBitmap()
                .load(UrlHelper.buildResizedUrl(hexUrl, 500, 500))
                .submit(500, 500)
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }) ?: BitmapFactory.decodeResource(resources, R.mipmap.glide_default)

        bitmap?.let {
            // The drawable is built on the main thread 30 ms later, and the view's size is read
            // only then.
            MainHandler.postDelayed({
                applyHexBitmap(this@loadHexImage, hexWidth, hexHeight, it)
            }, 30L)
        }
    }
}

private fun applyHexBitmap(
    imageView: ImageView,
    fallbackWidth: Int,
    fallbackHeight: Int,
    bitmap: Bitmap
) {
    // Before layout the measured size is 0, so the passed sizes are used; a view measured at 120
    // pixels wide gets a 120-pixel-wide drawable.
    val width = imageView.measuredWidth.takeIf { it > 0 } ?: fallbackWidth
    val height = imageView.measuredHeight.takeIf { it > 0 } ?: fallbackHeight
    imageView.setImageDrawable(HexDrawable(bitmap, width, height))
}

/**
 * Static entry point for generated binding classes and callers that name the file.
 */
object HexImageBindings {
    @JvmStatic
    fun loadHexImage(
        view: ImageView,
        activity: ComponentActivity?,
        hexUrl: String?,
        hexWidth: Int = ScreenUtil.dpToPx(45f),
        hexHeight: Int = ScreenUtil.dpToPx(45f)
    ) = view.loadHexImage(activity, hexUrl, hexWidth, hexHeight)
}
