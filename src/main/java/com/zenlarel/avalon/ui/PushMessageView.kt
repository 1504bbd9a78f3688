/*
 * Displays an in-app push banner bound to PushExtras; the banner hides itself after five seconds,
 * or opens the message's URI when tapped.
 */
package com.zenlarel.avalon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.core.Navigator
import com.zenlarel.avalon.model.PushExtras
import app.util.MainHandler
import tech.obnevik.common.databinding.ViewPushMessageBinding

class PushMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ViewPushMessageBinding.inflate(LayoutInflater.from(context), this, true)

    private val hideRunnable = Runnable {
        viewBinding.root.visibility = View.GONE
    }

    init {
        viewBinding.root.setOnClickListener {
            val msgInfo = viewBinding.pushExtras

            // A tap before any message is bound does nothing; otherwise the banner hides before
            // navigating.
            if (msgInfo != null) {

                viewBinding.root.visibility = View.GONE

                Navigator.navigateToUri(context, msgInfo.inapp_msg_uri)
            }
        }
    }

    fun showMessage(pushExtras: PushExtras) {
        viewBinding.pushExtras = pushExtras
        viewBinding.root.visibility = View.VISIBLE
        // Removing the pending hide first means a new message restarts the full 5 * 1000 = 5000 ms
        // countdown instead of vanishing on the earlier timer.
        MainHandler.removeCallbacks(hideRunnable)
        MainHandler.postDelayed(hideRunnable, 5 * 1000)
    }

}
