/*
 * Shows status text and a rotating image, driven by the callbacks RefreshLayout makes on its
 * header. onVisible and onOver set the text for pulling below or past the threshold, onRefresh
 * starts the rotation and onFinish stops it. initView inflates the binding into this view, and
 * every callback uses it, so initView must run before any of them.
 */
package tech.obnevik.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import tech.obnevik.ui.R
import tech.obnevik.ui.databinding.RViewTextHeaderBinding

/**
 * SimpleHeader 加载状态显示View
 */
class SimpleHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RefreshHeader(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: RViewTextHeaderBinding
    override fun initView() {
        viewBinding = RViewTextHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Position updates are ignored; the text changes only when the stage changes.
     */
    override fun onScroll(offset: Int, height: Int) {

    }

    override fun onOver() {
        viewBinding.headerText.text = "松开刷新"
    }

    override fun onFinish() {
        viewBinding.headerImage.clearAnimation()
    }

    override fun onVisible() {
        viewBinding.headerText.text = "下拉刷新"
    }

    override fun onRefresh() {
        viewBinding.headerText.text = "正在刷新..."
        //执行旋转动画
        val rotate: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        rotate.interpolator = LinearInterpolator()
        viewBinding.headerImage.startAnimation(rotate)
    }

}
