/*
 * Gives a FrameLayout carousel a small property-style API; each setting is forwarded straight to
 * an RBannerDelegate that takes this view as its host, and the view keeps its own copy of the
 * indicator, bind adapter and auto-play values so they can be read back. setBannerData hands over
 * a layout resource and the page models, and the delegate does the paging and indicator work.
 */
package tech.obnevik.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import app.banner.BannerPageListener
import app.banner.RBannerModel
import app.banner.view.ScrollableHost
import tech.obnevik.ui.banner.core.RBannerDelegate

/**
 * 轮播图，具体的轮播与指示器交给 RBannerDelegate
 */
class RBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created during construction, so the property setters can forward to it before any data is
     * set.
     */
    private val delegate = RBannerDelegate(context, this)

    /**
     * Used by the next setBannerData.
     */
    var indicator: ScrollableHost<*>? = null
        set(value) {
            field = value
            delegate.setIndicator(value)
        }

    /**
     * Set after setBannerData, which creates the adapter that receives it.
     */
    var bindAdapter: BannerPageListener? = null
        set(value) {
            field = value
            delegate.setBindAdapter(value)
        }

    var isAutoPlay = false
        set(value) {
            field = value
            delegate.setAutoPlay(value)
        }

    fun setBannerData(@LayoutRes layoutResId: Int, models: List<RBannerModel>) {
        delegate.setDataWithLayout(layoutResId, models)
    }

    fun setOnPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener?) {
        delegate.setPageChangeListener(onPageChangeListener)
    }
}
