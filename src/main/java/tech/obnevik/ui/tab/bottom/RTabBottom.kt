/*
 * A single bottom-bar tab that draws one TabItem in one of four looks: an icon-font glyph with a
 * label, a bitmap, plain text, or text with a rotating swiper beside it. setTabItem must run
 * first, because every other method reads the lateinit tabItem. It builds the layout for the
 * item's type, and later refreshSelected only switches colours, texts or bitmaps between the
 * selected and normal states without rebuilding. For the swiper type, startSwiper shows and starts
 * the swiper and, when the item has a positive delay, posts hideTask on the main handler so that
 * reset later hides and destroys it; cancelHide removes that pending post.
 */
package tech.obnevik.ui.tab.bottom

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import app.tab.TabItem
import app.util.MainHandler
import app.util.ResourceUtils
import tech.obnevik.ui.R
import tech.obnevik.ui.databinding.RTabBottomBinding
import ui.tab.listener.TabSelectionListener

/**
 * Description： Tab bottom tab item view
 */
class RTabBottom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr),
    TabSelectionListener.ItemChangeListener<TabItem<*>> {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * during construction.
     */
    private val binding: RTabBottomBinding =
        RTabBottomBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var tabItem: TabItem<*>
        private set

    /**
     * Turning clipChildren off lets children draw beyond this view's bounds.
     */
    init {
        clipChildren = false
    }

    /**
     * Posted by scheduleHide and removed by cancelHide; when it runs it calls reset, which also
     * removes any further pending copy of itself.
     */
    private val hideTask = Runnable { reset() }

    override fun onItemChanged(index: Int, oldItem: TabItem<*>?, nextItem: TabItem<*>) {
    }

    override fun setTabItem(data: TabItem<*>) {
        tabItem = data
        // Runs the full build, since changeUI defaults to true, in the unselected state with no
        // badge.
        updateViews(badgeCount = 0)
    }

    /**
     * Items are compared with equals, so a view whose own item equals the one passed shows the
     * selected look and the others show the normal look; a null argument unselects every tab.
     * changeUI is false here, so the badge views are not touched.
     */
    fun refreshSelected(tabItem: TabItem<*>?, badgeCount: Int) {
        if (tabItem != this.tabItem) {
            updateViews(false, false, badgeCount = badgeCount)
        } else {
            updateViews(true, false, badgeCount = badgeCount)
        }
    }

    fun scheduleHide() {
        // With a zero or negative delay nothing is posted, and the swiper stays visible until
        // reset is called another way.
        if (tabItem.delayMillis > 0) {
            MainHandler.postDelayed(hideTask, tabItem.delayMillis)
        }
    }

    fun cancelHide() {
        MainHandler.removeCallbacks(hideTask)
    }

    fun startSwiper() {
        if (tabItem.type == TabItem.TabType.TEXT_SWIPER) {
            binding.tabSwiperLayout.visibility = VISIBLE
            binding.tabSwiper.setAdapterObserver()
            scheduleHide()
        }
    }

    /**
     * For example, 0 hides the badge, 5 shows "5", and 120 shows "99+".
     */
    fun setBadgeCount(count: Int) {
        binding.tvBadge.visibility = if (count > 0) VISIBLE else GONE
        binding.tvBadge.text = if (count > 99) "99+" else count.toString()
    }

    fun setDotVisible(visible: Boolean) {
        binding.tvDot.visibility = if (visible) VISIBLE else GONE
    }

    @ColorInt
    fun parseColor(color: Any): Int {
        // Strings go through Color.parseColor; any other value is cast to Int, which throws
        // ClassCastException if the value is not an Int.
        return if (color is String) Color.parseColor(color) else color as Int
    }

    /**
     * Hides the swiper area and tears the swiper down, and clears any pending hide so that it
     * cannot fire later.
     */
    fun reset() {
        binding.tabSwiperLayout.visibility = GONE
        binding.tabSwiper.destroy()
        cancelHide()
    }

    /**
     * When changeUI is true, visibility, text and adapters are rebuilt for the item's type; when
     * it is false, only the selected or normal colours, texts or bitmaps are applied. Colours are
     * read with !!, so the item must carry a colour for the state being drawn.
     */
    private fun updateViews(
        selected: Boolean = false,
        changeUI: Boolean = true,
        badgeCount: Int = 0,
    ) {
        when (tabItem.type) {
            TabItem.TabType.ICON -> {
                if (changeUI) {
                    binding.tabImage.visibility = GONE
                    binding.tabIcon.visibility = VISIBLE
                    if (tabItem.name.isNotEmpty()) {
                        binding.tabText.text = tabItem.name
                    }
                }
                if (selected) {
                    // When selected, the subtitle replaces the glyph text if there is one;
                    // otherwise the title glyph is kept and only recoloured.
                    if (TextUtils.isEmpty(tabItem.subtitle)) {
                        binding.tabIcon.text = tabItem.title
                    } else {
                        binding.tabIcon.text = tabItem.subtitle
                    }
                    binding.tabIcon.setTextColor(parseColor(tabItem.selectedColor!!))
                    binding.tabText.setTextColor(parseColor(tabItem.selectedColor!!))
                } else {
                    binding.tabIcon.text = tabItem.title
                    binding.tabIcon.setTextColor(parseColor(tabItem.normalColor!!))
                    binding.tabText.setTextColor(parseColor(tabItem.normalColor!!))
                }
            }
            TabItem.TabType.BITMAP -> {
                if (changeUI) {
                    binding.tabImage.visibility = VISIBLE
                    binding.tabIcon.visibility = GONE
                    if (tabItem.name.isNotEmpty()) {
                        binding.tabText.visibility = VISIBLE
                    } else {
                        binding.tabText.visibility = GONE
                    }
                }
                if (selected) {
                    binding.tabImage.setImageBitmap(tabItem.selectedBitmap)
                } else {
                    binding.tabImage.setImageBitmap(tabItem.normalBitmap)
                }
            }
            TabItem.TabType.TEXT -> {
                if (changeUI) {
                    binding.tabImage.visibility = GONE
                    binding.tabIcon.visibility = GONE
                    binding.tabText.visibility = GONE
                    binding.onlyText.visibility = VISIBLE
                    binding.onlyText.text = tabItem.name
                    // The badge is written only during a full build, so refreshSelected never
                    // updates it.
                    binding.tvBadge.text = badgeCount.toString()
                    binding.tvBadge.visibility = if (badgeCount > 0) VISIBLE else GONE
                }
                if (selected) {
                    binding.onlyText.setTextColor(parseColor(tabItem.selectedColor!!))
                    binding.onlyText.background =
                        ResourceUtils.getDrawable(R.drawable.shape_tab_top_indicator)
                } else {
                    binding.onlyText.background = null
                    binding.onlyText.setTextColor(parseColor(tabItem.normalColor!!))
                }
            }
            TabItem.TabType.TEXT_SWIPER -> {
                if (changeUI) {
                    binding.tabImage.visibility = GONE
                    binding.tabIcon.visibility = GONE
                    binding.tabText.visibility = GONE
                    binding.onlyText.visibility = VISIBLE
                    // A null adapter throws here; an empty adapter leaves the swiper area hidden.
                    val size = tabItem.adapter?.size()!!
                    if (size > 0) {
                        binding.tabSwiperLayout.visibility = VISIBLE
                    }
                    binding.tabSwiper.setAdapter(tabItem.adapter)
                    binding.tabSwiper.setViewChange { position ->
                        val itemText = tabItem.adapter?.getText(position)
                        // Longer captions get smaller sizes in sp: 6 characters use 11sp, 7 use
                        // 9sp, and any other length, or null text, uses 13sp.
                        when (itemText?.length) {
                            6 -> binding.tabSwiperText.textSize = 11f
                            7 -> binding.tabSwiperText.textSize = 9f
                            else -> binding.tabSwiperText.textSize = 13f
                        }
                        binding.tabSwiperText.text = itemText
                    }
                    binding.onlyText.text = tabItem.name
                    binding.tvBadge.text = badgeCount.toString()
                    binding.tvBadge.visibility = if (badgeCount > 0) VISIBLE else GONE
                }
                if (selected) {
                    binding.onlyText.setTextColor(parseColor(tabItem.selectedColor!!))
                    binding.onlyText.background =
                        ResourceUtils.getDrawable(R.drawable.shape_tab_top_indicator)
                } else {
                    binding.onlyText.background = null
                    binding.onlyText.setTextColor(parseColor(tabItem.normalColor!!))
                }
            }
            else -> {}
        }
    }
}
