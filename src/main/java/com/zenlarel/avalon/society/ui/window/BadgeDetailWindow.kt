/*
 * Shows one badge's details in an untitled full-screen dialog that closes on any tap. The caller
 * builds it with create and passes the badge through setBadge before the view is created.
 * onViewCreated then gives that badge to the layout binding and makes the root view dismiss the
 * dialog.
 */
package com.zenlarel.avalon.society.ui.window

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.society.R
import com.zenlarel.avalon.society.databinding.WindowBadgeDetailBinding
import com.zenlarel.avalon.society.model.Badge

class BadgeDetailWindow : BaseDialogFragment<WindowBadgeDetailBinding>() {

    /**
     * Held only in this field, not in arguments, so setBadge has to run before onViewCreated or
     * the binding receives null.
     */
    private var badge: Badge? = null

    companion object Factory {
        fun create(): BadgeDetailWindow {
            val fragment = BadgeDetailWindow()
            return fragment
        }
    }

    fun setBadge(badge: Badge) {
        this.badge = badge
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the superclass builds the dialog, so the dialog uses the
        // no-title full-screen theme.
        setStyle(STYLE_NO_TITLE, R.style.Theme_DialogFragment_FullScreen)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding?.let {
            it.badge = badge
            it.root.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

}
