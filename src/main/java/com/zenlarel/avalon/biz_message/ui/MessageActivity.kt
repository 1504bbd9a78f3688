/*
 * Routed screen that hosts the message list: it restyles the status bar, hides the toolbar, then
 * puts a fresh MessageFragment into the binding's content container to supply all content.
 */
package com.zenlarel.avalon.biz_message.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.biz_message.databinding.ActivityMessageBinding
import com.zenlarel.avalon.component.BaseActivity

import app.util.StatusBarUtils

@Route(path = "/message/activity")
class MessageActivity : BaseActivity<ActivityMessageBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBar(this, darkContent = true, translucent = true)
        hideToolbar()

        instantiateFragment(mViewBinding.messageFragmentContent, MessageFragment.newInstance())
    }
}
