/*
 * Lets the user pick an avatar widget from a three-column grid and submit the choice. The widget
 * list from ProfileViewModel goes to showWidgets, which splits entries into a non-expired group
 * and an expired group, puts a DecorationItem before each group and hands the items to the paging
 * view. Tapping a non-expired item runs selectWidget, which keeps selectedPosition, widgetId, the
 * worn flags and the preview URL in step. Confirm sends widgetId through changeAvatarWidget, and a
 * true result refreshes the profile and closes the screen. initViews runs before the first
 * request, so the paging view is configured before any result reaches it.
 */
package com.zenlarel.avalon.user.ui.profile

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.item.AvatarWidgetItem
import app.home.adapter.item.DecorationItem
import app.list.item.ListItem
import app.login.service.LoginService
import app.analytics.tracker.PageTrack
import app.ui.binding.currentUserProfile
import app.ui.binding.showToast
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.BannerData
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.user.databinding.ActivityAvatarWidgetBinding
import com.zenlarel.avalon.user.model.AvatarWidget
import com.zenlarel.avalon.user.viewModel.ProfileViewModel
import com.zenlarel.avalon.view.BannerHeader
import tech.obnevik.library.event.RDataBus

@Route(path = "/user/avatar_widget")
@PageTrack(currentPage = "AvatarDecoration")
class AvatarWidgetActivity : BaseVMActivity<ActivityAvatarWidgetBinding, ProfileViewModel>() {

    /**
     * Index in the built item list of the worn entry. It stays NO_POSITION until showWidgets finds
     * a worn entry, and it is not reset on later loads, so a reload does not pick a new initial
     * selection.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Id of the selected entry that the confirm button sends. It can still be null if nothing has
     * been selected.
     */
    private var widgetId: String? = null

    private fun observeViewModel() {
        mViewModel.mAvatarWidgets.observe(this) { resp: ListDataResp<AvatarWidget>? ->
            onWidgetsChanged(resp)
        }
        mViewModel.mChangeAvatarWidget.observe(this) { success: Boolean? -> onChangeSuccess(success) }
    }

    private fun onWidgetsChanged(resp: ListDataResp<AvatarWidget>?) {
        showWidgets(resp)
    }

    /**
     * Only a true result acts. It posts a null sticky "updateProfile" event, shows a toast and
     * finishes the screen. A false or null result leaves the screen open.
     */
    private fun onChangeSuccess(success: Boolean?) {
        success?.let {
            if (it) {
                RDataBus.getOrCreateEvent<UserProfile?>("updateProfile").postStickyData(null)
                showToast("设置成功")
                finish()
            }
        }
    }

    private fun requestWidgets(loadMore: Boolean = false) {
        mViewModel.getAvatarWidgets(loadMore)
    }

    /**
     * A null response or null data returns at once, and the list is left as it was.
     */
    private fun showWidgets(resp: ListDataResp<AvatarWidget>?) {
        val widgetList = resp?.data ?: return
        val disableList = ArrayList<AvatarWidget>()
        widgetList.forEach {
            // Entries whose is_expired is null match neither check, so they appear in no list.
            if (it.is_expired == false) {
                disableList.add(it)
            }
        }
        val expireList = ArrayList<AvatarWidget>()
        widgetList.forEach {
            if (it.is_expired == true) {
                expireList.add(it)
            }
        }

        val uiList = ArrayList<ListItem<*, out RecyclerView.ViewHolder>>()
        if (disableList.isNotEmpty()) {
            uiList.add(DecorationItem(false))
            //添加默认无挂件
            val profile = currentUserProfile()
            // Adds the "no widget" entry at the front. It counts as worn only when no other entry
            // is worn, so the first-selection pass below still finds exactly one worn entry. For
            // example, with three unworn widgets the default entry becomes the selection at
            // position 1.
            disableList.add(
                0,
                AvatarWidget(avatar_image_url = profile?.avatar, is_expired = false, wear_on = disableList.all { !it.wear_on }, name = "无挂件")
            )
            // The confirm button is shown only when at least one non-expired entry exists.
            mViewBinding.btnConfirm.visibility = View.VISIBLE
        }

        disableList.forEachIndexed { index, it ->
            val position = index + 1//index+1一定>0
            if (selectedPosition == RecyclerView.NO_POSITION && it.wear_on) {
                selectedPosition = position
                widgetId = it.id
                mViewBinding.avatarWidgetUrl = it.widget_image_url
            }
            val item = AvatarWidgetItem(it)
            item.setOnItemClickListener { v -> onWidgetClick(position, item, v) }
            uiList.add(item)
        }
        // Expired items get no click listener, so they can never be selected.
        if (expireList.isNotEmpty()) {
            uiList.add(DecorationItem(true))
        }
        expireList.forEach {
            uiList.add(AvatarWidgetItem(it))
        }

        mViewBinding.pagingView.finishRefresh(uiList)
    }

    /**
     * Tapping the item that is already selected does nothing. Otherwise the new item is marked
     * worn and redrawn, and the preview shows its image.
     */
    private fun selectWidget(position: Int, dataItem: ListItem<AvatarWidget, *>) {
        if (selectedPosition == position) return
        dataItem.mData?.wear_on = true
        dataItem.refreshItem()
        mViewBinding.avatarWidgetUrl = dataItem.mData?.widget_image_url
        if (selectedPosition != position) {
            // The previous item is looked up by its stored position, and its worn flag is cleared
            // so that only one item shows as worn.
            val oldDataItem = dataItem.mAdapter?.getDataItem(selectedPosition)
            if (oldDataItem != null) {
                (oldDataItem.mData as? AvatarWidget)?.let {
                    it.wear_on = false
                    oldDataItem.refreshItem()
                }
            }
        }
        // The selection is recorded only after both items are redrawn, so the next tap compares
        // against this item.
        selectedPosition = position
        widgetId = dataItem.mData?.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("头像挂件")
        StatusBarUtils.setStatusBar(this, true, translucent = true)
        hideToolbar()
        initViews()
        observeViewModel()

        requestWidgets()
    }

    private fun initViews() {
        val binding = mViewBinding
        binding.iftBack.setOnClickListener { onBackClick(it) }
        binding.userProfile = LoginService.getService()?.getCachedUserProfile()
        binding.pagingView.let { pagingView ->
            pagingView.addRefreshListener(null)
            // Three columns per row.
            pagingView.setLayoutManager(GridLayoutManager(pagingView.context, 3))
            pagingView.setEmptyText(
                title = "请多关注活动，参加就有机会得挂件\n",
            )
            BannerHeader(pagingView.context).let {
                it.corner = 10
                it.loadBanners(BannerData.DisplayPosition.avatar_widget)
                pagingView.addHeaderView(it)
            }
        }

        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        // Sends whatever widgetId is currently selected. The result comes back through
        // mChangeAvatarWidget.
        mViewModel.changeAvatarWidget(widgetId)
    }

    private fun onWidgetClick(position: Int, item: AvatarWidgetItem, view: View?) {
        selectWidget(position, item)
    }

}
