/*
 * A banner carousel header that fetches banners, shows the ones meant for a display position and
 * hides itself whenever there is nothing to show or the request fails. loadBanners makes the
 * asynchronous request, and its success callback hands the list to bindBanners. bindBanners builds
 * the image models, wires click tracking and navigation, and sets up page-change handling. corner,
 * trackEnabled and the theme-color flag are read while binding and on later page events, so they
 * should be set before loadBanners. When theme colors are on, each shown banner's primary color is
 * posted as a sticky event on RDataBus under "event_banner_change".
 */
package com.zenlarel.avalon.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import app.api.BannersApi
import app.core.Navigator
import app.network.ApiGateway
import app.analytics.tracker.TrackerProvider
import app.ui.binding.ImageBindings
import app.ui.binding.promptIfRestricted

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.model.BannerData
import com.zenlarel.avalon.model.BannersResp
import com.zenlarel.avalon.service_providers.model.TrackData

import app.http.client.Callback2
import app.http.client.RResponse
import app.util.ScreenUtil
import app.banner.RBannerModel
import app.banner.BannerPageListener

import tech.obnevik.common.R
import tech.obnevik.common.databinding.LayoutHeaderBannerBinding
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.banner.core.RBannerAdapter
import tech.obnevik.ui.banner.indicator.RCircleIndicator

class BannerHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The layout is inflated straight into this FrameLayout with attachToRoot set to true.
     */
    val mViewBinding = LayoutHeaderBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /** 圆角角度 **/
    var corner: Int = 0

    /** 是否埋点 **/
    var trackEnabled: Boolean = false

    /** 是否随轮播切换主题色 **/
    private var themeColorChange = false

    init {
        // The header stays hidden until bindBanners finds at least one banner to show.
        mViewBinding.root.visibility = View.GONE
        //增加下外边距
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // This replaces any layout params the view was given and adds a 30 dp bottom margin,
            // converted to pixels.
            setMargins(0, 0, 0, ScreenUtil.dpToPx(30f))
        }
    }

    /** 绑定轮播图数据 **/
    private fun bindBanners(banners: List<BannerData>?, displayPosition: BannerData.DisplayPosition?) {
        // A null or empty list hides the header.
        if (banners.isNullOrEmpty()) {
            mViewBinding.root.visibility = View.GONE
            return
        }
        val bannerList = mutableListOf<RBannerModel>()
        // Only banners that isDisplay accepts for this position are kept. displayBanners and
        // bannerList share indices, so a page position picks the matching banner in both.
        val displayBanners = banners.filter { it.isDisplay(displayPosition) }
        if (displayBanners.isEmpty()) {
            mViewBinding.root.visibility = View.GONE
            return
        }
        displayBanners.forEach {
            if (it.primary_color == null) {
                // The default keeps Color.parseColor from receiving null below, and it is written
                // back onto the banner object itself.
                it.primary_color = "#ffffff"
            }
            bannerList.add(RBannerModel(
                if (it.medium_cover_image.isNullOrEmpty()){
                    // medium_cover_image is preferred, and cover_image is used only when it is
                    // null or empty.
                    it.cover_image
                }else {
                    it.medium_cover_image
                }))
        }
        mViewBinding.root.visibility = View.VISIBLE
        if (themeColorChange){
            // A sticky post lets a subscriber that registers later still get the first banner's
            // color.
            RDataBus.getOrCreateEvent<Int>("event_banner_change")
                .postStickyData(Color.parseColor(displayBanners[0].primary_color))
        }

        mViewBinding.banner.apply {
            indicator =RCircleIndicator(this.context)
            setBannerData(R.layout.layout_header_banner_item,bannerList)
            bindAdapter = object : BannerPageListener {
                // This runs for each page bind and reads corner at that moment, so later changes
                // to corner affect only pages bound afterwards.
                override fun onBannerItem(viewHolder: RBannerAdapter.ViewHolder, model: RBannerModel, position: Int) {
                    val imageView = viewHolder.findView<ImageView>(R.id.image)
                    ImageBindings.loadRoundedImage(
                        imageView,
                        model.url,
                        corner
                    )
                    // A click records bannerClick with the banner id, then opens target_url only
                    // when promptIfRestricted() returns false.
                    imageView.setOnClickListener {
                        TrackerProvider.getTracker()?.track(
                            "bannerClick",
                            TrackData(bannerId = displayBanners[position].id, is_click = true)
                        )
                        //执行跳转
                        if (!promptIfRestricted()) {
                            Navigator.navigateToUri(this@apply.context, displayBanners[position].target_url)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The flag is read on every page change, so toggling it takes effect from the
                    // next selection.
                    if (themeColorChange) {
                        RDataBus.getOrCreateEvent<Int>("event_banner_change")
                            .postStickyData(Color.parseColor(displayBanners[position].primary_color))
                    }

                    // A bannerView event is sent only if trackEnabled is true when the page is
                    // selected.
                    reportBannerView(displayBanners[position].id)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    /** 加载banner数据 **/
    fun loadBanners(displayPosition: BannerData.DisplayPosition? = null) {
        ApiGateway.getService(BannersApi::class.java).getBanners()
            .enqueue(object : Callback2<BannersResp> {
                override fun onSuccess(response: RResponse<BannersResp>) {
                    // A success with no data body changes nothing and leaves the current
                    // visibility as it is.
                    response.data?.let {
                        bindBanners(it.data, displayPosition)
                    }
                }

                override fun onFailed(
                    throwable: Throwable,
                    response: RResponse<BannersResp>?
                ) {
                    // Any failure hides the whole header.
                    mViewBinding.root.visibility = View.GONE
                }
            })
    }

    /** 触发 Banner 曝光埋点 **/
    private fun reportBannerView(id: Int) {
        if (trackEnabled) {
            TrackerProvider.getTracker()?.track("bannerView", TrackData(bannerId = id))
        }
    }

    /** 设置是否自动轮播 **/
    fun setAutoPlay(autoPlay: Boolean) {
        mViewBinding.banner.isAutoPlay = autoPlay
    }

    /** 设置是否随轮播切换主题色 **/
    fun setThemeColorChangeFlag(colorChange: Boolean) {
        // This is read at bind time and on each page change, so setting it after binding affects
        // only later page changes.
        themeColorChange = colorChange
    }
}
