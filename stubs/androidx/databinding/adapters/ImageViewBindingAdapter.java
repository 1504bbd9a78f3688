// Small replacement of the AndroidX data binding runtime, adapters part (not served to this
// build), written from the project's generated callers (setImageDrawable only).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** ImageView attribute setters called by generated bindings. */
public class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }

    /** android:src with a Drawable value; null clears the image. */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
