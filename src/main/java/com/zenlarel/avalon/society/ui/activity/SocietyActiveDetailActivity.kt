/*
 * Shows one society activity topic, identified by the topicId extra, and lets the user comment on
 * it, share it or join it. onCreate requests the detail through the view model, wires the buttons
 * and starts observing. The LiveData observer stores the result in topic, picks the daily or
 * showroom fragment by type and tints the join button by status. Click handlers and
 * JoinApplyClickListener read that shared topic, so they act on null until the first emission. A
 * login event or a new intent reloads the topic the same way.
 */
package com.zenlarel.avalon.society.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.ui.binding.promptIfRestricted
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.society.databinding.ActivitySocietyActiveDetailBinding
import com.zenlarel.avalon.society.model.SocietyActiveStatus
import com.zenlarel.avalon.society.model.SocietyActiveType
import com.zenlarel.avalon.society.model.SocietyTopic
import com.zenlarel.avalon.society.model.UserScope
import com.zenlarel.avalon.society.ui.fragment.SocietyActiveDetailDailyFragment
import com.zenlarel.avalon.society.ui.fragment.SocietyActiveDetailShowroomFragment
import com.zenlarel.avalon.society.ui.window.CreateWorkWindow
import com.zenlarel.avalon.society.ui.window.SocietyActiveCommentWindow
import com.zenlarel.avalon.society.ui.window.SocietyJoinDialog
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import com.zenlarel.avalon.window.SharePopupWindow
import tech.obnevik.library.event.RDataBus

@PageTrack(currentPage = "societyActivityDetailPage")
@Route(path = "/society/active/detail")
class SocietyActiveDetailActivity : BaseVMActivity<ActivitySocietyActiveDetailBinding, SocietyViewModel>() {

    /**
     * Taken from the intent extra and replaced in onNewIntent; it may be null and is still passed
     * to the view model.
     */
    private var topicId: String? = null
    /**
     * Public so JoinApplyClickListener can read the society id and notice; null until the detail
     * observer runs.
     */
    var topic: SocietyTopic? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        StatusBarUtils.setStatusBar(this, false, translucent = true)
        topicId = intent?.getStringExtra("topicId")
        loadTopicDetail()
        setupClickListeners()
        observeTopicDetail()
        observeLoginSuccess()
    }

    private fun loadTopicDetail() {
        mViewModel.getSocietyTopicDetail(topicId)
        // The matching hideLoading happens in the topic detail observer.
        showLoading()
    }

    // Reload the topic after a login so membership state is current
    private fun observeLoginSuccess() {
        RDataBus.getOrCreateEvent<Boolean?>("LOGIN_SUCCESS_DIALOG").observeSticky(this, false) {
            loadTopicDetail()
        }
    }

    private fun setupClickListeners() {
        with(mViewBinding) {
            activeComment.setDebouncedClickListener {
                SocietyActiveCommentWindow().show(supportFragmentManager, "comment")
            }

            iconBack.setDebouncedClickListener {
                finish()
            }
            buttonJoin.setDebouncedClickListener {
                onJoinClick()
            }
            // Delegates to JoinApplyClickListener, which reads topic from this activity at tap
            // time rather than at setup.
            buttonJoinSociety.setDebouncedClickListener(
                JoinApplyClickListener(this, this@SocietyActiveDetailActivity)
            )
            activeShare.setDebouncedClickListener {
                // Sharing is silently skipped until a topic has loaded.
                topic?.let { creatorTopic ->
                    val shareWindow = SharePopupWindow.create()
                    shareWindow.setShareData(
                        ShareData(
                            imageUrl = creatorTopic.cover_image,
                            shareUrl = creatorTopic.h5_url,
                            title = creatorTopic.name,
                            description = "活动火热进行中，快来看看吧~",
                            societyId = topic?.society?.id,
                            topicId = topicId
                        )
                    )
                    shareWindow.show(supportFragmentManager, "shareWindow")
                }
            }
        }
    }

    /**
     * Tracks every tap, then branches on the topic's status and user scope; any other status or
     * scope leaves the tap with no effect beyond tracking.
     */
    fun onJoinClick() {
        TrackerProvider.getTracker()?.track(
            "participateTopic", TrackData(
                topicId = topicId,
                societyId = topic?.society?.id
            )
        )
        if (topic?.status == SocietyActiveStatus.ongoing.name) {
            if (topic?.user_scope == UserScope.all.name) {
                // The topic is open to everyone, so the work creator opens directly; a missing
                // society id is passed as an empty string.
                CreateWorkWindow
                    .create(topic?.society?.id ?: "", topic?.id)
                    .show(supportFragmentManager, "create")
            } else if (topic?.user_scope == UserScope.society_member.name) {
                // Members-only topics stop here when promptIfRestricted returns true.
                if (promptIfRestricted()) return
                // Members create a work, pending applicants get a toast, and everyone else gets
                // the join dialog with the society's notice.
                if (topic?.society?.is_member == true){
                    CreateWorkWindow
                        .create(topic?.society?.id ?: "", topic?.id)
                        .show(supportFragmentManager, "create")
                }else if (topic?.society?.is_applying == true){
                    showToast("您的入团申请正在审核中，通过后可参加此活动")
                }else{
                    SocietyJoinDialog.newInstance(topic?.society?.id,topic?.society?.application_notice)
                        .show(supportFragmentManager,"joinDialog")
                }
            }
        } else if (topic?.status == SocietyActiveStatus.pending.name) {
            // A topic that has not started triggers notifyActive and a toast instead of opening
            // anything.
            mViewModel.notifyActive(topicId)
            showToast("活动未开始")
        }
    }



    private fun observeTopicDetail() {
        mViewModel.societyTopicDetailLiveData.observe(this) { societyTopic ->
            hideLoading()
            topic = societyTopic
            // A null topic, or any type other than checkin and post, falls to the else branch,
            // which shows an error toast and finishes the activity.
            if (societyTopic?.type == SocietyActiveType.checkin.name) {
                // The join-society button is only offered to users who are neither members nor applicants
                mViewBinding.buttonJoinSociety.visibility =
                    if (topic?.society?.is_member == true || topic?.society?.is_applying == true) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                instantiateFragment(
                    mViewBinding.fragmentLayout,
                    SocietyActiveDetailDailyFragment.newInstance()
                )
            } else if (societyTopic?.type == SocietyActiveType.post.name) {
                // Only post topics request the work list before the showroom fragment is shown.
                mViewModel.getSocietyTopicWorkList(topicId, false)
                instantiateFragment(
                    mViewBinding.fragmentLayout,
                    SocietyActiveDetailShowroomFragment.newInstance()
                )
            } else {
                showToast("数据传输错误")
                finish()
            }
            // Ongoing and pending share the red fill and finished gets gray; any other status
            // keeps the button's current color.
            if (societyTopic?.status == SocietyActiveStatus.ongoing.name) {
                mViewBinding.buttonJoin.setSolidColor(Color.parseColor("#F0361D"))
            } else if (societyTopic?.status == SocietyActiveStatus.pending.name) {
                mViewBinding.buttonJoin.setSolidColor(Color.parseColor("#F0361D"))
            } else if (societyTopic?.status == SocietyActiveStatus.finished.name) {
                mViewBinding.buttonJoin.setSolidColor(Color.parseColor("#8B959F"))
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new topicId replaces the old one, and the reload runs the observer again, which
        // picks the fragment again.
        topicId = intent.getStringExtra("topicId")
        loadTopicDetail()
    }
}
