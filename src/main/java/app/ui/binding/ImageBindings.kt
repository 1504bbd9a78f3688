/*
 * Data-binding adapters that load a URL into an ImageView with Glide, each applying its own shape
 * or effect: blur, circle, bordered circle, rounded corners, or none. Every loader returns without
 * a request when the host activity is destroyed or the URL is null or empty, so the view keeps
 * whatever it already shows. With requireAll = false, binding can call an adapter with some
 * attributes unset. Unset Int attributes arrive as 0, which is why the adapters fall back to
 * defaults. ImageBindings gives Java and generated code static wrappers.
 */
package app.ui.binding

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.ScreenUtil
import app.util.ViewUtils
import tech.obnevik.common.R

@BindingAdapter(value = ["blurUrl","radius","sampling"],requireAll = false)
fun ImageView.loadBlurImage(url: String?,radius:Int,sampling:Int){
    if (ViewUtils.isActivityDestroyed(this.context) || TextUtils.isEmpty(url)) {
        return
    } else {
        // Zero or negative values mean unset. For example, radius 0 and sampling 0 become
        // BlurTransformation(20, 3).
        val blur = if(radius > 0) radius else 20
        val sp = if(sampling > 0) sampling else 3
        Glide.with(this)
                .load(url)
                .transform(BlurTransformation(blur,sp))
                .into(this)
                
    }
}

@BindingAdapter(value = ["circleUrl","border"],requireAll = false)
fun ImageView.loadCircleImage(url: String?,border:Float=0f) {
    if (ViewUtils.isActivityDestroyed(this.context) || TextUtils.isEmpty(url)) {
        return
    } else {
        // A positive border hands off to loadBorderedImage, which then uses its default white
        // colour.
        if(border > 0f){
            this.loadBorderedImage(url,border)
        } else {
            Glide.with(this)
                .load(url)
                .transform(CircleCrop())
                .into(this)
        }
    }
}

fun ImageView.loadBorderedImage(url: String?,border:Float=1f, color: Int=Color.WHITE) {
    if (ViewUtils.isActivityDestroyed(this.context) || TextUtils.isEmpty(url)) {
        return
    } else {
        Glide.with(this)
            .load(url)
            .transform(CircleBorderTransformation(border,color))
            .into(this)
    }
}

@BindingAdapter(value = ["url","corner"],requireAll = false)
fun ImageView.loadRoundedImage(url: String?,corner:Int) {
    if (ViewUtils.isActivityDestroyed(this.context) || TextUtils.isEmpty(url)) {
        return
    } else {
        // corner is in dp and is converted to pixels, so corner 8 becomes
        // RoundedCorners(dpToPx(8f)). Only this path shows the default avatar while loading and on
        // error.
        if(corner > 0){
            Glide.with(this)
                .load(url)
                .transform(
                    RoundedCorners(ScreenUtil.dpToPx(corner.toFloat()))
                ).placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(this)

        } else {
            // Without a corner radius the image is only center-cropped, with no placeholder or
            // error image.
            Glide.with(this)
                .load(url)
                .centerCrop()
                .into(this)
        }
    }
}

@BindingAdapter(value = ["loadUrl"],requireAll = false)
fun ImageView.loadImage(url: String?) {
    if (ViewUtils.isActivityDestroyed(this.context) || TextUtils.isEmpty(url)) {
        return
    } else {
        // Here Glide is keyed on the context rather than the view, so the request follows the
        // activity's lifecycle, not that of any enclosing fragment.
        Glide.with(this.context)
            .load(url)
            .into(this)
    }
}

@BindingAdapter("urlNoAnim")
fun ImageView.loadImageNoAnim(url: String?) {
    if (ViewUtils.isActivityDestroyed(this.context) || TextUtils.isEmpty(url)) {
        return
    } else {
        // dontAnimate turns off Glide's transition, so the image appears at once.
        Glide.with(this)
            .load(url)
            .centerCrop()
            .dontAnimate()
            .into(this)
    }
}

/**
 * Static entry points for generated binding classes and callers that name the file.
 */
object ImageBindings {
    @JvmStatic
    fun loadBlurImage(view: ImageView, url: String?, radius: Int, sampling: Int) =
        view.loadBlurImage(url, radius, sampling)

    @JvmStatic
    fun loadCircleImage(view: ImageView, url: String?, border: Float = 0f) = view.loadCircleImage(url, border)

    @JvmStatic
    fun loadRoundedImage(view: ImageView, url: String?, corner: Int) = view.loadRoundedImage(url, corner)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

    @JvmStatic
    fun loadImageNoAnim(view: ImageView, url: String?) = view.loadImageNoAnim(url)
}
