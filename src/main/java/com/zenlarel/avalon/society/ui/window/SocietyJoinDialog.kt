/*
 * Dialog that invites the user to join a society, created through newInstance, which stores the
 * society id and application notice as fragment arguments. onViewCreated copies those arguments
 * into read-only properties. The close button dismisses the dialog and records a click event,
 * while the join button dismisses it and navigates to the apply route with the same two values.
 * The dialog uses a no-title loading theme and can be cancelled by back press or an outside touch.
 */
package com.zenlarel.avalon.society.ui.window

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.core.Navigator
import app.ui.binding.setDebouncedClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.society.databinding.DialogSocietyBinding

class SocietyJoinDialog : BaseDialogFragment<DialogSocietyBinding>() {

    /**
     * Filled only from the arguments in onViewCreated, so it is null before then.
     */
    var societyId: String? = null
        private set
    var applicationNotice: String? = null
        private set
    companion object {
        fun newInstance(societyId: String?,applicationNotice: String?) = SocietyJoinDialog().apply {
            arguments = Bundle().apply {
                putString("societyId",societyId)
                putString("application_notice",applicationNotice)
            }
        }

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, because the dialog is built with the
        // theme set here.
        setStyle(STYLE_NO_TITLE, tech.obnevik.common.R.style.Theme_Base_Loading)
        return super.onCreateDialog(savedInstanceState)
    }
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        societyId = arguments?.getString("societyId")
        applicationNotice = arguments?.getString("application_notice")

        mViewBinding?.apply {

            dialogClose.setOnClickListener {
                onCloseClicked(it)
            }
            buttonJoin.setDebouncedClickListener {
                // The state-loss variant does not throw if the host has already saved its state.
                dismissAllowingStateLoss() // dialog 消失
                Navigator.navigate(context, "/society/apply", Bundle().apply {
                    putString("societyId", societyId)
                    putString("application_notice", applicationNotice)
                })
            }
        }
    }

    @SensorsDataInstrumented
    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
        // The click is reported after the dismissal, and the view is passed through so the event
        // refers to the close button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
