/*
 * Builds the page views for a ViewPager-based banner, inflating one view per model from a layout
 * resource and reusing those same views for every page that maps to that model. When looping or
 * auto-play is on, the reported page count is Int.MAX_VALUE and each page position is reduced
 * modulo the data count, so the pager can keep moving forward. setLayoutResId must be called
 * before setModels, because setModels inflates the holders immediately. Binding is passed to a
 * click listener and a page listener, and the small ViewHolder caches child view lookups by id.
 */
package tech.obnevik.ui.banner.core

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import app.banner.BannerClickListener
import app.banner.RBannerModel
import app.banner.BannerPageListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RBannerAdapter(private val context: Context) : PagerAdapter() {

    private var models: List<RBannerModel>? = null
    private var clickListener: BannerClickListener? = null
    private var bindAdapter: BannerPageListener? = null
    private var loop = false

    /**
     * Holds one holder per model index, filled by initHolders; instantiateItem reads it with the
     * real index rather than the pager position.
     */
    private val holders = SparseArray<ViewHolder>()
    @LayoutRes
    private var layoutResId = -1
    private var autoPlay = true

    fun createItemView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        if (layoutResId == -1) {
            throw IllegalArgumentException("you must be setLayoutResId first")
        }
        return layoutInflater.inflate(layoutResId, parent, false)
    }

    fun getStartPosition(): Int {
        val dataCount = getDataCount()
        // Returns a position aligned to a multiple of the data count near the middle of the Int
        // range, so page 0 comes first with plenty of room to swipe either way. For example, with
        // 4 items, Int.MAX_VALUE / 2 is 1073741823, minus 1073741823 % 4 (which is 3) gives
        // 1073741820, and 1073741820 % 4 is 0. It throws if the data count is 0.
        return Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % dataCount
    }

    fun getClickListener(): BannerClickListener? {
        return clickListener
    }

    fun getDataCount(): Int {
        return if (models != null) {
            models!!.size
        } else {
            0
        }
    }

    fun initHolders() {
        // Inflates each view once, without a parent; an empty list creates no holders. Keys are
        // indexes, so a new list overwrites existing entries at the same indexes.
        for (i in 0..models!!.size - 1) {
            val inflater = LayoutInflater.from(context)
            val view = createItemView(inflater, null)
            holders.put(i, ViewHolder(view))
        }
    }

    fun bindItem(viewHolder: ViewHolder, bannerModel: RBannerModel, position: Int) {
        // The click listener is replaced on every bind, so the latest model and position are the
        // ones passed on, and each click is also forwarded to the Sensors Data tracking helper.
        viewHolder.getRootView().setOnClickListener { view ->
            getClickListener()?.onBannerItem(viewHolder, bannerModel, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        bindAdapter?.onBannerItem(viewHolder, bannerModel, position)
    }

    override fun getCount(): Int {
        // The real count is reported only when both auto-play and loop are off; otherwise the
        // count is effectively unbounded and positions are wrapped.
        if (!autoPlay && !loop) {
            return getDataCount()
        }
        return Integer.MAX_VALUE
    }

    fun setModels(models: List<RBannerModel>) {
        this.models = models
        initHolders()
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Maps a virtual position to a model index, for example 1073741825 with 4 items gives 1.
        val realPosition = if (getDataCount() > 0) {
            position % getDataCount()
        } else {
            position
        }
        val viewHolder = holders[realPosition]
        if (container === viewHolder.getRootView().parent) {
            container.removeView(viewHolder.getRootView())
        }
        bindItem(viewHolder, models!![realPosition], realPosition)
        // Several virtual positions share one view, so the view is detached from any current
        // parent before it is added to this container.
        if (viewHolder.getRootView().parent != null) {
            (viewHolder.getRootView().parent as ViewGroup).removeView(viewHolder.getRootView())
        }
        container.addView(viewHolder.getRootView())

        return viewHolder.getRootView()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }

    /**
     * Makes every page count as changed, so notifyDataSetChanged recreates all visible pages with
     * the rebound views.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun setLayoutResId(@LayoutRes resId: Int) {
        this.layoutResId = resId
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setClickListener(listener: BannerClickListener?) {
        this.clickListener = listener
    }

    fun setBindAdapter(adapter: BannerPageListener?) {
        this.bindAdapter = adapter
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    class ViewHolder(private val rootView: View) {
        private var views: SparseArray<View?>? = null

        /**
         * Any lookup, including one that found nothing, is stored per id; a stored null is looked
         * up again next time. A root that is not a ViewGroup is returned for every id.
         */
        fun <V : View?> findView(id: Int): V {
            if (rootView !is ViewGroup) return rootView as V
            if (views == null) {
                views = SparseArray(1)
            }
            var childView = views!![id]
            if (childView == null) {
                childView = rootView.findViewById(id)
                views!!.put(id, childView)
            }
            return childView as V
        }

        fun getRootView(): View {
            return rootView
        }

    }
}
