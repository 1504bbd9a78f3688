/*
 * Extension helpers and data-binding adapters that size views, show toasts, control the soft
 * keyboard, throttle clicks and fill avatar rows from UserProfile lists. Toasts go through
 * MainHandler, so they can be requested from any thread. The login interceptor and keyboard
 * helpers work as a pair: hideKeyboard clears focus before a login screen opens, and showKeyboard
 * is posted again once login returns. One top-level lastClickTime is shared by every listener made
 * by setDebouncedClickListener, so the click throttle works across all views, not per view.
 */
@file:JvmName("ViewUtilsKt")

package app.ui.binding

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import d.j.a.profile.ProfileTextUtil.getButtonTextColor
import d.j.a.profile.ProfileTextUtil.getFollowButtonBackground
import d.j.a.profile.ProfileTextUtil.getFollowLabel
import app.core.Navigator
import app.follow.service.FollowServiceProvider
import app.login.service.LoginService
import app.analytics.tracker.TrackerProvider
import com.zenlarel.avalon.model.Size
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UserProfile
import app.util.AppContext
import app.util.MainHandler
import app.util.ScreenUtil
import app.log.Logger
import tech.obnevik.common.databinding.ViewUserAvatarBinding
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.icfont.IconFontTextView

/**
 * Time in milliseconds of the last click that was let through. It is global, so a click on one
 * view can block a click on another view within 500 ms.
 */
var lastClickTime:Long = 0

/**
 * 令EditText获得焦点,将光标移到末尾并显示出keyboard
 */
fun EditText.showKeyboard() {
    requestFocus()
    // Moves the cursor to the end of the current text, so typing continues after what is already
    // there.
    setSelection(text.length)
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

/**
 * 宽度为屏宽减去82dp,高度按尺寸比例计算并限制在宽度的0.75到1.5倍之间
 */
@BindingAdapter("resize")
fun resizeView(view: View, size: Size) {
    // Width is the screen width minus 82dp. For example, an 800px result with a Size whose first
    // two components are 100 and 400 gives 100*800/400 = 200. That is raised to the minimum of 600
    // (0.75 × 800). The maximum would be 1200.
    val width = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(82f)
    val layoutParams = view.layoutParams
    val (h, w) = size
    layoutParams.width = width
    // Integer arithmetic: the product is computed before the division, so rounding only happens
    // once, at the end.
    layoutParams.height = h * width / w
    val minHeight: Int = (width * 0.75f).toInt()
    val maxHeight: Int = (width * 1.5f).toInt()
    if (layoutParams.height < minHeight) {
        layoutParams.height = minHeight
    }
    if (layoutParams.height > maxHeight) {
        layoutParams.height = maxHeight
    }
    view.layoutParams = layoutParams
}

@BindingAdapter("setMarginTop")
fun setMarginTop(view: View, topMargin: Int) {
    // The cast needs the view's parent to supply margin-capable layout params.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = topMargin
    view.layoutParams = layoutParams
}

@BindingAdapter("setMarginTopWidthDp")
fun setMarginTopWithDp(view: View, topMargin: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // Same as setMarginTop, but the bound value is treated as dp and converted to pixels.
    layoutParams.topMargin = ScreenUtil.dpToPx(topMargin.toFloat())
    view.layoutParams = layoutParams
}

@BindingAdapter("setWidgetImageWH")
fun setWidgetImageWH(view: View, notUsedWhenNav: Boolean) {
    // Posting waits until after layout, so the parent's measuredHeight is filled in. When the flag
    // is false, the view is left untouched.
    if (notUsedWhenNav) view.post {
        applyWidgetImageWH(view)
    }
}

fun applyWidgetImageWH(view: View) {
    // Only a FrameLayout parent that already has a measured height greater than zero makes the
    // view square, at 1.32 × that height. For example, 100px gives 132 × 132.
    if (view.parent is FrameLayout) {
        val framelayout = view.parent as FrameLayout
        val moveMax = framelayout.measuredHeight
        if (moveMax > 0) {
            val lps = (view.layoutParams) as FrameLayout.LayoutParams
            lps.height = (moveMax * 1.32f).toInt()
            lps.width = lps.height
            view.layoutParams = lps
        }
    }
}

fun <T> T.showToast(toastText: String?, duration: Int = Toast.LENGTH_LONG) {
    // Null or empty text shows nothing.
    if (toastText.isNullOrEmpty()) {
        return
    }
    // Posting to MainHandler lets callers on background threads show a toast.
    MainHandler.post { showToastNow(toastText, duration) }
}

/**
 * duration [Toast.LENGTH_LONG] [Toast.LENGTH_SHORT]
 */
fun <T> T.showToastWithGravity(toastText: String?, duration: Int = Toast.LENGTH_LONG, gravity: Int) {
    if (toastText.isNullOrEmpty()) {
        return
    }
    MainHandler.post { showToastWithGravityNow(toastText, duration, gravity) }
}

private fun showToastNow(toastText: String?, duration: Int) {
    Toast.makeText(
            AppContext.getApplication()!!, toastText,
            duration
    ).show()
}

private fun showToastWithGravityNow(toastText: String?, duration: Int, gravity: Int) {
    val toast = Toast.makeText(
            AppContext.getApplication()!!, toastText,
            duration
    )
    toast.setText(toastText)
    // Uses the given gravity with zero x and y offsets.
    toast.setGravity(gravity, 0, 0)
    toast.show()
}

fun View.setDebouncedClickListener(clickFun: (View) -> Unit) = setOnClickListener {
    // A click within 500 ms of the last accepted one is dropped and does not reset the timer. With
    // clicks at 1000, 1400 and 1600 ms, the one at 1400 is ignored. The one at 1600 runs if the
    // first clickFun took no time.
    if (System.currentTimeMillis() - lastClickTime <= 500) {
        Logger.log("setDebouncedClickListener", "点击过快了")
        return@setOnClickListener
    }
    clickFun(this)
    // The timestamp is taken after clickFun returns, so the 500 ms window starts when the handler
    // finishes.
    lastClickTime = System.currentTimeMillis()
}

fun EditText.addActionSendCallback(maxLines: Int = 2, callback: (EditText) -> Unit) {
    // Turning off horizontal scrolling lets text wrap up to maxLines instead of staying on one
    // line.
    setHorizontallyScrolling(false);
    setMaxLines(maxLines)
    setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            callback(this)
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the callback.
        false
    }
}

/**
 * 对于非login的页面,只需调用设置一下本方法,无需再关注login逻辑
 * focusChangeAction 是一个lambda表达式,(isFocused: Boolean, fromLogin: Boolean) ,第二个参数为login回调返回的结果,
 * 编辑框失去焦点时为false
 */
fun EditText.addLoginInterceptor(focusChangeAction: ((Boolean, Boolean) -> Unit)? = null) {
    // Replaces any earlier focus listener on this EditText.
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
        if (hasFocus) {
            // login interceptor logic
            if (promptIfRestricted()) {
                // A restricted account only loses the keyboard and focus. No login is offered and
                // focusChangeAction is not called.
                hideKeyboard()
                return@OnFocusChangeListener
            }
            if (LoginService.getService()?.isGuest() == true) {
                hideKeyboard()
                // A guest loses focus, then login opens. When it returns, the keyboard comes back
                // after 100 ms and the action gets (false, fromLogin). A signed-in user gaining
                // focus triggers neither step. If getService() is null, nothing happens.
                LoginService.getService()?.navigateToLogin(context, true) { fromLogin ->
                    MainHandler.postDelayed({ showKeyboard() }, 100)
                    focusChangeAction?.invoke(false, fromLogin)
                }
            }
        } else {
            // edittext will lose focus
            focusChangeAction?.invoke(false, false)
        }
    }
}

fun RecyclerView.disableItemAnimations() {
    val anim = this.itemAnimator
    if (anim != null) {
        // Zero durations make item changes apply at once. Turning off change animations also stops
        // the cross-fade on updated items.
        anim.addDuration = 0
        anim.changeDuration = 0
        anim.moveDuration = 0
        anim.removeDuration = 0
        (anim as SimpleItemAnimator).supportsChangeAnimations = false
    }
}

fun EditText.hideKeyboard() {
    // Clearing focus first keeps a later focus change from opening the keyboard again.
    clearFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

fun showLikers(rootView: LinearLayout, likers: List<UserProfile>?, maxCount: Int = 4) {
    // Old avatars are always removed, so a null or empty list leaves the row empty.
    rootView.removeAllViews()
    if (likers.isNullOrEmpty()) {
        return
    }
    var count = 0
    // Walks from the end of the list, so the last liker appears leftmost. The check runs before
    // count increases, so exactly maxCount avatars are added. For example, 6 likers with maxCount
    // 4 adds indices 5, 4, 3 and 2.
    for (i in likers.size - 1 downTo 0) {
        if (count++ == maxCount) break
        val data = likers[i]
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ScreenUtil.dpToPx(30f), ScreenUtil.dpToPx(30f))
        layoutParams.leftMargin = ScreenUtil.dpToPx(5f)

        val avatarBinding: ViewUserAvatarBinding = ViewUserAvatarBinding.inflate(LayoutInflater.from(rootView.context))
        avatarBinding.setUserProfile(data)
        avatarBinding.getRoot().setLayoutParams(layoutParams)
        rootView.addView(avatarBinding.getRoot())
    }
}

@BindingAdapter("createLikersAvatar")
fun setLikersAvatar(rootView: FrameLayout, likers: List<UserProfile>?) {
    rootView.removeAllViews()
    if (likers.isNullOrEmpty()) {
        return
    }
    var count = 0
    // Takes at most the first 3 likers, as 18dp avatars stacked in one FrameLayout. The first is
    // aligned END, the second CENTER and the third START. Each is added at index i, so later ones
    // are drawn on top of earlier ones.
    for (i in 0..likers.size - 1) {
        if (count++ == 3) {
            break
        }
        val data = likers[i]
        val width = ScreenUtil.dpToPx(18f)
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(width, width)
        layoutParams.gravity = when (i) {
            0 -> Gravity.END
            1 -> Gravity.CENTER
            else -> Gravity.START
        }

        val avatarBinding: ViewUserAvatarBinding = ViewUserAvatarBinding.inflate(LayoutInflater.from(rootView.context))
        avatarBinding.setUserProfile(data)
        avatarBinding.getRoot().setLayoutParams(layoutParams)
        rootView.addView(avatarBinding.getRoot(), i)
    }
}

@BindingAdapter("createLikersView")
fun setLikersView(rootView: LinearLayout, data: WorkData?) {
    showLikers(rootView, data?.likers)
}

@BindingAdapter("workData", "maxCount", "isCircle", requireAll = false)
fun setOrderersAvatars(rootView: LinearLayout, data: WorkData?, maxCount: Int, isCircle: Boolean) {
    // A maxCount of zero or less, as when the attribute is left out, falls back to showLikers'
    // default of 4.
    if (maxCount > 0) {
        showLikers(rootView, data?.liveContent?.orderers, maxCount)
    } else {
        showLikers(rootView, data?.liveContent?.orderers)
    }
}

@BindingAdapter("followUser", requireAll = false)
fun followUser(view: IconFontTextView, user: UserProfile?) {
    // With a null user, no click listener is set.
    user?.let {
        view.setOnClickListener(View.OnClickListener { v: View? ->
            TrackerProvider.getTracker()?.track("followClick", TrackData(position = "头像栏",
                    buttonName = if (it.followed_by_me == true) "取消关注" else "关注"))
            // Sends the current followed_by_me value. The callback stores the returned state,
            // restyles the button from it, hides the button for the user's own profile and posts
            // the value as sticky data on the FOLLOW_USER event.
            FollowServiceProvider.getFollowService()?.setFollowState(user.id!!, user.followed_by_me!!) { value ->
                it.followed_by_me = value
                view.background = getFollowButtonBackground(user.followed_by_me!!)
                view.text = getFollowLabel(user.followed_by_me!!, user.following_me!!)
                view.setTextColor(getButtonTextColor(user.followed_by_me!!))
                view.visibility = if (user.isSelf()) View.GONE else View.VISIBLE
                RDataBus.getOrCreateEvent<Boolean>("FOLLOW_USER").setStickyData(value)
            }

        })
    }
}

/**
 * 个人主页跳转
 */
@BindingAdapter("navUserPage", "disableNav", requireAll = false)
fun navUserPage(view: View, profile: UserProfile?, disableNav:Boolean) {
    // When navigation is disabled, no listener is attached. When enabled, a click with a null
    // profile does nothing.
    if (!disableNav) {
        view.setOnClickListener(View.OnClickListener {
            if (profile != null) {
                // Opens the profile screen before recording the visit, including whether the
                // profile has an avatar widget.
                Navigator.openUserProfile(view.context, profile.id)
                TrackerProvider.getTracker()?.track("visitUserProfile", TrackData(targetUserID = profile.id, isHasLiveWidget = profile.hasAvatarWidget()))
            }
        })
    }
}
