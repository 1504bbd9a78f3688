/*
 * Shows one society's home page: a header drawn by SocietyHeader above a two-column staggered grid
 * of works. onCreate reads societyId and calls initView, which wires the click handlers and the
 * list. It then calls initObserver, which subscribes to the view model and the event bus, and
 * finally asks the view model for the initial data. When a non-null society detail arrives, the
 * header and binding are filled and the first page of works is requested. Follow and unfollow
 * results edit the bound detail in place rather than reloading it. Share and invite both briefly
 * show a hidden header view, capture it to a WEBP file after 30 ms, and then hand the file to a
 * share path.
 */
package com.zenlarel.avalon.society.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import d.j.a.event.LikeEvent
import app.ui.binding.currentUserProfile
import app.ui.binding.promptIfRestricted
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import app.config.wechat.WeChatServiceProvider
import app.share.ShareHandlerProvider
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import society.header.SocietyHeader
import app.society.ui.GalleryWorkItem
import app.image.BitmapCapture
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.society.R
import com.zenlarel.avalon.society.databinding.ActivitySocietyIndexBinding
import com.zenlarel.avalon.society.ui.window.CreateWorkWindow
import com.zenlarel.avalon.society.ui.window.DeleteWorkWindow
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import com.zenlarel.avalon.ui.itemdecoration.StaggeredGridItemDecoration
import com.zenlarel.avalon.window.SharePopupWindow
import app.util.ScreenUtil
import app.util.MainHandler
import app.util.StatusBarUtils
import tech.obnevik.library.event.RDataBus

/**
 * The route path is how other screens open this page; both ARouter injection and onCreate read the
 * societyId extra.
 */
@PageTrack(currentPage = "societyHomePage")
@Route(path = "/society/index")
class SocietyIndexActivity :
    BaseVMActivity<ActivitySocietyIndexBinding, SocietyViewModel>() {

    /**
     * Filled from the societyId extra when ARouter injects this activity, and set again from the
     * intent in onCreate.
     */
    @JvmField
    @Autowired
    var societyId: String? = null

    /**
     * Created in initView; observers and the share code use it, so reading it before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var societyHeader: SocietyHeader

    // Set while the list is dragged or settling; image loading is paused meanwhile
    private var isScrolling = false

    /**
     * Running sum of every vertical scroll delta, in pixels. It is only ever added to and decides
     * whether the top background shows.
     */
    private var scrollDistance = 0

    /**
     * Updated from shareUrlLiveData and used only by inviteMember; stays empty until the view
     * model delivers a URL.
     */
    var shareUrl: String? = ""

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Dragging and settling both pause Glide, so a fling that goes straight from dragging
            // to settling keeps requests paused.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrolling = true
                    Glide.with(this@SocietyIndexActivity).pauseRequests()
                }
            } else {
                // Item decorations are recomputed every time the list comes to rest.
                recyclerView.invalidateItemDecorations()
                if (isScrolling) {
                    // Glide.with throws for a destroyed activity, so resuming is skipped;
                    // isScrolling is then left true.
                    if (isDestroyed) {
                        return
                    }
                    Glide.with(this@SocietyIndexActivity).resumeRequests()
                }
                isScrolling = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollDistance += dy
            // Example: at density 3, 200dp is 600px, so a scroll total of 650 shows the background
            // and scrolling back to 590 hides it again.
            if (scrollDistance > ScreenUtil.dpToPx(200f)) {
                mViewBinding.viewBackground.visibility = View.VISIBLE
            } else {
                mViewBinding.viewBackground.visibility = View.GONE
            }
        }
    }

    fun initObserver() {
        // Each header section is bound from its own LiveData, so the sections can arrive in any
        // order.
        mViewModel.societyEventsLiveData.observe(this) { resp ->
            societyHeader.bindTopic(resp)
        }
        mViewModel.societyDetailLiveData.observe(this) { detail ->
            if (detail != null) {
                societyHeader.bindSociety(detail)
                mViewBinding.societyDetail = detail
                // Every non-null detail delivery reloads the first page of works; follow results
                // change the binding directly and do not trigger this.
                getWorkList(societyId ?: "", false)
            }
        }
        mViewModel.mastersLiveData.observe(this) { resp ->
            societyHeader.bindMasterList(resp)
        }
        mViewModel.activityMembersLiveData.observe(this) { resp ->
            societyHeader.bindMemberAvatars(resp)
        }
        mViewModel.shareUrlLiveData.observe(this) { url ->
            shareUrl = url?.h5_url
        }
        mViewModel.listLiveData.observe(this) { resp ->
            onWorkListResult(resp)
        }
        mViewModel.followResultLivedata.observe(this) { followState ->
            onFollowResult(followState)
        }
        mViewModel.unFollowResultLivedata.observe(this) { followState ->
            onUnFollowResult(followState)
        }
        // A non-empty id removes the first matching WorkData item and shows a success toast. A
        // non-empty id with no match returns without any toast. A null or empty id shows the
        // failure toast.
        mViewModel.removeSocietyWorkLiveData.observe(this) { workId ->
            if (!workId.isNullOrEmpty()) {
                for (item in mViewBinding.listView.adapter.getDataItems()) {
                    if (item.mData is WorkData) {
                        val data = item.mData as WorkData
                        if (data.id == workId) {
                            item.removeItem()
                            showToast("作品移除成功")
                            return@observe
                        }
                    }
                }
                return@observe
            }
            showToast("作品移除失败，请稍后再试…")
        }
        // Sticky event: a value posted before this screen subscribed is still delivered. Only true
        // sets the applying flag, and false is ignored.
        RDataBus.getOrCreateEvent<Boolean>("applySuccess").observeSticky(this, false, observer = Observer<Boolean> {
            if (it) {
                mViewBinding.applying = true
            }
        })
        // Updates the like state of the first matching work in place and redraws only that item.
        RDataBus.getOrCreateEvent<LikeEvent>("eventLikeBySelf").observeSticky(this, false, observer = Observer<LikeEvent> { event ->
            for (item in mViewBinding.listView.adapter.getDataItems()) {
                if (item.mData !is WorkData) {
                    continue
                }
                val data = item.mData as WorkData
                if (data.id == event.workId) {
                    data.like_by_self = event.likeBySelf
                    data.like_count = event.likeCount
                    item.refreshItem()
                    break
                }
            }
        })
    }

    private fun shareSociety() {
        // The snapshot view must be visible to be drawn; it is hidden again inside the save
        // callback.
        societyHeader.getHexagonImageInvisible().visibility = View.VISIBLE
        // Give the snapshot view time to lay out before it is captured
        MainHandler.postDelayed({
            BitmapCapture.saveToPosterDir(
                BitmapCapture.captureView(societyHeader.getHexagonImageInvisible()),
                false,
                Bitmap.CompressFormat.WEBP
            ) { path ->
                societyHeader.getHexagonImageInvisible().visibility = View.GONE
                // A null saved path becomes an empty image path. The link comes from the society
                // detail, not from shareUrl.
                val window = SharePopupWindow.create()
                val imagePath = path ?: ""
                val h5ShareUrl = mViewBinding.societyDetail?.h5_share_url ?: ""
                val title = "我是" + window.currentUserProfile()?.nick_name + "，分享给你一个有趣的社团"
                val name = mViewBinding.societyDetail?.name ?: ""
                window.setShareData(
                    ShareData(
                        imagePath,
                        h5ShareUrl,
                        title,
                        name,
                        societyId = societyId
                    )
                )
                window.show(supportFragmentManager, "share")
            }
        }, 30L)
    }

    fun onUnFollowResult(followState: Boolean?) {
        // Only a true result goes on; null or false leaves the page unchanged.
        if (followState != null && followState != false) {
            showToast("已取消关注")
            val societyDetail = mViewBinding.societyDetail
            societyDetail?.is_following = !followState
            // A null count is treated as 1, so it becomes 0; a count of 5 becomes 4.
            societyDetail?.follower_count = (mViewBinding.societyDetail?.follower_count ?: 1) - 1
            // The detail is assigned back to the binding so the layout refreshes, and the header
            // is rebound from the same object.
            mViewBinding.societyDetail = societyDetail
            if (societyDetail != null) {
                societyHeader.bindSociety(societyDetail)
            }
        }
    }

    /**
     * Rebuilds item wrappers for this response. The isOwner flag is passed to every item, and the
     * empty image follows the adapter's item count after finishRefresh.
     */
    fun onWorkListResult(data: ListDataResp<WorkData>?) {
        val list = ArrayList<GalleryWorkItem>()
        data?.data?.forEach { workData ->
            val item = GalleryWorkItem(workData, mViewBinding.societyDetail?.isOwner == true)
            item.setOnItemClickListener { view ->
                if (view.tag == "delete") {
                    val window = DeleteWorkWindow.create()
                    window.setRemoveCallback {
                        mViewModel.removeSocietyWork(societyId, view.getTag(R.id.button_more) as String)
                    }
                    window.show(supportFragmentManager, "deleteWindow")
                }
            }
            list.add(item)
        }
        mViewBinding.listView.finishRefresh(list)
        societyHeader.setEmptyImageVisible(mViewBinding.listView.adapter.getDataItems().isEmpty())
    }

    fun onFollowResult(followState: Boolean?) {
        if (followState != null && followState != false) {
            showToast("已关注")
            val societyDetail = mViewBinding.societyDetail
            societyDetail?.is_following = followState
            // A null count is treated as 0, so it becomes 1; a count of 5 becomes 6.
            societyDetail?.follower_count = (mViewBinding.societyDetail?.follower_count ?: 0) + 1
            mViewBinding.societyDetail = societyDetail
            if (societyDetail != null) {
                societyHeader.bindSociety(societyDetail)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty or missing id toasts and finishes before any view or observer is set up.
        val stringExtra = intent.getStringExtra("societyId")
        societyId = stringExtra
        if (stringExtra.isNullOrEmpty()) {
            showToast("社团信息获取错误")
            finish()
            return
        }
        hideToolbar()
        StatusBarUtils.setStatusBar(this, false, translucent = true)
        initView()
        // Must follow initView, because the observers use the societyHeader that initView creates.
        initObserver()
        mViewModel.getSocietyInitData(societyId ?: "")
    }

    private fun getWorkList(societyId: String, loadMore: Boolean) {
        mViewModel.getSocietyWorkList(societyId, loadMore)
    }

    fun initView() {
        societyHeader = SocietyHeader(this, mViewModel)
        with(mViewBinding) {
            iconBack.setDebouncedClickListener {
                finish()
            }
            iconShare.setDebouncedClickListener {
                shareSociety()
            }
            buttonJoinGroup.setDebouncedClickListener {
                joinWxGroup()
            }
            buttonCreateWork.setDebouncedClickListener {
                TrackerProvider.getTracker()?.track(
                    "publishSocietyWorkClick",
                    TrackData(societyId = societyId)
                )
                CreateWorkWindow.create(societyId ?: "", null)
                    .show(supportFragmentManager, "create")
            }
            buttonShare.setDebouncedClickListener {
                TrackerProvider.getTracker()?.track(
                    "inviteNewMemberClick",
                    TrackData(societyId = societyId)
                )
                inviteMember()
            }
            // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
            // to close gaps between spans.
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            listView.setLayoutManager(manager)
            listView.addItemDecoration(StaggeredGridItemDecoration(14f, 5f, 10f))
            // The society header scrolls as the first row of the list instead of being fixed above
            // it.
            listView.addHeaderView(societyHeader.getRootView())
            // Load-more calls pass true, while the detail observer loads with false.
            listView.enableLoadMore {
                getWorkList(societyId ?: "", true)
            }
            listView.recyclerView.addOnScrollListener(onScrollListener)
            buttonJoin.setDebouncedClickListener {
                // When promptIfRestricted returns true, the click stops and nothing is tracked or
                // opened.
                if (this.promptIfRestricted()) {
                    return@setDebouncedClickListener
                }
                TrackerProvider.getTracker()?.track(
                    "applyJoinSocietyClick",
                    TrackData(societyId = societyId)
                )
                val bundle = Bundle()
                bundle.putString("societyId", societyId)
                bundle.putString("application_notice", mViewBinding.societyDetail?.application_notice)
                Navigator.navigate(this@SocietyIndexActivity, "/society/apply", bundle)
            }
            // Sends follow or unfollow depending on the current flag; onFollowResult and
            // onUnFollowResult apply the response.
            buttonFollow.setDebouncedClickListener {
                if (this.promptIfRestricted()) {
                    return@setDebouncedClickListener
                }
                val detail = societyDetail
                if (detail != null) {
                    val id = detail.id
                    if (id != null) {
                        if (detail.is_following) {
                            mViewModel.unFollowSociety(id)
                        } else {
                            mViewModel.followSociety(id)
                        }
                        // The detail has not changed yet, so the tracked name describes the action
                        // the user tapped.
                        val buttonName = if (detail.is_following) "取消关注" else "关注"
                        TrackerProvider.getTracker()?.track(
                            "followClick",
                            TrackData(buttonName = buttonName, societyId = detail.id)
                        )
                    }
                }
            }
        }
    }

    /**
     * Same capture flow as shareSociety, but the link comes from shareUrl and the system share
     * handler is used instead of the share popup.
     */
    private fun inviteMember() {
        societyHeader.getHexagonImageInvisible().visibility = View.VISIBLE
        // Give the snapshot view time to lay out before it is captured
        MainHandler.postDelayed({
            BitmapCapture.saveToPosterDir(
                BitmapCapture.captureView(societyHeader.getHexagonImageInvisible()),
                false,
                Bitmap.CompressFormat.WEBP
            ) { path ->
                societyHeader.getHexagonImageInvisible().visibility = View.GONE
                val data = ShareData(
                    path ?: "",
                    shareUrl ?: "",
                    "我是" + currentUserProfile()?.nick_name + ",我在桃有木邀请你加入我的社团",
                    mViewBinding.societyDetail?.name ?: ""
                )
                // The share outcome is ignored through EmptyBooleanCallback.
                ShareHandlerProvider.getShareHandler()?.share(data, EmptyBooleanCallback)
            }
        }, 30L)
    }

    /**
     * A missing redirect URL is sent as an empty mini-program path; nothing happens if no WeChat
     * service is provided.
     */
    private fun joinWxGroup() {
        WeChatServiceProvider.getWeChatService()?.launchMiniProgram(
            MiniProgramData(path = mViewBinding.societyDetail?.wxgroup_redirect_url ?: "")
        )
    }
}
