/*
 * Wires a banner container to a pager, an adapter and a page indicator, and converts the pager's
 * virtual positions into real model indexes for listeners. Settings are stored in fields and
 * mostly applied when setupBanner runs, which happens on every setModels or setDataWithLayout
 * call. Auto-play and scroll duration also apply at once to an existing pager. The delegate
 * registers itself as the pager's page-change listener, wraps the pages modulo the data count,
 * forwards the result to an optional outside listener and moves the indicator.
 */
package tech.obnevik.ui.banner.core

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import app.banner.BannerClickListener
import app.banner.RBannerModel
import app.banner.BannerPageListener
import app.banner.view.ScrollableHost
import tech.obnevik.ui.R
import tech.obnevik.ui.banner.RBanner
import tech.obnevik.ui.banner.indicator.RCircleIndicator

class RBannerDelegate(private val context: Context, private val banner: RBanner) : ViewPager.OnPageChangeListener {

    private var adapter: RBannerAdapter? = null
    private var indicator: ScrollableHost<*>? = null
    private var autoPlay = false
    private var loop = false
    private var models: List<RBannerModel>? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var clickListener: BannerClickListener? = null
    private var pager: RViewPager? = null
    private var intervalTime: Long = 5000L
    /**
     * -1 means no custom duration, so the pager keeps its default scroller.
     */
    private var scrollDuration: Int = -1

    fun getAdapter(): RBannerAdapter? {
        return adapter
    }

    fun getIntervalTime(): Long {
        return intervalTime
    }

    fun getLoop(): Boolean {
        return loop
    }

    fun getClickListener(): BannerClickListener? {
        return clickListener
    }

    fun getScrollDuration(): Int {
        return scrollDuration
    }

    fun setupBanner(@LayoutRes layoutResId: Int) {
        if (adapter == null) {
            adapter = RBannerAdapter(context)
        }
        if (indicator == null) {
            indicator = RCircleIndicator(context)
        }
        // Requires the models to be set already; setDataWithLayout assigns them just before
        // calling this. The adapter and indicator are created once and reused across calls.
        indicator!!.setCurrentPage(models!!.size)
        adapter!!.setLayoutResId(layoutResId)
        adapter!!.setModels(models!!)
        // The adapter wraps and loops only when there is more than one model, no matter what the
        // delegate's own loop and auto-play flags say.
        adapter!!.setAutoPlay(models!!.size > 1)
        adapter!!.setLoop(models!!.size > 1)
        adapter!!.setClickListener(clickListener)
        // A new pager is created on each setup, and the old one is dropped when the banner's views
        // are removed below.
        pager = RViewPager(context)
        pager!!.setAdapter(adapter)
        pager!!.setMIntervalTime(intervalTime)
        pager!!.addOnPageChangeListener(this)
        pager!!.setAutoPlay(autoPlay)
        if (scrollDuration > 0) {
            pager!!.setScrollDuration(scrollDuration)
        }
        // Starting in the middle of the virtual range lets the user swipe backward from the first
        // item.
        if (loop || autoPlay) {
            //avoid ArithmeticException divide by 0
            if (adapter!!.getDataCount() != 0) {
                pager!!.setCurrentItem(adapter!!.getStartPosition(), false)
            }
        }

        // The pager is added before the indicator, so the indicator is drawn over it, and both
        // fill the banner.
        banner.removeAllViews()
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        banner.addView(pager, lp)
        banner.addView(indicator!!.get(), lp)
    }

    /**
     * Unlike most setters, this one updates an adapter and pager that already exist as well as the
     * stored value.
     */
    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        if (adapter != null) {
            adapter!!.setAutoPlay(autoPlay)
        }
        if (pager != null) {
            pager!!.setAutoPlay(autoPlay)
        }
    }

    fun setDataWithLayout(layoutResId: Int, models: List<RBannerModel>) {
        this.models = models
        setupBanner(layoutResId)
    }

    fun setModels(models: List<RBannerModel>) {
        setDataWithLayout(R.layout.r_banner_item_image, models)
    }

    fun setBindAdapter(bindAdapter: BannerPageListener?) {
        // The bind listener is not stored, so it only takes effect when called after setupBanner
        // has created the adapter.
        if (adapter != null) {
            adapter!!.setBindAdapter(bindAdapter)
        }
    }

    fun setIndicator(indicator: ScrollableHost<*>?) {
        this.indicator = indicator
    }

    /**
     * The interval is stored here and only reaches a pager on the next setupBanner; setLoop,
     * setIndicator and setClickListener work the same way.
     */
    fun setIntervalTime(interval: Long) {
        this.intervalTime = interval
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    fun setClickListener(onBannerClickListener: BannerClickListener?) {
        this.clickListener = onBannerClickListener
    }

    fun setPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener?) {
        this.pageChangeListener = onPageChangeListener
    }

    override fun onPageScrollStateChanged(state: Int) {
        pageChangeListener?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The adapter exists here because this delegate is only registered as a listener inside
        // setupBanner.
        if (pageChangeListener == null || adapter!!.getDataCount() == 0) {
            return
        }
        pageChangeListener!!.onPageScrolled(
                position % adapter!!.getDataCount(), positionOffset, positionOffsetPixels
        )
    }

    override fun onPageSelected(position: Int) {
        if (adapter!!.getDataCount() == 0) {
            return
        }
        // For example, virtual page 1073741821 with 4 models is real index 1, which both the
        // outside listener and the indicator receive.
        val realPosition = position % adapter!!.getDataCount()
        if (pageChangeListener != null) {
            pageChangeListener!!.onPageSelected(realPosition)
        }
        if (indicator != null) {
            indicator!!.scrollTo(realPosition, adapter!!.getDataCount())
        }
    }

    fun setScrollDuration(duration: Int) {
        scrollDuration = duration
        if (pager != null && duration > 0) {
            pager!!.setScrollDuration(duration)
        }
    }
}
