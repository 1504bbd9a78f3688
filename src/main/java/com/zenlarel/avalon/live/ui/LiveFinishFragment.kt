/*
 * Shows a full-screen, cancelable dialog summarising a finished live stream. It is built through
 * newInstance with a FinishData, which onViewCreated reads back under the same "finishData" key
 * and hands to the binding. The close button, the profile button and onDestroy all call
 * PermissionHelper.finishDialogFragment.
 */
package com.zenlarel.avalon.live.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.live.databinding.FragmentFinishLiveBinding
import com.zenlarel.avalon.live.model.FinishData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.ui.binding.PermissionHelper
import app.core.Navigator
import app.analytics.tracker.TrackerProvider

class LiveFinishFragment : BaseDialogFragment<FragmentFinishLiveBinding>() {

    /**
     * The window is sized in onStart, once the dialog exists, so both dimensions fill the screen
     * instead of wrapping the content.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCancelable(true)
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PermissionHelper.finishDialogFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment was not built through newInstance; the profile button then passes
        // a null user id.
        val data = arguments?.getParcelable<FinishData>("finishData")
        mViewBinding?.run {
            this.data = data
            ifClose.setOnClickListener {
                PermissionHelper.finishDialogFragment(this@LiveFinishFragment)
            }
            // Opens the profile, logs "visitUserProfile" with the same id, and then dismisses, in
            // that order.
            btnProfile.setOnClickListener {
                Navigator.openUserProfile(view.context, data?.userProfile?.id)
                TrackerProvider.getTracker()
                    ?.track("visitUserProfile", TrackData(userId = data?.userProfile?.id))
                PermissionHelper.finishDialogFragment(this@LiveFinishFragment)
            }

        }
    }

    companion object {
        fun newInstance(data: FinishData): LiveFinishFragment {
            val fragment = LiveFinishFragment()
            val bundle = Bundle()
            bundle.putParcelable("finishData", data)
            fragment.arguments = bundle
            return fragment
        }
    }


}
