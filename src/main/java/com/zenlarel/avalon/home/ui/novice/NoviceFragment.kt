package com.zenlarel.avalon.home.ui.novice

import android.os.Bundle
import android.view.View
import app.image.LeaveTimeStore
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.home.databinding.FragmentNoviceBinding
import com.zenlarel.avalon.service_providers.model.EventKeys
import tech.obnevik.library.event.RDataBus

/**
 * The new user's guide, shown once on the day of sign-up. Closing it marks it shown and tells the
 * main screen, which then shows its own guide mask.
 */
class NoviceFragment : BaseDialogFragment<FragmentNoviceBinding>() {

    companion object {
        fun newInstance() = NoviceFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.noviceClose.setOnClickListener {
            LeaveTimeStore.put("novice_video_has_show", true)
            RDataBus.getOrCreateEvent<Boolean>(EventKeys.NOVICE_CLOSE_VIDEO).postStickyData(true)
            dismissAllowingStateLoss()
        }
    }
}
