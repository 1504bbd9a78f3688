/*
 * Shows one tab at a time from a FragmentTabAdapter, delegating the switch to the adapter's
 * showTab whenever setCurrentItem picks a new valid position.
 */
package com.zenlarel.avalon.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.tabs.FragmentTabAdapter

open class FragmentTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Only the first non-null adapter is accepted
    var mAdapter: FragmentTabAdapter? = null
        set(value) {
            // Later assignments, null included, are ignored; resetting currentPosition lets any
            // valid index be shown first.
            if (field == null && value != null) {
                field = value
                currentPosition = -1
            }
        }
    var currentPosition: Int = -1

    @Throws(IllegalAccessException::class)
    fun getCurrentFragment(): Fragment {
        if (mAdapter == null) {
            throw IllegalAccessException("please call setAdapter first.")
        }
        // Throws NullPointerException if the adapter has no current fragment.
        return mAdapter!!.getCurrentFragment()!!
    }

    fun setCurrentItem(position: Int) {
        val adapter = mAdapter ?: return
        // Out-of-range or repeated positions are ignored, so showTab runs only on a real change.
        if (position < 0 || position >= adapter.count) {
            return
        }
        if (currentPosition == position) {
            return
        }
        currentPosition = position
        adapter.showTab(this, currentPosition)
    }
}
