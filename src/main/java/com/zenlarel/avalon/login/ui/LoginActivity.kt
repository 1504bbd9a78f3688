/*
 * Opens the login flow as a transparent overlay: it reads the bind-phone and publish flags from
 * the launching intent, extends the window under a transparent status bar, and shows LoginDialog
 * with those flags.
 */
package com.zenlarel.avalon.login.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/login/user")
class LoginActivity : FragmentActivity() {
    /**
     * 是否需要绑定手机号
     */
    var checkBindPhone = false

    /**
     * 是否为发布时登录
     */
    var isPublish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        val intent = intent
        checkBindPhone = intent.getBooleanExtra("checkBindPhone", false)
        isPublish = intent.getBooleanExtra("isPublish", false)
        // 透明状态栏，布局延伸到状态栏下
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // FLAG_NOT_TOUCHABLE makes this activity's own window ignore touches; input is taken by
        // the dialog, which the DialogFragment shows in its own window.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        setFinishOnTouchOutside(false)
        // The tag check stops a second dialog from appearing when the activity is recreated and
        // the fragment manager restores the existing one.
        if (supportFragmentManager.findFragmentByTag("LoginDialog") == null) {
            val dialog = LoginDialog.newInstance(checkBindPhone, isPublish)
            dialog.show(supportFragmentManager, "LoginDialog")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }
}
