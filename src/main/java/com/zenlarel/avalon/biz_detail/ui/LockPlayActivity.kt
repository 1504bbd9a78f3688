/*
 * Opens as a full-screen screen over the lock screen: content is laid out behind a transparent
 * status bar, and the window is set to show while locked and to dismiss the keyguard.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/work/lock_play")
class LockPlayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout flags let content extend under the status bar while the insets stay stable.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //在锁屏上显示并解除键盘锁
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        //沉浸式状态栏
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * The empty body means the back key does not close this screen.
     */
    override fun onBackPressed() {
    }
}
