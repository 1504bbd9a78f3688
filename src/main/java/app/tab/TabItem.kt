/*
 * Describes one tab: its name, an optional fragment class, and either colors or bitmaps for the
 * normal and selected states. The constructor used fixes the type: colors alone give TEXT, bitmaps
 * give BITMAP, and colors with a data source and delay give TEXT_SWIPER. Nothing here sets ICON,
 * fragmentClass, title or subtitle; they keep their defaults until assigned.
 */
package app.tab

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.data.ObservableDataSource

class TabItem<Color> {
    var fragmentClass: Class<out Fragment>? = null
    var name: String = ""

    var normalBitmap: Bitmap? = null
    var selectedBitmap: Bitmap? = null

    var title: String? = null
    var subtitle: String? = null

    var normalColor: Color? = null
    var selectedColor: Color? = null

    var type = TabType.TEXT
    var showBadge = false

    var adapter: ObservableDataSource<*>? = null

    var delayMillis: Long = 0

    constructor(name: String, normalColor: Color?, selectedColor: Color?, showBadge: Boolean) {
        this.name = name
        this.normalColor = normalColor
        this.selectedColor = selectedColor
        this.showBadge = showBadge
        this.type = TabType.TEXT
    }

    /**
     * selectedBitmap defaults to normalBitmap, so a single bitmap is shown in both states. The
     * adapter may be null here, unlike in the TEXT_SWIPER constructor.
     */
    constructor(name: String, normalBitmap: Bitmap?, selectedBitmap: Bitmap? = normalBitmap, showBadge: Boolean,
                adapter: ObservableDataSource<*>? = null, delayMillis: Long = 0) {
        this.name = name
        this.normalBitmap = normalBitmap
        this.selectedBitmap = selectedBitmap
        this.showBadge = showBadge
        this.type = TabType.BITMAP
        this.adapter = adapter
        this.delayMillis = delayMillis
    }

    constructor(name: String, normalColor: Color?, selectedColor: Color?, showBadge: Boolean,
                singleSwiperAdapter: ObservableDataSource<*>, delayMillis: Long) {
        this.name = name
        this.normalColor = normalColor
        this.selectedColor = selectedColor
        this.showBadge = showBadge
        this.type = TabType.TEXT_SWIPER
        this.adapter = singleSwiperAdapter
        this.delayMillis = delayMillis
    }

    enum class TabType {
        BITMAP, ICON, TEXT, TEXT_SWIPER
    }

}
