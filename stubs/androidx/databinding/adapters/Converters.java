// Small replacement of the AndroidX data binding runtime, adapters part (not served to this
// build), written from the project's generated callers (convertColorToDrawable only).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Conversions the generated code applies to expression values. */
public class Converters {
    private Converters() {
    }

    /** A colour int (e.g. from getColorFromResource) used where a Drawable is expected. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
