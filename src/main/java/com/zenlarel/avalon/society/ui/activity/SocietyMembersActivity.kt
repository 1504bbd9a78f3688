/*
 * Lists a society's members beneath a header that shows the society and its owner. The society
 * comes from the sticky "societyDetail" event on RDataBus rather than the intent. Each detail
 * received is stored, triggers the owner lookup and the first member page, and is bound into the
 * header. View-model LiveData results fill the list, remove a departed member's row, fill the
 * owner section, and pass follow and unfollow results to the header. Each member row can open a
 * confirmation dialog either to leave the society or to remove that member.
 */
package com.zenlarel.avalon.society.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseDialog
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.society.R
import com.zenlarel.avalon.society.databinding.ActivityMemberListBinding
import com.zenlarel.avalon.society.model.Member
import com.zenlarel.avalon.society.model.SocietyDetail
import com.zenlarel.avalon.society.ui.header.SocietyMemberHeader
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import app.society.ui.MemberItem
import app.list.item.ListItem
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.currentUserProfile
import app.util.StatusBarUtils
import app.analytics.tracker.PageTrack
import tech.obnevik.library.event.RDataBus

@Route(path = "/society/members")
@PageTrack(currentPage = "societyMemberPage")
class SocietyMembersActivity : BaseVMActivity<ActivityMemberListBinding, SocietyViewModel>() {
    /**
     * Created in initMemberList. onCreate calls that before observeViewModel, so the header exists
     * before any observer that uses it can run.
     */
    lateinit var societyMemberHeader: SocietyMemberHeader
    /**
     * Latest detail from the event bus. It is null until the event arrives, so a load-more before
     * then passes a null society id.
     */
    var societyDetail: SocietyDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        StatusBarUtils.setStatusBar(this@SocietyMembersActivity, darkContent = false, translucent = true)
        initMemberList()
        observeViewModel()
    }

    fun observeViewModel() {
        mViewModel.apply {
            activityMembersLiveData.observe(this@SocietyMembersActivity) {
                renderMembers(it)
            }

            leaveLivedata.observe(this@SocietyMembersActivity) {
                removeMemberItem(it)
            }

            userInfoLivedata.observe(this@SocietyMembersActivity) {
                onUserInfoLoaded(it)
            }

            followResultLivedata.observe(this@SocietyMembersActivity) { followResult ->
                onFollowResult(followResult)
            }

            unFollowResultLivedata.observe(this@SocietyMembersActivity) {
                onUnFollowResult(it)
            }
        }

        RDataBus.getOrCreateEvent<SocietyDetail>("societyDetail")
            .observeSticky(this@SocietyMembersActivity, true) {
                onSocietyDetailChanged(it)
            }
    }

    private fun onSocietyDetailChanged(detail: SocietyDetail?) {
        // A null detail is ignored and leaves the previously stored societyDetail in place.
        detail?.let { societyDetail = it } ?: return
        detail.apply {
            // When the current user owns the society, getUserInfo gets null instead of the owner
            // id.
            if (owner.id == currentUserProfile()?.id) {
                mViewModel.getUserInfo(null)
            } else {
                mViewModel.getUserInfo(owner.id)
            }

            // Each new detail reloads the first member page for its id.
            loadMembers(id, false)
            societyMemberHeader.bindSocietyDetail(detail)
        }
    }

    fun loadMembers(
        societyId: String?,
        isLoadMore: Boolean = false
    ) {
        mViewModel.getMemberList(societyId, isLoadMore)
    }

    private fun onUserInfoLoaded(profile: UserProfile?) {
        profile?.let {
            val userId = it.id
            val currentUserId = currentUserProfile()?.id
            // If both ids are null they compare equal, and isMyself is true.
            societyMemberHeader.bindOwner(profile, isMyself = userId == currentUserId)
        }
    }

    private fun onFollowResult(followResult: Boolean?) {
        societyMemberHeader.onFollowed(followResult)
    }

    private fun onUnFollowResult(unFollowResult: Boolean?) {
        societyMemberHeader.onUnfollowed(unFollowResult)
    }

    /**
     * Removes at most one Member row, the first whose id matches. A null id or no match changes
     * nothing.
     */
    private fun removeMemberItem(userId: String?) {
        userId ?: return

        mViewBinding.memberList.adapter.getDataItems().forEach {
            if (it.mData is Member) {
                if ((it.mData as Member).id == userId) {
                    mViewBinding.memberList.adapter.removeDataItem(it)
                    // Because forEach is inline, this return exits removeMemberItem itself, so
                    // iteration stops once the list has been modified.
                    return
                }
            }
        }
    }

    fun initMemberList() {
        societyMemberHeader = SocietyMemberHeader(this@SocietyMembersActivity, mViewModel)
        mViewBinding.apply {
            // The header is added before any member rows are rendered.
            memberList.addHeaderView(societyMemberHeader.getRootView())
            memberList.enableLoadMore {
                // societyDetail is read when the callback fires, so each page uses whichever
                // detail is current at that time.
                loadMembers(societyDetail?.id, true)
            }

            iconBack.setDebouncedClickListener {
                finish()
            }
        }
    }

    fun renderMembers(data: ListDataResp<Member>?) {
        // Rebuilds the rows from one page response. A null response or null data list gives an
        // empty list, which is still passed to finishRefresh.
        val members = arrayListOf<ListItem<*, out RecyclerView.ViewHolder>>()
        data?.data?.forEach { it ->
            val userId = it.id
            val userAvatar = it.avatar_url
            val userAvatarWidget = it.avatar_widget_url
            // Overwrites each member's userProfile with one built only from its id, avatar and
            // avatar widget fields.
            it.userProfile = UserProfile(
                avatar_url = userAvatar,
                id = userId,
                avatar_widget_url = userAvatarWidget,
            )

            // Read per member at render time. If the detail has not arrived yet, every row gets a
            // null owner id.
            val ownerUserId = societyDetail?.owner?.id

            members += MemberItem(
                it, ownerUserId
            ).apply {
                // isLeave true opens the dialog for the current user leaving. False opens the
                // dialog to remove the member identified by userId.
                setFollowListener { isLeave, userId ->
                    if (isLeave) {
                        //leave society
                        BaseDialog.newInstance("沧海桑田，河东河西，\n时光漫漫，相聚不易，\n真的要离开么？").apply {
                            setLeftButton("取消", R.color.color_e53f4b) {}
                            setRightButton("确定") {
                                societyDetail?.apply {
                                    // Leaving is requested only if societyDetail and its id are
                                    // both non-null when the user confirms, not when the row was
                                    // built.
                                    id?.let { mViewModel.leaveSociety(it) }
                                }
                            }
                            show(supportFragmentManager, "leaveDialog")
                        }
                    } else {
                        //kick out member by user id
                        BaseDialog.newInstance("是否要把该用户移出社团").apply {
                            setLeftButton("取消", R.color.color_e53f4b) {}
                            setRightButton("确定") {
                                societyDetail?.apply {
                                    // Removal additionally requires a non-null userId; otherwise
                                    // confirming does nothing.
                                    id?.let { if (userId != null) mViewModel.deleteSomeOne(it, userId) }
                                }
                            }
                            show(supportFragmentManager, "leaveDialog")
                        }
                    }
                }
            }
        }

        mViewBinding.memberList.finishRefresh(members)
    }
}
