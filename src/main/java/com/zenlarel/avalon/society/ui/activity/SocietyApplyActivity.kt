/*
 * Lets the user send a join application for the society named in the societyId extra. It shows the
 * application notice, taken from the extra or fetched with the society detail when that is empty.
 * On Send it submits the text in edit through the view model. The join result closes the screen on
 * success or shows a toast on failure.
 */
package com.zenlarel.avalon.society.ui.activity

import android.os.Bundle
import androidx.databinding.ObservableField
import app.analytics.tracker.TrackerProvider
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.society.databinding.ActivitySocietyApplyBinding
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import tech.obnevik.library.event.RDataBus

@Route(path = "/society/apply")
class SocietyApplyActivity : BaseVMActivity<ActivitySocietyApplyBinding, SocietyViewModel>() {
    /**
     * Starts as "-1", but onCreate overwrites it, with an empty string when the extra is missing.
     */
    var societyId: String = "-1"
        private set
    var applicationNotice: String = ""
    /**
     * Holds the application text; the binding receives this activity, and Send reads the field
     * from here.
     */
    val edit = ObservableField<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("申请加入")
        societyId = intent?.getStringExtra("societyId") ?: ""
        applicationNotice = intent?.getStringExtra("application_notice") ?: ""
        with(mViewBinding) {
            this.applicationNotice = this@SocietyApplyActivity.applicationNotice
            etApplyState.requestFocus()
            activity = this@SocietyApplyActivity
            btnSend.setDebouncedClickListener {
                TrackerProvider.getTracker()?.track("submitSocietyApplicationClick", TrackData(
                    societyId = societyId,
                    is_realtime = false
                ))
                // A null or empty text only prompts the user, with no request and no loading
                // indicator.
                if (edit.get().isNullOrEmpty()) {
                    this.showToast("请输入您的申请说明")
                }else {
                    showLoading()
                    mViewModel.joinSociety(societyId, edit.get() ?: "")
                }
            }
        }
        // Without a notice from the caller, fetch it from the society detail
        if (applicationNotice.isEmpty()) {
            mViewModel.getSocietyDetail(societyId)
        }
        mViewModel.societyDetailLiveData.observe(this) { data ->
            applicationNotice = data?.application_notice ?: ""
            mViewBinding.applicationNotice = applicationNotice
        }
        mViewModel.joinResultLivedata.observe(this) {
            hideLoading()
            // On success it posts true to the sticky applySuccess event before finishing; a false
            // or null result only shows a toast, so the user can retry.
            if (it == true) {
                RDataBus.getOrCreateEvent<Boolean>("applySuccess").postStickyData(true)
                showToast("申请发送成功")
                finish()
            } else {
                showToast("申请发送失败")
            }
        }
    }
}
