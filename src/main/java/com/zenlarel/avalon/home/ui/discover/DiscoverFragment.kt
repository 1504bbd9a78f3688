/*
 * Runs the Discover screen: it asks DiscoverViewModel for tags, interests and hot lives, and turns
 * the tags into TabLayout tabs kept in step with a ViewPager2 of DiscoverSubTabFragment pages. App
 * bar offsets, hide/show, this fragment's pause/resume and the parent's pause/resume all set
 * isPageVisible, which decides whether scrolling may stop or restart the banner and the hot live
 * list. Banner colour indices arrive on an RDataBus event that this class also posts to.
 * Dismissing the interest popup leads to the novice video check.
 */
package com.zenlarel.avalon.home.ui.discover

import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.tracker.TrackerProvider
import app.image.DateUtils2
import app.cache.CacheStore
import app.util.CachePrefs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.home.databinding.FragmentDiscoverListBinding
import com.zenlarel.avalon.home.databinding.LayoutTopDiscoverTabTextBinding
import com.zenlarel.avalon.home.model.DiscoverInterests
import com.zenlarel.avalon.home.viewModel.DiscoverViewModel
import com.zenlarel.avalon.service_providers.model.DiscoverTabInfo
import com.zenlarel.avalon.service_providers.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.obnevik.library.event.RDataBus
import java.util.Calendar
import kotlin.math.abs

class DiscoverFragment : BaseVMFragment<FragmentDiscoverListBinding, DiscoverViewModel>(),
    LifecycleObserver {

    /**
     * Last tag list from the view model, kept only to look up tab names for the tracker.
     */
    var tabInfos: List<DiscoverTabInfo>? = null
    /**
     * Survives reloads, so setupTabs reselects the same position after new tags arrive.
     */
    var selectedTabIndex = 0
    /**
     * Set by onResume, onPause, onHiddenChanged and the parent's lifecycle; offset changes are
     * ignored while false.
     */
    var isPageVisible: Boolean = false
    /**
     * True while the banner is scrolled out of view; banner events are then dropped.
     */
    var isBannerHidden: Boolean = false
    var lastVerticalOffset: Int = 0
    /**
     * Stays -1 until the first banner event and is posted back when the banner scrolls into view
     * again.
     */
    var bannerIndex = -1

    /**
     * Interests are fetched only when no selection is saved; tags and hot lives are fetched on
     * every call.
     */
    fun loadData() {
        if (CachePrefs.getStringSet("selectInterestKeys") == null)
            mViewModel.getInterest()

        mViewModel.getTagList()
        mViewModel.getDiscoverHotLive()
    }

    /**
     * Tabs and listeners are cleared first, so each new tag list rebuilds the strip from scratch.
     */
    fun setupTabs(tabs: List<DiscoverTabInfo>) {
        mViewBinding.tabLayout.clearOnTabSelectedListeners()
        mViewBinding.tabLayout.removeAllTabs()

        for (tab in tabs) {
            val tabListBinding = LayoutTopDiscoverTabTextBinding.inflate(
                LayoutInflater.from(context)
            )
            tabListBinding.tvTitle.text = tab.name
            // The binding sits in the view tag so the listeners can restyle the title without a
            // view lookup.
            tabListBinding.root.tag = tabListBinding

            mViewBinding.tabLayout.addTab(
                mViewBinding.tabLayout.newTab().setCustomView(tabListBinding.root)
            )
        }

        // This runs while no tab listener is attached, so it does not scroll the pager; the bold
        // title is set here directly.
        mViewBinding.tabLayout.selectTab(
            mViewBinding.tabLayout.getTabAt(selectedTabIndex)
        )
        (mViewBinding.tabLayout.getTabAt(mViewBinding.tabLayout.selectedTabPosition)?.customView?.tag as? LayoutTopDiscoverTabTextBinding)
            ?.tvTitle?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        // Cleared first, so a reload does not stack another listener.
        mViewBinding.tabLayout.clearOnTabSelectedListeners()
        mViewBinding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        val position = tab.position
                        val tabListBinding = tab.customView?.tag as LayoutTopDiscoverTabTextBinding

                        tabListBinding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                        // Tapping tab 2 from tab 0 scrolls to page 2; onPageSelected(2) then
                        // stores 2 and reselects the tab that is already selected, which only
                        // reaches the empty onTabReselected.
                        mViewBinding.vpContainer.setCurrentItem(position, true)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabListBinding = tab?.customView?.tag as LayoutTopDiscoverTabTextBinding
                    tabListBinding.tvTitle.typeface =
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

        // The page callback is registered with the first adapter only, so a reload adds none.
        val firstSetup = mViewBinding.vpContainer.adapter == null
        val adapter = HomeAdapter(this)
        mViewBinding.vpContainer.adapter = adapter

        // Registered once only, because each reload swaps in a new adapter on the same pager.
        if (firstSetup) mViewBinding.vpContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A page that matches the stored index does nothing, so the swipe, select and
                // scroll round trip ends there.
                if (selectedTabIndex != position) {
                    selectedTabIndex = position
                    mViewBinding.tabLayout.selectTab(
                        mViewBinding.tabLayout.getTabAt(selectedTabIndex)
                    )

                    TrackerProvider.getTracker()?.setSubTabTitle(tabInfos?.get(position)?.name)
                }
            }
        })

        // The tabs are given to the adapter before the pager is moved, so the saved index is a
        // valid page.
        adapter.setTabs(tabs)
        mViewBinding.vpContainer.currentItem = selectedTabIndex
    }

    fun observeViewModel() {
        // Every emission rebuilds the tabs; a null list is stored but leaves the old tabs in
        // place.
        mViewModel.discoverTags.observe(viewLifecycleOwner) {
            this.tabInfos = it
            it?.let { tabs ->
                setupTabs(tabs)
            }
        }

        mViewModel.discoverInterests.observe(viewLifecycleOwner) { resp ->
            resp?.data?.let {
                // The popup appears only for a non-empty interest list.
                if (it.isNotEmpty()) {
                    showInterestPopup(it)
                }
            }
        }

        mViewModel.discoverHotLives.observe(viewLifecycleOwner) { resp ->
            mViewBinding.discoverHeader.setWorkList(resp?.data)
        }

        // Also receives the -1 that onAppBarOffsetChanged posts; onBannerIndexChanged drops it
        // because the banner is then hidden.
        RDataBus.getOrCreateEvent<Int>("event_banner_change")
            .observeSticky(viewLifecycleOwner, false) {
                onBannerIndexChanged(it)
            }

        // Login and logout follow the view's lifecycle; a view created later loads data itself.
        RDataBus.getOrCreateEvent<Boolean>("LOGIN_SUCCESS_DIALOG")
            .observeSticky(viewLifecycleOwner, false) {
                onLoginSuccess(it)
            }

        RDataBus.getOrCreateEvent<Boolean>("LOGOUT")
            .observeSticky(viewLifecycleOwner, false) {
                onLogout(it)
            }
    }

    /**
     * Once the banner is hidden, bannerIndex keeps the last visible colour instead of taking -1.
     */
    fun onBannerIndexChanged(cIndex: Int) {
        if (!isBannerHidden) {
            bannerIndex = cIndex
            mViewBinding.discoverHeader.updateBackgroundColor(bannerIndex)
        }
    }

    /**
     * Login and logout both simply reload; the flags are not read.
     */
    fun onLoginSuccess(loginDialog: Boolean) {
        loadData()
    }

    fun onLogout(logoutDialog: Boolean) {
        loadData()
    }

    // Stops the banner once it is scrolled out of view and pauses the hot live list past its top.
    fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Equal offsets are skipped, so the banner and list are not toggled again for the same
        // position.
        if (lastVerticalOffset == verticalOffset) {
            lastVerticalOffset = verticalOffset
            return
        }
        if (isPageVisible) {
            // With a banner bottom of 400 and offset -450, abs gives 450 ≥ 400, so the banner
            // stops; at -300 the saved index is posted back and the header colour returns.
            if (abs(verticalOffset) >= mViewBinding.discoverHeader.getBannerBottom()) {
                isBannerHidden = true
                RDataBus.getOrCreateEvent<Int>("event_banner_change")
                    .postStickyData(-1)
                mViewBinding.discoverHeader.setBannerAutoPlay(false)
            } else {
                isBannerHidden = false
                RDataBus.getOrCreateEvent<Int>("event_banner_change")
                    .postStickyData(bannerIndex)
                mViewBinding.discoverHeader.setBannerAutoPlay(true)
            }
            // Strictly past the list top pauses it; an offset equal to the top still resumes.
            if (abs(verticalOffset) > mViewBinding.discoverHeader.getHotLiveListTop()) {
                mViewBinding.discoverHeader.pauseAutoPlay()
            } else {
                mViewBinding.discoverHeader.resumeAutoPlay()
            }
        }
        // Saved whatever the visibility, so the next change is compared against the real last
        // offset.
        lastVerticalOffset = verticalOffset
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // On show, the tracker gets the current sub-tab name; getOrNull gives null before tags
            // load.
            TrackerProvider.getTracker()?.setSubTabTitle(tabInfos?.getOrNull(selectedTabIndex)?.name)
        }
        isPageVisible = !hidden
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        // Stops offset handling from restarting autoplay while paused.
        isPageVisible = false
        mViewBinding.discoverHeader.pauseAutoPlay()
    }

    override fun onResume() {
        // Reports the current sub-tab each time the fragment resumes.
        TrackerProvider.getTracker()?.setSubTabTitle(tabInfos?.getOrNull(selectedTabIndex)?.name)
        super.onResume()
        isPageVisible = true
        mViewBinding.discoverHeader.resumeAutoPlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes pauseVideo and resumeVideo follow the parent's pause and resume; onDestroyView
        // removes it.
        parentFragment?.lifecycle?.addObserver(this)

        observeViewModel()
        loadData()

        mViewBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            }
        )
    }

    override fun onDestroyView() {
        parentFragment?.lifecycle?.removeObserver(this)
        super.onDestroyView()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
        isPageVisible = false
        // Forwards the parent's pause into this fragment's own registry so that its observers also
        // see it.
        if (lifecycle is LifecycleRegistry) {
            (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }

        mViewBinding.discoverHeader.pauseAutoPlay()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideo() {
        isPageVisible = true
        // The same forwarding for resume.
        if (lifecycle is LifecycleRegistry) {
            (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }

        mViewBinding.discoverHeader.resumeAutoPlay()
    }

    fun showInterestPopup(datList: ArrayList<DiscoverInterests>) {
        val window = DiscoverPopupWindow.newInstance(datList)
        // The novice video check runs only after the interest popup is dismissed.
        window.setOnDismissListener {
            checkNoviceVideo()
        }
        window.show(childFragmentManager, "discoverPopup")
    }

    // Compares the account creation day with today before deciding on the novice video.
    fun checkNoviceVideo() {
        // Reading the cached profile and parsing the date happen off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val calendar = Calendar.getInstance()

            // A null parse result falls back to now, so both strings match and today counts as the
            // creation day.
            val createdTime = DateUtils2.parseIso8601(
                (CacheStore.get("user_profile") as UserProfile?)?.created_at ?: ""
            ) ?: calendar.time

            var createdAt: String = DateUtils2.formatDate(createdTime)
            var currentAt: String = DateUtils2.formatDate(calendar.time)

            withContext(Dispatchers.Main) {
                // Back on Main, since noviceVideoCoroutine may show a fragment.
                noviceVideoCoroutine(createdAt, currentAt, this@DiscoverFragment)
            }
        }
    }

    /**
     * Builds one DiscoverSubTabFragment per tab from its key, in tab order.
     */
    inner class HomeAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        val tabs = arrayListOf<DiscoverTabInfo>()
        // Created fragments, keyed by the hash of their tab key.
        val fragments = SparseArray<Fragment>(tabs.size)

        /**
         * Replaces the whole list and rebinds every page, since notifyDataSetChanged gives no
         * finer diff.
         */
        fun setTabs(tabs: List<DiscoverTabInfo>) {
            this.tabs.clear()
            this.tabs.addAll(tabs)
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            val hash = tabs[position].key.hashCode()
            val key = tabs[position].key

            // FragmentStateAdapter asks again only for a page it has dropped, and takes a new
            // instance each time.
            val fragment = DiscoverSubTabFragment.newInstance(key)
            fragments.put(hash, fragment)
            return fragment
        }

        override fun getItemCount(): Int {
            // The page count follows the last list passed to setTabs, and is zero before the first
            // one.
            return tabs.size
        }
    }
}
