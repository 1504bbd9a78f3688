/*
 * A dialog that shows the current user's profile in its header and offers close and share buttons.
 * When its view is created, it takes the LiveDetailViewModel owned by the parent fragment and
 * copies that model's current live-stream data into workData. A tap on share runs the listener
 * given to setShareListener and then dismisses the dialog.
 */
package com.zenlarel.avalon.live.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.currentUserProfile
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.live.databinding.DialogClapNotificationBinding
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.WorkData

class ClapNotificationDialog : BaseDialogFragment<DialogClapNotificationBinding>() {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var liveDetailViewModel: LiveDetailViewModel

    /**
     * Holds the value of mLiveStreamData at view creation only; later changes to the LiveData are
     * not copied here.
     */
    var workData: WorkData? = null
    /**
     * Held only in memory, so a dialog that the system recreates comes back without it, and share
     * then only dismisses.
     */
    private var shareListener: (() -> Unit)? = null

    fun setShareListener(listener: () -> Unit) {
        shareListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so that the dialog is built with the no-title
        // style and this theme.
        setStyle(
            STYLE_NO_TITLE,
            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liveDetailViewModel =
            ViewModelProvider(requireParentFragment()).get(LiveDetailViewModel::class.java)
        workData = liveDetailViewModel.mLiveStreamData.value

        mViewBinding?.let { binding ->
            binding.headerImage.setUserProfile(binding.currentUserProfile())
            binding.closeView.setDebouncedClickListener {
                // dismissAllowingStateLoss does not throw if the tap arrives after the host has
                // saved its state.
                dismissAllowingStateLoss()
            }
            // The listener runs before dismissal; with no listener set, the tap only dismisses.
            binding.btnShare.setDebouncedClickListener { shareListener?.invoke();dismissAllowingStateLoss() }
        }
    }

    companion object {
        fun newInstance() = ClapNotificationDialog()
    }
}
