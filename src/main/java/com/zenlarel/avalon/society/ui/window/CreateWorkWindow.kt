/*
 * Lets the user pick which kind of work to create for a society: image, video or recitation.
 * create stores the society id and the optional topic id in the fragment arguments. onViewCreated
 * reads them back into fields that each button passes on. Every choice starts its own flow and
 * then dismisses the window.
 */
package com.zenlarel.avalon.society.ui.window

import android.os.Bundle
import android.view.View
import app.core.Navigator
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.society.databinding.WindowCreateWorkBinding
import tech.obnevik.library.event.RDataBus

class CreateWorkWindow : BasePopupWindow<WindowCreateWorkBinding>() {

    private var societyId: String? = null
    private var topicId: String? = null

    companion object Factory {
        fun create(societyId: String, topicId: String?): CreateWorkWindow {
            val fragment = CreateWorkWindow()
            val arguments = Bundle()
            arguments.putString("societyId", societyId)
            arguments.putString("topicId", topicId)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar(false)
        // The ids are read from arguments rather than kept from create, so they survive recreation
        // of the fragment; topicId stays null when create got none.
        societyId = arguments?.getString("societyId")
        topicId = arguments?.getString("topicId")
        mViewBinding?.let {
            it.iconClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            it.buttonImage.setDebouncedClickListener {
                Navigator.openPicturePicker(requireContext(), isActivity = false, topicId = topicId, societyId = societyId)
                dismissAllowingStateLoss()
            }
            it.buttonVideo.setDebouncedClickListener {
                Navigator.openVideoPicker(requireContext(), false, topicId = topicId, societyId = societyId)
                dismissAllowingStateLoss()
            }
            it.buttonRecitation.setDebouncedClickListener {
                // The navigate call below carries no ids, so the society and topic ids are first
                // posted as sticky data, paired, on the bus_societyId event.
                RDataBus.getOrCreateEvent<Pair<String?, String?>>("bus_societyId").postStickyData(Pair(societyId, topicId))
                Navigator.navigate(requireContext(), "/publish/poem/list")
                dismissAllowingStateLoss()
            }
        }
    }

    override fun isDarkModel(): Boolean {
        return false;
    }

    override fun hasBottom(): Boolean {
        return false;
    }

}
