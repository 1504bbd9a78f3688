/*
 * Looks up colors, drawables and strings by resource id through the application context; every
 * call throws if AppContext has no application, because getContext asserts it is non-null.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ResourceUtils {
    fun getContext(): Context {
        return AppContext.getApplication()!!
    }

    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(getContext(), id)
    }

    fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(getContext(), id)
    }

    fun getString2(@StringRes id: Int): String {
        return getContext().getString(id)
    }
}
