/*
 * Shows a banner of society events above a paged, refreshable list of societies, where each row
 * can follow its society. onViewCreated wires the buttons and the paging view, subscribes to the
 * view model's banner and list LiveData, then starts the first load. Results come back only
 * through those observers: banners go to bindBanners, and list pages become SocietyTabAdapter
 * items handed to the paging view. Pull-to-refresh reruns loadData, while load-more asks for the
 * list with true instead of false.
 */
package com.zenlarel.avalon.home.ui.society

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.banner.BannerPageListener
import app.banner.RBannerModel
import app.config.wechat.WeChatServiceProvider
import app.core.Navigator
import app.follow.service.FollowServiceProvider
import app.refresh.RefreshListener
import app.society.tab.SocietyTabAdapter
import app.ui.binding.loadImage
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.databinding.FragmentSocietyTabBinding
import com.zenlarel.avalon.home.databinding.ViewSocietyTabListHeaderBinding
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.society.model.SocietyTopic
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import tech.obnevik.ui.banner.core.RBannerAdapter

/**
 * The 社群 main tab: a banner of society activities over the list of all societies.
 */
class SocietyTabFragment : BaseVMFragment<FragmentSocietyTabBinding, SocietyViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.setMarginHeight(statusBarHeight)
        mViewBinding.moreActiveView.setDebouncedClickListener {
            // Opens the society events route with no extras.
            Navigator.navigate(context, "/society/events")
        }
        // Societies are created in the society mini program, as the events square creates its events.
        mViewBinding.buttonCreateSociety.setDebouncedClickListener {
            // The safe call skips the launch when no WeChat service is available, so the tap then
            // does nothing.
            WeChatServiceProvider.getWeChatService()?.launchMiniProgram(MiniProgramData(path = "/pages/society"))
        }
        mViewBinding.pagingView.run {
            // The header is inflated without a parent, and the paging view takes it as its header.
            addHeaderView(ViewSocietyTabListHeaderBinding.inflate(LayoutInflater.from(context)).root)
            addRefreshListener(object : RefreshListener {
                override fun onRefresh() {
                    loadData()
                }
            })
            // Load-more passes true, whereas the initial load and refresh pass false.
            enableLoadMore {
                mViewModel.getAllSocietyList(true)
            }
        }

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not doubled when the view is recreated.
        mViewModel.activeBannerLiveData.observe(viewLifecycleOwner) {
            // A null response or null data becomes an empty list, which hides the banner in
            // bindBanners.
            bindBanners(it?.data.orEmpty())
        }
        // Each response becomes one SocietyTabAdapter per society. A null response or null data
        // hands null to finishRefresh.
        mViewModel.societyListLiveData.observe(viewLifecycleOwner) { resp ->
            mViewBinding.pagingView.finishRefresh(resp?.data?.map { society ->
                SocietyTabAdapter(requireActivity(), society).apply {
                    // The row's 关注 hands the society here, as the other society items follow it.
                    setOnItemClickListener {
                        // Passes the society's current is_following state and applies the
                        // callback's result to the row through setFollowing. If no follow service
                        // is provided, nothing is sent.
                        FollowServiceProvider.getFollowService()?.followUser(society.id.orEmpty(), society.is_following) { setFollowing(it) }
                    }
                }
            })
        }
        // This is the first load; later loads come from refresh and load-more.
        loadData()
    }

    private fun loadData() {
        // Banners and the first list page are requested together, and each answer arrives
        // separately through its own observer.
        mViewModel.getBanners()
        mViewModel.getAllSocietyList(false)
    }

    /**
     * Called on each banner update. It replaces both the banner data and the page binder, so the
     * binder always reads the latest topics.
     */
    private fun bindBanners(topics: List<SocietyTopic>) {
        mViewBinding.banner.apply {
            visibility = if (topics.isEmpty()) View.GONE else View.VISIBLE
            setBannerData(R.layout.layout_society_active_banner_item, topics.map { RBannerModel(it.cover_image, it.name) })
            bindAdapter = object : BannerPageListener {
                override fun onBannerItem(holder: RBannerAdapter.ViewHolder, model: RBannerModel, position: Int) {
                    // position indexes the topics captured here, which line up with the models
                    // built from the same list above, in the same order.
                    val topic = topics[position]
                    holder.findView<ImageView>(R.id.image).loadImage(topic.cover_image)
                    holder.findView<TextView>(R.id.title_text_view).text = topic.name
                    holder.findView<TextView>(R.id.sub_title_text_view).text = topic.society?.name
                    holder.findView<TextView>(R.id.time_text_view).text = topic.display_time
                    // A tap on the page's shadow view opens the detail route, with the topic id
                    // under "topicId".
                    holder.findView<View>(R.id.shadow_view).setDebouncedClickListener {
                        Navigator.navigate(context, "/society/active/detail", Bundle().apply {
                            putString("topicId", topic.id)
                        })
                    }
                }
            }
        }
    }
}
