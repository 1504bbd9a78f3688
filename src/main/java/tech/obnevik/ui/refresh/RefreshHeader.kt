/*
 * Abstract pull-to-refresh header view that carries the current refresh state, the pull height
 * that triggers a refresh and two damping factors. Subclasses build their views in initView and
 * update what they show through the callbacks.
 */
package tech.obnevik.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util.ScreenUtil

/**
 * 下拉刷新的Header，RefreshLayout 根据下拉距离切换它的状态
 */
abstract class RefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var state = RefreshState.IDLE

    /**
     * 触发下拉刷新需要的最小高度
     */
    var mPullRefreshHeight: Int = ScreenUtil.dpToPx(66f)

    /**
     * 最小阻尼，未超过刷新高度时使用
     */
    var minDamp = 1.6f

    /**
     * 最大阻尼，超过刷新高度后使用
     */
    var maxDamp = 2.2f

    /**
     * initView runs inside this base constructor, before a subclass's own property initializers
     * have run, so it must not read subclass fields that those initializers set.
     */
    init {
        initView()
    }

    abstract fun initView()

    /**
     * 下拉时header的底部位置与刷新高度
     */
    abstract fun onScroll(offset: Int, height: Int)

    /**
     * 显示Header
     */
    abstract fun onVisible()

    /**
     * 超过Header，松手即可刷新
     */
    abstract fun onOver()

    /**
     * 开始刷新
     */
    abstract fun onRefresh()

    /**
     * 刷新完成
     */
    abstract fun onFinish()

    enum class RefreshState {
        IDLE,
        VISIBLE,
        OVER,
        OVER_RELEASE,
        REFRESHING
    }
}
