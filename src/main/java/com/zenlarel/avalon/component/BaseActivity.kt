/*
 * Base for screens that inflates each subclass's view binding by reflection, lays a shared toolbar
 * over it and pushes the binding root down by the toolbar height. onCreate must run in the order
 * binding, toolbar, then event subscriptions, because the toolbar and margin code look up the
 * first child of the content frame. Fragment switching, a loading dialog, a simple dialog and a
 * push message banner are managed through nullable fields that onDestroy clears. onResume and
 * onPause report page views and durations to the tracker when the page has a name, and
 * getResources pins font scale and density for every screen.
 */
package com.zenlarel.avalon.component

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.model.PushExtras
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.ui.PushMessageView
import app.image.PolicySpanHelper
import app.ui.binding.PageNameUtils
import app.ui.binding.isTestPackage
import app.analytics.tracker.TrackerProvider
import app.log.Logger
import app.util.ScreenUtil
import app.util.MainHandler
import app.util.StatusBarUtils
import tech.obnevik.common.R
import tech.obnevik.library.event.RDataBus
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Toolbar height in dp; mToolbarHeight returns to this value when showToolbar runs.
     */
    private val mDefaultToolbarHeight: Float = 50F

    lateinit var mViewBinding: VB

    private var mCurrentFragment: Fragment? = null

    private val mFragmentManager: FragmentManager = this.supportFragmentManager

    private var mBaseDialog: BaseDialog? = null

    private var mBaseLoading: BaseLoading? = null

    private var mToolbar: Toolbar? = null

    /**
     * Current toolbar height in dp, either 50 or 0 after hideToolbar; converted to pixels for both
     * the toolbar view and the root top margin.
     */
    private var mToolbarHeight = mDefaultToolbarHeight

    private var mMessageView: PushMessageView? = null

    /**
     * Time in milliseconds recorded in onResume and sent with the pageDuration event in onPause,
     * then reset to null.
     */
    private var mPageDuration: Long? = null

    private fun initToolbar() {
        // Inflated without a parent and then added to the content frame by addContentView, so it
        // sits on top of the binding root rather than inside it.
        val toolbarLayout = View.inflate(this, R.layout.include_toolbar, null)
        mToolbar = toolbarLayout.findViewById<View>(R.id.tb_toolbar) as Toolbar
        mToolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            StatusBarUtils.setStatusBarStyle(this, true, Color.WHITE)
            it.setBackgroundColor(Color.WHITE)

            addContentView(
                toolbarLayout,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    getToolbarHeight()
                )
            )
            // Pushes the binding root down by the same pixel height, e.g. 50dp becomes 150px at
            // density 3, so content starts below the toolbar.
            setRootViewMarginTop()
        }
    }

    private fun getToolbarHeight(): Int {
        return ScreenUtil.dpToPx(mToolbarHeight)
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewBinding(): View {
        // Works only when the concrete class directly extends BaseActivity<SomeBinding>; a deeper
        // subclass or a raw type reaches the throw below or a failed cast.
        val type = javaClass.genericSuperclass
        if (type != null && type is ParameterizedType) {
            for (typeArgument in type.actualTypeArguments) {
                if (ViewBinding::class.java.isAssignableFrom(typeArgument as Class<*>)) {
                    // Calls the binding class's static inflate(LayoutInflater), hence the null
                    // receiver. If no type argument is a ViewBinding, mViewBinding stays
                    // uninitialized and reading root throws.
                    val method = typeArgument.getMethod("inflate", LayoutInflater::class.java)
                    mViewBinding = method.invoke(null, layoutInflater) as VB
                }
            }
        } else {
            throw IllegalArgumentException("type is null or type is not ParameterizedType ")
        }
        return mViewBinding.root
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0（API 26）以外的版本固定竖屏
        if (Build.VERSION.SDK_INT != 26)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // Must precede initToolbar: getRootView takes child 0 of the content frame, which is the
        // binding root only because it is added first.
        setContentView(initViewBinding())
        initToolbar()
        baseAddEvent()
    }

    /**
     * 主要用于接收 JPush 自定义消息通知
     */
    private fun onMessageEvent() {
        // Re-subscribed on every onResume; each received PushExtras is logged and shown from a
        // MainHandler.post block.
        RDataBus.getOrCreateEvent<PushExtras>("RECEIVER_MESSAGE")
            .observeSticky(this, false, Lifecycle.Event.ON_PAUSE) { pushExtras ->
                MainHandler.post {
                    Logger.log("JPush", "onMessageEvent pushExtras: $pushExtras ")
                    showMessageView(pushExtras)
                }
            }
    }

    open fun showToolbar() {
        mToolbar?.let {
            it.visibility = View.VISIBLE
            mToolbarHeight = mDefaultToolbarHeight
            setRootViewMarginTop()
        }
    }

    open fun hideToolbar() {
        mToolbar?.let {
            it.visibility = View.GONE
            mToolbarHeight = 0F
            setRootViewMarginTop()
        }
    }

    private fun setRootViewMarginTop() {
        // The cast holds because android.R.id.content is a FrameLayout; a toolbar height of 0 sets
        // the margin to 0.
        val params = getRootView().layoutParams as FrameLayout.LayoutParams
        params.topMargin = getToolbarHeight()
        getRootView().layoutParams = params
    }

    /**
     * 触发新消息push 的View
     */
    private fun showMessageView(pushExtras: PushExtras) {
        // The banner is created and added once, full width with bottom gravity and a 70dp bottom
        // margin, then reused and made visible for later messages.
        if (mMessageView == null) {
            mMessageView = PushMessageView(this)
            addContentView(
                mMessageView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ).also {
                    it.gravity = Gravity.BOTTOM
                    it.bottomMargin = ScreenUtil.dpToPx(70F)
                }
            )
        }
        mMessageView?.visibility = View.VISIBLE
        mMessageView?.showMessage(pushExtras)
    }

    /**
     * 父类添加一些基本事件订阅
     */
    fun baseAddEvent() {
        // Subscribes only when a subclass overrides receiveLoadingEvent to return true; true shows
        // the loading dialog and false hides it.
        if (receiveLoadingEvent()) {
            RDataBus.getOrCreateEvent<Boolean>("showLoading")
                .observeSticky(this, false, Lifecycle.Event.ON_PAUSE) { isShow ->
                    if (isShow) {
                        showLoading("请稍后…")
                    } else {
                        hideLoading()
                    }
                }
        }
    }

    /**
     * 固定字体缩放为 1，不随系统字体大小变化
     */
    override fun getResources(): Resources {
        // The configuration is changed in place on every call: fontScale is reset to 1, so with a
        // system scale of 1.3 a 14sp text still renders at default size, and on API 24+ densityDpi
        // is forced to the device's stable density.
        val res = super.getResources()
        val conf: Configuration = res.configuration
        if (conf.fontScale != 1f) {// 非默认值
            conf.fontScale = 1f
            res.updateConfiguration(conf, res.displayMetrics)
            applicationContext.createConfigurationContext(conf)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && res.displayMetrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
            conf.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
            res.updateConfiguration(conf, res.displayMetrics)
        }
        return res
    }

    fun setToolbarMarginTop(marginTop: Float = 30F) {
        mToolbar?.let {
            val param = it.layoutParams as LinearLayout.LayoutParams
            param.topMargin = ScreenUtil.dpToPx(marginTop)
            it.layoutParams = param
        }
    }

    /**
     * mToolbar右侧image设置 image = 0  去除image
     */
    fun setToolBarRightImageAndClick(
        image: Int,
        click: () -> Unit
    ) {
        mToolbar?.findViewById<ImageView?>(R.id.toolbar_right_image)?.apply {
            visibility = View.VISIBLE
            setImageResource(image)
            // The callback runs first, then the click is reported to the analytics helper.
            setOnClickListener { view ->
                click()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * mToolbar 背景颜色设置
     */
    fun setToolbarBackground(colorRes: Int) {
        mToolbar?.setBackgroundColor(colorRes)
    }

    /**
     * 隐藏Toolbar返回箭头
     */
    fun hideToolbarBack() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * 存在 Fragment 时，使用此方法创建
     */
    fun instantiateFragment(container: View, fragment: Fragment) {
        val transaction = mFragmentManager.beginTransaction()
        // The fragment shown last is hidden before the next one is shown or added.
        mCurrentFragment?.let {
            transaction.hide(it)
        }
        // Tag joins container id and class name, e.g. id 100 with HomeFragment gives
        // 100:HomeFragment, so each container keeps at most one instance per fragment class.
        val fragmentTag = "${container.id}:${fragment::class.java.simpleName}"
        val f: Fragment? = mFragmentManager.findFragmentByTag(fragmentTag)
        // An instance already found by tag is shown again instead of adding the passed one.
        if (f != null) {
            transaction.show(f)
        } else if (!fragment.isAdded) {
            transaction.add(
                container.id, fragment,
                fragmentTag
            )
        }
        // Records the instance actually used so the next call hides the right one.
        mCurrentFragment = f ?: fragment
        transaction.commitAllowingStateLoss()
    }

    /**
     * 此方法用于开启接收 显示加载 事件
     */
    open fun receiveLoadingEvent(): Boolean {
        return false
    }

    /**
     * Open for subclasses; the default returns the first child of the content frame, the binding
     * root that setRootViewMarginTop shifts.
     */
    open fun getRootView(): View {
        return (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(
            0
        )
    }

    fun showLoading(text: String = "加载中...") {
        // Each call creates a new instance and replaces the stored reference.
        mBaseLoading = BaseLoading.getInstance(text)
        mBaseLoading?.show(supportFragmentManager, "loading")
    }

    fun hideLoading() {
        // Skipped once the activity is finishing or destroyed, leaving the reference set until
        // onDestroy.
        if (isFinishing || this.isDestroyed) return
        mBaseLoading?.dismissAllowingStateLoss()
        mBaseLoading = null
    }

    /**
     * 非系统dialog 按钮文字为空时不展示
     */
    fun showSimpleDialog(
        message: String, leftText: String = "确定",
        rightText: String = "",
        leftCallback: () -> Unit = {},
        rightCallback: () -> Unit = {},
        title: String = "提示"
    ) {
        // A dialog instance is created on each call with the given message and title. Its buttons
        // are set only for non-empty texts.
        mBaseDialog = BaseDialog.newInstance(message, title)
        mBaseDialog?.let {
            if (leftText.isNotEmpty()) {
                it.setLeftButton(leftText, click = leftCallback)
            }
            if (rightText.isNotEmpty()) {
                it.setRightButton(rightText, click = rightCallback)
            }
        }
        mBaseDialog?.show(this.supportFragmentManager, "dialog")
    }

    /**
     * ============按键监听相关
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // After the policy is agreed, keys go straight to the default handling.
        if (PolicySpanHelper.isAgreed()) {
            return super.onKeyDown(keyCode, event)
        }
        if (isTestPackage()) {
            // In a test package, volume down opens the debug tools dialog; the key still goes to
            // the default handling afterwards.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                try {
                    // Loaded by name through reflection; if the class is absent or cannot be
                    // built, the exception text is shown in a simple dialog.
                    val cls = Class.forName("com.zenlarel.avalon.debug.tools.DebugToolDialog")
                    (cls.getConstructor().newInstance() as DialogFragment)
                        .show(supportFragmentManager, "debug_tools")
                } catch (e: Exception) {
                    e.printStackTrace()
                    showSimpleDialog("启动调试面板错误:$e")
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        onMessageEvent()
        // Only named pages are tracked: the page is set as current, the resume time stored and a
        // pagePv event sent.
        if (PageNameUtils.getPageName(this) != null) {
            TrackerProvider.getTracker()?.setCurrentPage(PageNameUtils.getPageName(this))
            mPageDuration = System.currentTimeMillis()
            TrackerProvider.getTracker()?.track("pagePv")
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow acts like back; the item is still passed to super and reported
            // to analytics.
            onBackPressed()
        }
        val onOptionsItemSelected = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return onOptionsItemSelected
    }

    override fun onPause() {
        super.onPause()
        // Uses the same name check as onResume, so the duration event pairs with the stored resume
        // time.
        if (PageNameUtils.getPageName(this) != null) {
            TrackerProvider.getTracker()?.track(
                "pageDuration", TrackData(
                    pageInfo = PageNameUtils.getPageName(this),
                    pageDuration = mPageDuration
                )
            )
            mPageDuration = null
        }
    }

    override fun onDestroy() {
        // References are dropped so dialogs, views and fragments are not held after the activity
        // is destroyed.
        super.onDestroy()
        mToolbar = null
        mCurrentFragment = null
        mBaseDialog = null
        mBaseLoading = null
        mMessageView?.removeAllViews()
        mMessageView = null
    }
}
