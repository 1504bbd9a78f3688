package com.zenlarel.avalon.live.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.analytics.tracker.TrackerProvider
import app.ui.binding.showToast
import com.zenlarel.avalon.service_providers.model.TrackData

/**
 * 举报: asks for confirmation, then thanks the user. Like the work report in the detail page, no
 * request is sent. reportType 3 is the anchor of a live room.
 */
class ReportFragment : DialogFragment() {

    companion object {
        fun create(dataId: String, reportType: Int): ReportFragment = ReportFragment().apply {
            arguments = Bundle().apply {
                putString("dataId", dataId)
                putInt("reportType", reportType)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage("确定要举报吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("举报") { _, _ ->
                TrackerProvider.getTracker()?.track(
                    "complainClick", TrackData(id = arguments?.getString("dataId"))
                )
                showToast("举报成功")
            }
            .create()
    }
}
