/*
 * Shows a topic's web page under a header with a slide panel, and asks to use the parent's view
 * model. When the topic detail LiveData emits, the topic's fields go into the binding and its page
 * loads. One second later the panel gets a 180dp bottom and is expanded. Messages from the page
 * move the panel. A login event pushes the login state and reloads the page, and a like event asks
 * the page to invalidate that work.
 */
package com.zenlarel.avalon.society.ui.fragment

import android.os.Bundle
import android.view.View
import app.core.Navigator
import app.ui.binding.setDebouncedClickListener
import app.util.MainHandler
import app.util.ScreenUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.society.databinding.FragmentSocietyActiveDetailDailyBinding
import com.zenlarel.avalon.society.model.SocietyTopic
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import d.j.a.event.LikeEvent
import tech.obnevik.library.event.RDataBus

/**
 * 小社-活动详情页
 */
class SocietyActiveDetailDailyFragment :
    BaseVMFragment<FragmentSocietyActiveDetailDailyBinding, SocietyViewModel>() {

    override fun useParentViewModel(): Boolean = true

    companion object Factory {
        private fun reloadWebViewOnLogin(
            fragment: SocietyActiveDetailDailyFragment,
            b: Boolean?,
        ) {
            // Null and false are ignored. Only true pushes the login state and then reloads the page.
            if (b == true) {
                fragment.mViewBinding.webView.updateLoginState()
                fragment.mViewBinding.webView.reload()
            }
        }

        private fun invalidateWorksOnLike(
            fragment: SocietyActiveDetailDailyFragment,
            event: LikeEvent
        ) {
            fragment.mViewBinding.webView.run {
                // The work id is placed into the script as a string; e.g. id 42 becomes
                // window.invalidate(['works','42']).
                val script = "window.invalidate(['works','${event.workId}'])"
                this.callJsFunction(script)
            }
        }

        private fun bindTopic(
            fragment: SocietyActiveDetailDailyFragment,
            societyTopic: SocietyTopic?
        ){
            fragment.mViewBinding.run {
                // The login state is pushed to the page before a new topic's URL loads.
                webView.updateLoginState()
                this.society = societyTopic?.society
                this.topicName = societyTopic?.name
                this.coverUrl = societyTopic?.cover_image
                webView.run {
                    // A null topic or null URL becomes an empty string, which is both loaded and
                    // passed to the Sensors tracking helper.
                    val url = societyTopic?.h5_url ?: ""
                    this.loadUrl(url)
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
                // The reset runs a fixed 1000 ms after each topic bind, so every new topic expands
                // the panel again.
                MainHandler.postDelayed({
                    resetSlideOnDelay(this, fragment)
                }, 1000)
                societyHeaderImage.setDebouncedClickListener {
                    val context = fragment.context
                    // The society id is null when the topic or its society is missing; it is
                    // passed on unchanged.
                    Navigator.openSociety(context, societyTopic?.society?.id)
                }
            }
        }

        private fun resetSlideOnDelay(
            binding: FragmentSocietyActiveDetailDailyBinding,
            fragment: SocietyActiveDetailDailyFragment
        ) {
            binding.slideView.setBottomValue(ScreenUtil.dpToPx(180f))
            fragment.mViewBinding.slideView.expand()
        }

        fun newInstance(): SocietyActiveDetailDailyFragment {
            return SocietyActiveDetailDailyFragment()
        }
    }

    /**
     * Both subscriptions are tied to viewLifecycleOwner, so this must run only while the view
     * exists, as it does from onViewCreated.
     */
    fun observeEvents() {
        RDataBus.getOrCreateEvent<Boolean>("LOGIN_SUCCESS_DIALOG")
            .observeSticky(viewLifecycleOwner, false) {
                reloadWebViewOnLogin(this@SocietyActiveDetailDailyFragment, it)
            }
        RDataBus.getOrCreateEvent<LikeEvent>("eventLikeBySelf")
            .observeSticky(viewLifecycleOwner, false) {
                invalidateWorksOnLike(this@SocietyActiveDetailDailyFragment, it)
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.run {
            // The top margin clears the status bar plus 44dp; e.g. a 72px status bar at density 3
            // gives 72 + 132 = 204px.
            marginTop = ScreenUtil.getStatusBarHeight()+ScreenUtil.dpToPx(44f)
            activity = requireActivity()
            // Only moveTop and moveBottom act on the panel; any other event name is ignored, and
            // the JSON data is never read.
            webView.postMessageCallback = { eventName, jsonData ->
                when (eventName) {
                    "moveTop" -> {
                        slideView.collapse()
                    }

                    "moveBottom" -> {
                        slideView.expand()
                    }
                }
            }

            // Each emission, including null, binds the topic again and reloads the page.
            mViewModel.societyTopicDetailLiveData.observe(viewLifecycleOwner) {
                bindTopic(this@SocietyActiveDetailDailyFragment, it)
            }
        }
        observeEvents()
    }

}
