/*
 * Shows the end-of-live summary as a full-screen dialog bound to a FinishData passed in through
 * newInstance. The close button finishes the host activity. The profile button opens the user's
 * profile, logs a visitUserProfile event and then finishes the activity.
 */
package com.zenlarel.avalon.live.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.live.databinding.FragmentFinishLiveBinding
import com.zenlarel.avalon.live.model.FinishData
import com.zenlarel.avalon.service_providers.model.TrackData
import common.app.core.router.Navigator
import common.app.core.service.track.AnalyticsHolder

class FinishLiveFragment : BaseDialogFragment<FragmentFinishLiveBinding>() {
    companion object {
        fun newInstance(data: FinishData) = FinishLiveFragment().apply {
            arguments = Bundle().apply {
                // The data is stored under "finishData", the same key onViewCreated reads back.
                putParcelable("finishData",data)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart, after super has set up the dialog window, so that the window
        // can be stretched to the full screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments?.getParcelable<FinishData>("finishData")
        mViewBinding.data = data


        mViewBinding.ifClose.setOnClickListener {
            activity?.finish()
        }

        mViewBinding.btnProfile.setOnClickListener {
            // The non-null assertion throws when the arguments carried no data or no userId.
            Navigator.openUserProfile(view.context, data?.userId!!)

            AnalyticsHolder.instance
                ?.track("visitUserProfile", TrackData(userId = data.userId))

            activity?.finish()

        }
    }

}
