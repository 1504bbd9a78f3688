// Small replacement of the AndroidX data binding runtime, adapters part (not served to this
// build), written from the project's generated callers (setBackground, setPaddingStart, setPaddingTop).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View attribute setters called by generated bindings. */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** android:background with a Drawable value; null removes the background. */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** android:paddingStart with a dimension in pixels; the other paddings are kept. */
    public static void setPaddingStart(View view, float paddingStart) {
        view.setPaddingRelative(Math.round(paddingStart), view.getPaddingTop(),
                view.getPaddingEnd(), view.getPaddingBottom());
    }

    /** android:paddingTop with a dimension in pixels; the other paddings are kept. */
    public static void setPaddingTop(View view, float paddingTop) {
        view.setPaddingRelative(view.getPaddingStart(), Math.round(paddingTop),
                view.getPaddingEnd(), view.getPaddingBottom());
    }
}
