/*
 * Finds the Activity behind a context, searches a view tree for the first view of a class, and
 * treats a missing Activity as destroyed.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.ViewGroup

object ViewUtils {
    fun getActivity(context: Context?): Activity? {
        if (context is Activity) {
            return context
        }
        if (context is ContextWrapper) {
            // Unwraps wrappers, such as a ContextThemeWrapper around an Activity, until an
            // Activity is found; an application context ends as null.
            return getActivity(context.baseContext)
        }
        return null
    }

    fun <T> findViewByType(root: ViewGroup?, target: Class<T>): T? {
        if (root == null) return null
        // The search is breadth-first and starts with the root itself, so the shallowest match
        // wins.
        ArrayDeque<View>().apply {
            add(root as View)
            while (!isEmpty()) {
                val view = removeFirst()
                if (target.isInstance(view)) {
                    return target.cast(view)
                }
                if (view is ViewGroup) {
                    repeat(view.childCount) {
                        add(view.getChildAt(it))
                    }
                }
            }
        }
        return null
    }

    fun isActivityDestroyed(context: Context?): Boolean {
        val activity = getActivity(context)
        return activity?.run {
            // isDestroyed exists only from API 17; a null activity counts as destroyed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isDestroyed || isFinishing
            } else {
                isFinishing
            }
        } ?: true
    }
}
