/*
 * Helpers for runtime permission requests, for finishing or inspecting a fragment's host activity,
 * and for detecting soft-keyboard visibility. requestPermissions wraps PermissionUtil: it shows a
 * rationale dialog before asking again and a settings prompt when permissions need manual
 * enabling, and it reports one boolean to the caller. The keyboard observers register a
 * global-layout listener on the decor view and compare the visible frame height with the last
 * recorded height. The fragment variant removes its listener on ON_DESTROY. PermissionHelper
 * exposes several extensions as static methods for Java callers.
 */
package app.ui.binding

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.log.Logger
import app.util.AppInfo
import tech.obnevik.library.util.PermissionUtil

/**
 * 请求权限
 */
internal fun requestPermissions(
        context: Context,
        vararg permissions: String,
        callback: (Boolean) -> Unit
) {
    PermissionUtil.request(*permissions)
            .denied(object : PermissionUtil.PermissionDeniedCallback {
                override fun onDenied(
                        shouldOpenSettingsList: List<String>?,
                        shouldRetryList: List<String>?
                ) {
                    // Denial is reported before any settings dialog appears, so the caller reacts
                    // at once even if the user later enables permissions in settings.
                    callback(false)
                    // The !! throws NullPointerException if the library passes a null list.
                    if (shouldOpenSettingsList!!.size > 0) {
                        AlertDialog.Builder(context)
                                .setMessage("权限申请被多次拒绝过，为了保证App功能的正常使用，请在设置中开启相关权限")
                                .setPositiveButton("去设置开启") { dialog, _ -> AppInfo.openAppSettings(context); dialog?.dismiss() }
                                .show()
                    }
                }

                override fun onGranted(permissions: List<String>?) {
                    Logger.log("onDenied", "用户已同意请求权限")
                    callback(true)
                }
            })
            .rationale(object : PermissionUtil.PermissionRationaleCallback {
                // Cancelling the dialog proceeds with false and the positive button proceeds with
                // true; the dialog has no negative button.
                override fun rationale(result: PermissionUtil.PermissionRationaleCallback.RationaleResult?) {
                    AlertDialog.Builder(context)
                            .setMessage("为了App的正常使用，我们需要申请相关权限，请同意授权")
                            .setOnCancelListener { result?.proceed(false) }
                            .setPositiveButton("再次授权") { _, _ -> result?.proceed(true) }
                            .show()
                }
            }).start()
}

fun DialogFragment.finishDialogFragment() {
    // Does nothing without an attached activity; dismissAllowingStateLoss avoids the exception
    // that dismiss throws after state is saved.
    val activity = this.activity ?: return
    this.dismissAllowingStateLoss()
    activity.finish()
}

fun Fragment.finishHostActivity() {
    this.activity?.finish()
}

fun Fragment.isActivityDestroyed(): Boolean {
    return this.activity?.isDestroyed == true
}

fun Fragment.isActivityFinishing(): Boolean {
    return this.activity?.isFinishing == true
}

fun Activity.observeKeyboardVisibility(onChange: (Boolean) -> Unit) {
    val rootView = this.window.decorView
    val rect = Rect()
    // Zero means no baseline yet, so the first layout pass only records the height.
    var lastHeight = 0

    // This listener is not removed here, so it stays registered on the decor view's tree observer.
    rootView.viewTreeObserver.addOnGlobalLayoutListener {
        notifyKeyboardVisibility(rootView, rect, { lastHeight }, { lastHeight = it }, onChange)
    }
}

fun Fragment.observeFragmentKeyboardVisibility(onChange: (Boolean) -> Unit) {
    val activity = this.activity ?: return
    val rootView = activity.window.decorView
    val rect = Rect()
    var lastHeight = 0

    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        notifyFragmentKeyboardVisibility(rootView, rect, { lastHeight }, { lastHeight = it }, onChange)
    }
    rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    // Ties listener removal to the fragment's destruction, and the observer then unregisters
    // itself.
    this.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                source.lifecycle.removeObserver(this)
            }
        }
    })
}

private fun notifyKeyboardVisibility(
        rootView: View,
        rect: Rect,
        getHeight: () -> Int,
        setHeight: (Int) -> Unit,
        onChange: (Boolean) -> Unit
) {
    rootView.getWindowVisibleDisplayFrame(rect)
    val screenHeight = rect.height()
    val lastHeight = getHeight()

    if (lastHeight == 0) {
        setHeight(screenHeight)
        return
    }

    // Example: with a baseline of 2000 and a frame that shrinks to 1200, diff is 800, which is
    // over 200, so shown is reported and the baseline becomes 1200; growing back to 2000 gives
    // -800 and reports hidden. Changes within 200 pixels leave the baseline unchanged, so small
    // shifts are measured against the old height.
    val diff = lastHeight - screenHeight
    if (diff > 200) {
        onChange(true)
        setHeight(screenHeight)
    } else if (diff < -200) {
        onChange(false)
        setHeight(screenHeight)
    }
}

/**
 * Same threshold logic as notifyKeyboardVisibility, kept as a separate function for the fragment
 * observer.
 */
private fun notifyFragmentKeyboardVisibility(
        rootView: View,
        rect: Rect,
        getHeight: () -> Int,
        setHeight: (Int) -> Unit,
        onChange: (Boolean) -> Unit
) {
    rootView.getWindowVisibleDisplayFrame(rect)
    val screenHeight = rect.height()
    val lastHeight = getHeight()

    if (lastHeight == 0) {
        setHeight(screenHeight)
        return
    }

    val diff = lastHeight - screenHeight
    if (diff > 200) {
        onChange(true)
        setHeight(screenHeight)
    } else if (diff < -200) {
        onChange(false)
        setHeight(screenHeight)
    }
}

fun Activity.requestPermissionsWithCallback(
        permissions: Array<String>,
        isGranted: (Boolean) -> Unit
) {
    requestPermissions(this, *permissions) { granted ->
        isGranted(granted)
    }
}

/**
 * Static entry points for callers that name the file.
 */
object PermissionHelper {
    @JvmStatic
    fun finishDialogFragment(fragment: DialogFragment) = fragment.finishDialogFragment()

    @JvmStatic
    fun finishHostActivity(fragment: Fragment) = fragment.finishHostActivity()

    @JvmStatic
    fun isActivityFinishing(fragment: Fragment) = fragment.isActivityFinishing()

    @JvmStatic
    fun observeFragmentKeyboardVisibility(fragment: Fragment, onChange: (Boolean) -> Unit) =
        fragment.observeFragmentKeyboardVisibility(onChange)
}
