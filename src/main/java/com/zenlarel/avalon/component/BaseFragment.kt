/*
 * Provides a generic base for fragments built on a view binding, adding permission requests with
 * explanatory dialogs, a reused loading dialog, switching child fragments per container, and page
 * analytics. Page tracking runs through onHiddenChanged and onResume, which call trackPagePv to
 * store a start time and send a page-view event, and onPause, which sends a pageDuration event and
 * clears that time. The mIsVisible flag is shared by these callbacks and decides whether they
 * track. Both the loading dialog and the simple dialog are shown on childFragmentManager, so this
 * fragment owns them.
 */
package com.zenlarel.avalon.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.analytics.tracker.TrackerProvider
import app.ui.binding.PageNameUtils
import app.ui.binding.PermissionHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.service_providers.model.TrackData
import app.log.Logger
import app.util.AppInfo
import app.util.ScreenUtil
import tech.obnevik.library.util.PermissionUtil

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var mBaseDialog: BaseDialog? = null

    private var mBaseLoading: BaseLoading? = null

    /** 页面埋点时间统计  */
    private var mPageDuration: Long? = null

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB
    /**
     * Starts true so the first onResume of a named page sends a page view.
     */
    private var mIsVisible = true

    /**
     * Read once when the fragment is constructed, not on each layout.
     */
    var statusBarHeight: Int = ScreenUtil.getStatusBarHeight()

    /**
     * Holds the child fragment currently shown in each container view, so instantiateFragment can
     * hide it before showing another.
     */
    private val mCurrentFragment: MutableMap<View, Fragment> = HashMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        mViewBinding = GenerateCode.generateViewBinding(inflater, container, this)
        return mViewBinding.root
    }


    /**
     * 请求权限
     */
    fun requestPermission(
        permissions: Array<String>,
        isGranted: (Boolean) -> Unit
    ) {
        // isGranted gets false on denial, before any settings dialog is shown, and true on grant.
        PermissionUtil.permission(*permissions)
            .callback(object : PermissionUtil.PermissionCallback {
                override fun onDenied(
                    permissionsDeniedForever: List<String>?,
                    permissionsDenied: List<String>?
                ) {
                    isGranted(false)
                    // 权限被多次拒绝，引导用户去设置中开启
                    if (permissionsDeniedForever?.size!! > 0) {
                        // context is null once the fragment is detached, and then no dialog is
                        // shown.
                        context?.apply {
                            AlertDialog.Builder(this)
                                .setMessage("权限申请被多次拒绝过，为了保证App功能的正常使用，请在设置中开启相关权限")
                                .setPositiveButton("去设置开启") { di, i ->
                                    AppInfo.openAppSettings(this)
                                    di?.dismiss()
                                    SensorsDataAutoTrackHelper.trackDialog(di, i)
                                }
                                .show()
                        }
                    }
                }

                override fun onGranted(permissionsGranted: List<String>?) {
                    Logger.log("onDenied", "用户已同意请求权限")
                    isGranted(true)
                }
            })
            .rationale(object : PermissionUtil.RationaleListener {
                // Cancelling the dialog calls proceed(false), while the positive button calls
                // proceed(true).
                override fun rationale(shouldRequest: PermissionUtil.RationaleListener.RequestAction?) {
                    context?.apply {
                        AlertDialog.Builder(this)
                            .setMessage("为了App的正常使用，我们需要申请相关权限，请同意授权")
                            .setOnCancelListener { shouldRequest?.proceed(false) }
                            .setPositiveButton("再次授权") { di, i ->
                                shouldRequest?.proceed(true)
                                SensorsDataAutoTrackHelper.trackDialog(di, i)
                            }
                            .show()
                    }
                }
            })
            .request()
    }

    /**
     * 显示加载框
     */
    fun showLoading() {
        // A single BaseLoading instance is kept and reused across calls.
        if (mBaseLoading == null) {
            mBaseLoading = BaseLoading()
        }
        // The isAdded check stops a second show while the dialog is already attached.
        if (mBaseLoading?.isAdded == false) {
            mBaseLoading?.show(childFragmentManager, "loading")
        }
    }

    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        // Dismissal is skipped when PermissionHelper.isActivityFinishing reports true.
        if (PermissionHelper.isActivityFinishing(this)) return
        mBaseLoading?.dismissAllowingStateLoss()
    }

    /**
     * 页面切换
     */
    fun instantiateFragment(container: View, fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        mCurrentFragment[container]?.apply {
            transaction.hide(this)
        }
        // For example, container id 2131 and a HomeFragment give the tag "2131:HomeFragment", so
        // one instance per class is kept per container.
        val fragmentTag = container.id.toString() + ":" + fragment.javaClass.simpleName
        val tmpFragment = childFragmentManager.findFragmentByTag(fragmentTag)
        // When a fragment with that tag already exists, that instance is shown and the passed
        // fragment is ignored.
        if (tmpFragment != null) {
            transaction.show(tmpFragment)
        } else {
            if (!fragment.isAdded) {
                transaction.add(container.id, fragment, fragmentTag)
            }
        }
        // The current entry points to the instance actually shown, whether it was found by tag or
        // newly added.
        mCurrentFragment[container] = tmpFragment ?: fragment
        transaction.commitAllowingStateLoss()
    }

    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Leaving the hidden state counts as a new page view.
        mIsVisible = !hidden
        if (mIsVisible) {
            trackPagePv()
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)

    }

    override fun onResume() {
        super.onResume()
        // A page view is sent only when PageNameUtils.getPageName returns a name and the fragment
        // was not marked invisible by onHiddenChanged. mIsVisible is then refreshed from isHidden.
        if (PageNameUtils.getPageName(this) != null && mIsVisible) {
            mIsVisible = !isHidden
            trackPagePv()
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        // A hidden fragment sends no duration on pause, because its time was not being counted.
        if (mIsVisible) {
            // 页面去掉
            if (PageNameUtils.getPageName(this) != null) {
                TrackerProvider.getTracker()?.track(
                    "pageDuration",
                    TrackData(pageName = PageNameUtils.getPageName(this), duration = mPageDuration)
                )
                mPageDuration = null
            }
        }
    }

    /**
     * The start time is stored even when the page has no name, although only named pages send
     * events.
     */
    private fun trackPagePv() {
        // 页面的停留时长
        mPageDuration = System.currentTimeMillis()
        if (PageNameUtils.getPageName(this) != null) {
            TrackerProvider.getTracker()?.setCurrentPage(PageNameUtils.getPageName(this))
            TrackerProvider.getTracker()?.track("pagePv")
        }
    }

    /**
     * 展示弹窗
     */
    fun showSimpleDialog(
        message: String,
        leftText: String = "确定",
        rightText: String = "",
        leftCallback: () -> Unit = {},
        rightCallback: () -> Unit = {},
        title: String = "提示",
    ) {
        // A dialog instance is created on each call with the given message and title; the buttons
        // are set again on every call.
        mBaseDialog = BaseDialog.newInstance(message, title)
        mBaseDialog?.apply {
            // An empty label means that button is not set, so the defaults give only a left "确定"
            // button.
            if (leftText.isNotEmpty()) {
                setLeftButton(leftText, click = {
                    leftCallback()
                })
            }
            if (rightText.isNotEmpty()) {
                setRightButton(rightText) {
                    rightCallback()
                }
            }
        }

        mBaseDialog?.show(childFragmentManager, "dialog")

    }


    /**
     * 神策埋点 setUserVisibleHint
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * 神策埋点 onViewCreated
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, bundle)
    }
}
