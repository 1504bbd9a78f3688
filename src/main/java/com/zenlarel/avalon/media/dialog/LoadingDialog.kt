/*
 * Shows a modal loading indicator as a DialogFragment whose layout comes from
 * DialogLoadingViewBinding on a transparent window. Touches outside the dialog are ignored, but
 * the back key dismisses it. showLoading shows the fragment under the tag "loading" and returns
 * the same instance, so the caller keeps one reference to dismiss later. The remaining overrides
 * call super first and then forward the lifecycle event to the Sensors Data auto-track helper.
 */
package com.zenlarel.avalon.media.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.media.databinding.DialogLoadingViewBinding

public class LoadingDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching (false) because DialogFragment adds the returned
        // root to its dialog itself.
        val binding = DialogLoadingViewBinding.inflate(inflater, container, false)
        // The safe calls skip all dialog setup when no dialog exists, as when the fragment is
        // hosted as an ordinary fragment.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Returning true consumes the back key after dismissing. Returning false for every other
        // key leaves that key to default dialog handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else {
                false
            }
        }
        return binding.root
    }

    /**
     * Returns this so creation and showing can be chained while the caller keeps the instance for
     * a later dismiss().
     */
    public fun showLoading(manager: FragmentManager):LoadingDialog {
        this.show(manager, "loading")
        return this
    }

    /**
     * Each tracked override calls super before reporting, so the analytics helper sees the
     * fragment after its own state has changed.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
