/*
 * Shows a society topic's web page above a slide view and a horizontal pager of showroom works,
 * both fed from SocietyViewModel. The topic detail LiveData loads the page and stores topicId. The
 * list LiveData fills the pager through ShowroomItemAdapter, and turning near the end asks the
 * view model for the next page with that topicId. The page callback sets loadingMore and
 * onListLoaded clears it, so a new load-more waits until the previous reply arrives. Web messages
 * collapse or expand the slide view, and like events push a refresh call into the page.
 */
package com.zenlarel.avalon.society.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import d.j.a.event.LikeEvent
import app.ui.binding.setDebouncedClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.society.databinding.FragmentSocietyActiveDetailShowroomBinding
import com.zenlarel.avalon.society.model.SocietyTopic
import com.zenlarel.avalon.society.ui.adapter.ShowroomItemAdapter
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import app.util.MainHandler
import app.util.ScreenUtil
import tech.obnevik.library.event.RDataBus

class SocietyActiveDetailShowroomFragment : BaseVMFragment<FragmentSocietyActiveDetailShowroomBinding,
        SocietyViewModel>() {
    /**
     * Set by showTopicDetail and read by the load-more request, so a page turned before topic
     * detail arrives requests with null.
     */
    private var topicId :String? = null
    companion object {
        fun newInstance(): SocietyActiveDetailShowroomFragment {
            return SocietyActiveDetailShowroomFragment()
        }
    }

    /**
     * Loads the topic's h5_url, reports the same url to the analytics helper, refreshes the web
     * view's login state, then records the topic id.
     */
    private fun showTopicDetail(topic:SocietyTopic?){
        mViewBinding.webView.apply {
            val url = topic?.h5_url ?: ""
            loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(this, url);
            updateLoginState()
        }
        topicId = topic?.id
    }

    /**
     * Created in onViewCreated; pageChangeCallback and the button listeners read it, so they rely
     * on that having run first.
     */
    private lateinit var adapter: ShowroomItemAdapter
    private var loadingMore = false
    private fun onListLoaded(resp:ListDataResp<WorkData>?){
        val list = resp?.data
        // A null or empty reply returns here, clearing loadingMore so a later page can be
        // requested, and nothing is added.
        if(list.isNullOrEmpty()){
            loadingMore = false
            return
        }
        // Only a load-more reply clears the flag; the first list (or any reply while no load-more
        // is pending) replaces the pages and schedules the slide view adjustment instead.
        if(loadingMore){
            loadingMore = false
        }else{
            mViewModel.showroomDataList.clear()
            adapter.notifyDataSetChanged()
            MainHandler.postDelayed({
                adjustSlideView()
            }, 600L)
        }

        adapter.addShowroomItems(list)
    }

    /**
     * Lowers the slide view's bottom limit by the top bar (status bar plus 44dp) and two 60dp
     * rows, then expands to it; e.g. bottom 2000px, status bar 80px, 3px per dp gives 2000 - 212 -
     * 360 = 1428.
     */
    private fun adjustSlideView(){
        val topOffset = ScreenUtil.getStatusBarHeight() + ScreenUtil.dpToPx(44f)
        mViewBinding.slideView.setBottomValue(mViewBinding.slideView.bottom - topOffset - ScreenUtil.dpToPx(60f)*2)
        mViewBinding.slideView.expand()   // 让它展开到目标
    }

    /**
     * Hides prev only on the first page and next only on the last; with a single item, position 0
     * takes the first branch, so next stays visible.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {

            if(position == 0){
                // 隐藏 buttonPre
                mViewBinding.buttonPre.visibility = View.GONE
                // 显示 buttonNext
                mViewBinding.buttonNext.visibility = View.VISIBLE
            }else if(position == adapter.itemCount - 1) {
                // 显示 buttonPre
                mViewBinding.buttonPre.visibility = View.VISIBLE
                // 隐藏 buttonNext
                mViewBinding.buttonNext.visibility = View.GONE
            }else{
                // 显示 buttonPre
                mViewBinding.buttonPre.visibility = View.VISIBLE
                // 显示 buttonNext
                mViewBinding.buttonNext.visibility = View.VISIBLE
                // Load-more fires only on the fifth-from-last page: with 20 items, landing on 15
                // requests the next page; with 5 or fewer items that index falls into the earlier
                // branches, so no request is made.
                if(position == adapter.itemCount-5 && loadingMore == false){
                    loadingMore = true
                    mViewModel.getSocietyTopicWorkList(topicId, true)
                }
            }
        }
    }
    /**
     * Builds a JavaScript call carrying the liked work's id so the page can refresh that work.
     */
    private fun onLikeEvent(likeEvent:LikeEvent){
        // 点赞回来更新WebView状态
        val str = "window.invalidate(['works','${likeEvent.workId}'])"
        mViewBinding.webView.callJsFunction(str)
    }
    override fun useParentViewModel(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated, so a recreated view leaves just one
        // callback on the pager.
        mViewBinding.showroomViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same top offset that adjustSlideView subtracts: status bar plus 44dp.
        mViewBinding.marginTop = ScreenUtil.getStatusBarHeight() + ScreenUtil.dpToPx(44f)
        mViewBinding.slideView.setBackViewTouchListener(mViewBinding.showroomViewPagerWrapper)
        adapter = ShowroomItemAdapter(this, mViewModel)
        mViewBinding.showroomViewPager.setAdapter(adapter)
        mViewBinding.showroomViewPager.registerOnPageChangeCallback(pageChangeCallback)
        mViewBinding.buttonPre.setDebouncedClickListener {
            val currentIndex = mViewBinding.showroomViewPager.currentItem
            // Prev and next keep the index within 0..itemCount-1, so taps at either end do
            // nothing.
            if(currentIndex>0){
                mViewBinding.showroomViewPager.currentItem = currentIndex - 1
            }
        }
        mViewBinding.buttonNext.setDebouncedClickListener {
            val currentIndex = mViewBinding.showroomViewPager.currentItem
            if(currentIndex < adapter.itemCount - 1){
                mViewBinding.showroomViewPager.currentItem = currentIndex + 1
            }
        }

        // Only "moveTop" and "moveBottom" are acted on; other types and the payload are ignored.
        mViewBinding.webView.postMessageCallback = { type, payload ->
            when(type) {
                "moveTop" -> {
                    mViewBinding.slideView.collapse()  // ✅ 折叠
                }
                "moveBottom" -> {
                    mViewBinding.slideView.expand()    // ✅ 展开
                }
            }
        }

        mViewModel.societyTopicDetailLiveData.observe(viewLifecycleOwner) {
            showTopicDetail(it)
        }

        mViewModel.listLiveData.observe(viewLifecycleOwner) {
            onListLoaded(it)
        }
        // Like events posted under this key are routed to onLikeEvent, tied to this view's
        // lifecycle.
        RDataBus.getOrCreateEvent<LikeEvent>("eventLikeBySelf").observeSticky(viewLifecycleOwner, false) { likeEvent ->
            onLikeEvent(likeEvent)
        }
    }
}
