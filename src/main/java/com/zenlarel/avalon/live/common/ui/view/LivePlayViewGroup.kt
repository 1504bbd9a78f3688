/*
 * Shows a main video view plus up to four anchor play views and arranges them in a grid sized by
 * how many anchors are in use. showUser, removeUser and clearViews change each anchor slot's user
 * and isUsed flag, and refreshLayout then hides everything and requests a new layout. onMeasure
 * sizes the main view and each used anchor to one grid cell, and onLayout makes only the views it
 * places visible again and positions them. The main view always counts as one cell, and the top
 * padding applies only while at least one anchor is used.
 */
package com.zenlarel.avalon.live.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.log.Logger
import app.util.ScreenUtil
import com.tencent.rtmp.ui.TXCloudVideoView
import com.zenlarel.avalon.live.common.databinding.ViewLivePlayGroupBinding
import com.zenlarel.avalon.live.common.ui.widget.LivePlayView

class LivePlayViewGroup constructor(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs) {

    private val binding: ViewLivePlayGroupBinding
    /**
     * The slots are fixed in the order anchor1 to anchor4, and this order decides which free slot
     * gets the next user and where each used anchor lands in the grid.
     */
    private val playViews = mutableListOf<LivePlayView>()

    private var itemClickListener: ((String?)->Unit)? = null

    // 顶部间距(dp)，有副屏显示时生效
    private var paddingTopDp = 75

    /**
     * Computed in onLayout and read by the layout helpers, so it is only meaningful after a layout
     * pass.
     */
    private var paddingTopPx = 0

    init {
        binding = ViewLivePlayGroupBinding.inflate(LayoutInflater.from(context), this)
        playViews.add(binding.playViewAnchor1)
        playViews.add(binding.playViewAnchor2)
        playViews.add(binding.playViewAnchor3)
        playViews.add(binding.playViewAnchor4)

        // The main view is not in playViews, so its isUsed flag is never counted; onMeasure and
        // onLayout add one cell for it instead.
        binding.playViewMain.hideLoading()

        binding.playViewMain.isUsed = true
        playViews.forEach {
            // The userId is read when the click happens, so moving a user to another slot needs no
            // new listener, and a listener set later through setItemClickListener is still used.
            it.setOnClickListener { _ ->
                itemClickListener?.invoke(it.userId)
            }
        }
        refreshLayout()
    }

    fun setItemClickListener(listener: (String?)->Unit) {
        itemClickListener = listener
    }

    fun setPaddingTop(padding: Int) {
        // Stores the value only; it is converted to pixels in the next onLayout.
        paddingTopDp = padding
    }

    /**
     * 显示用户
     *
     * @param userId 用户id
     * @param userName 用户名
     * @param headerUrl 头像
     * @param isUsed 是否参与布局显示
     * @param loading 是否显示加载状态
     */
    fun showUser(userId: String?, userName: String, headerUrl: String, isUsed: Boolean = false, loading: Boolean = true): LivePlayView? {
        if (userId == null) {
            return null
        }
        // An existing slot for this user only gets new isUsed and loading states; its name and
        // header are not updated.
        if (playViews.any{ userId == it.userId }) {
            val playView = playViews.first{ userId == it.userId }
            playView.isUsed = isUsed
            if (loading) {
                playView.showLoading()
            } else {
                playView.hideLoading()
            }
            refreshLayout()
            return playView
        }

        // With all four slots taken, the user is not shown and null is returned.
        if (playViews.any { it.userId == null }) {
            val playView = playViews.first { it.userId == null }
            playView.setUserInfo(userId, userName, headerUrl)
            playView.isUsed = isUsed
            if (loading) {
                playView.showLoading()
            } else {
                playView.hideLoading()
            }
            refreshLayout()
            return playView
        }
        return null
    }

    /**
     * 隐藏所有视图
     */
    fun hideAll() {
        // onLayout makes visible again only the views it positions, so any view left out stays
        // hidden.
        binding.playViewMain.visibility = View.GONE
        binding.playViewAnchor1.visibility = View.GONE
        binding.playViewAnchor2.visibility = View.GONE
        binding.playViewAnchor3.visibility = View.GONE
        binding.playViewAnchor4.visibility = View.GONE
    }

    /**
     * 清空所有视图
     */
    fun clearViews() {
        playViews.forEach {
            it.setUserInfo(null, null, null)
            it.isUsed = false
            it.hideLoading()
        }
    }

    // 隐藏某个正在播放的用户
    fun removeUser(userId: String?) {
        playViews.forEach {
            // The null check means a null userId never matches an empty slot.
            if (it.userId != null && userId == it.userId) {
                it.setUserInfo(null, null, null)
                it.isUsed = false
                it.hideLoading()
                refreshLayout()
            }
        }
    }

    fun getMainVideoView(): TXCloudVideoView {
        return binding.playViewMain.getLiveVideoView()
    }

    private fun refreshLayout(){
        // Hiding first means any anchor that is no longer used stays hidden after the layout pass.
        hideAll()
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Logger.log("ppppp==onLayout")
        val usedViews = mutableListOf<LivePlayView>()
        playViews.forEach {
            if (it.isUsed) usedViews.add(it)
        }

        // With no used anchors the main view fills the group from the top, with no padding.
        paddingTopPx = if (usedViews.isNotEmpty()) ScreenUtil.dpToPx(paddingTopDp.toFloat()) else 0

        setPadding(0, paddingTopPx, 0, 0)


        // Example: two used anchors give viewCount 3, so the main view sits on a top row above
        // those two anchors.
        val viewCount = usedViews.count() + 1

        when(viewCount){
            1 -> layoutSingleView(usedViews, left, top, right, bottom)
            2 -> layoutTwoViews(usedViews, left, top, right, bottom)
            3 -> layoutThreeViews(usedViews, left, top, right, bottom)
            // With four used anchors (viewCount 5), only the first three are given a cell.
            4, 5 -> layoutFourViews(usedViews, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Logger.log("ppppp==onMeasure")
        val usedViews = mutableListOf<LivePlayView>()
        playViews.forEach {
            if (it.isUsed) usedViews.add(it)
        }

        val viewCount = usedViews.count() + 1

        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        when(viewCount){
            1 -> {
                widthSpec =
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
                heightSpec =
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            }
            2 -> {
                widthSpec =
                    MeasureSpec.makeMeasureSpec(measuredWidth / 2, MeasureSpec.EXACTLY)
                heightSpec =
                    MeasureSpec.makeMeasureSpec(measuredHeight / 2, MeasureSpec.EXACTLY)
            }
            // Width is used for both sides so the cells are square: on a 1080 px wide group, each
            // cell is 540 by 540.
            3,4,5 -> {
                widthSpec =
                    MeasureSpec.makeMeasureSpec(measuredWidth / 2, MeasureSpec.EXACTLY)
                heightSpec =
                    MeasureSpec.makeMeasureSpec(measuredWidth / 2, MeasureSpec.EXACTLY)
            }
        }
        binding.playViewMain.measure(widthSpec, heightSpec)
        // Unused anchors are not measured here, because they are hidden and not placed.
        usedViews.forEach {
            it.measure(widthSpec, heightSpec)
        }
    }

    private fun layoutSingleView(usedViews: List<LivePlayView>, left: Int, top: Int, right: Int, bottom: Int){
        binding.playViewMain.apply {
            visibility = View.VISIBLE
            layout(left, top + paddingTopPx, right, bottom)
        }
    }

    private fun layoutTwoViews(usedViews: List<LivePlayView>, left: Int, top: Int, right: Int, bottom: Int){
        val h = measuredHeight / 2
        binding.playViewMain.apply {
            visibility = View.VISIBLE
            // The main view takes the left half of the width and half the measured height, and the
            // anchor next to it takes the right half.
            layout(left, top + paddingTopPx, (right - left) / 2, h + paddingTopPx)
        }
        usedViews[0].apply {
            visibility = View.VISIBLE
            layout((right - left) / 2, top + paddingTopPx, right, h + paddingTopPx)
        }
    }
    private fun layoutThreeViews(usedViews: List<LivePlayView>, left: Int, top: Int, right: Int, bottom: Int){
        val h = measuredWidth / 2
        binding.playViewMain.apply {
            visibility = View.VISIBLE
            // Example: if the width is 1080, then h is 540, and the main view spans x 270 to 810,
            // centred above two cells at 0–540 and 540–1080.
            layout(h / 2, top + paddingTopPx, h / 2 + h, h + top + paddingTopPx)
        }
        usedViews[0].apply {
            visibility = View.VISIBLE
            layout(left, top + paddingTopPx + h, h, h * 2 + top + paddingTopPx)
        }
        usedViews[1].apply {
            visibility = View.VISIBLE
            layout(h, top + paddingTopPx + h, right, h * 2 + top + paddingTopPx)
        }
    }
    private fun layoutFourViews(usedViews: List<LivePlayView>, left: Int, top: Int, right: Int, bottom: Int){
        // This is a two-by-two grid of h-sized squares: the main view goes top left, and the
        // anchors go top right, bottom left and bottom right in list order.
        val h = measuredWidth / 2
        binding.playViewMain.apply {
            visibility = View.VISIBLE
            layout(left, top + paddingTopPx, h, h + top + paddingTopPx)
        }
        usedViews[0].apply {
            visibility = View.VISIBLE
            layout(left + h, top + paddingTopPx, right, h + top + paddingTopPx)
        }
        usedViews[1].apply {
            visibility = View.VISIBLE
            layout(left, top + paddingTopPx + h, left + h, h * 2 + top + paddingTopPx)
        }
        usedViews[2].apply {
            visibility = View.VISIBLE
            layout(left + h, top + paddingTopPx + h, right, h * 2 + top + paddingTopPx)
        }
    }
}
