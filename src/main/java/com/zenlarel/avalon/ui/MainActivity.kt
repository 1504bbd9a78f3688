/*
 * Hosts the home screen and hands tab state, badges and saved state to a MainActivityLogic built
 * from this activity and its view binding. Launch intents, and intents delivered to a running
 * instance, go through handleIntent, which can select a tab and route a "dictionary" URI through
 * Navigator. Unread counts reach the tab badge from two sources, the message service's tab
 * callback and a sticky "UNREAD_MSG" data bus event. On the first launch it also reports share
 * parameters found in the clipboard, and a BackPressExitHelper gets the first chance at key
 * presses.
 */
package com.zenlarel.avalon.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import app.image.TextHelper
import app.core.Navigator
import app.config.service.ConfigServiceProvider
import app.module.common.service.message.TabCallbackRegistry
import app.analytics.tracker.TrackerProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.home.databinding.ActivityMainBinding
import com.zenlarel.avalon.service_providers.model.TrackData
import app.lib.core.ui.BackPressExitHelper
import app.log.Logger
import app.util.CachePrefs
import app.util.MainHandler
import tech.obnevik.library.event.RDataBus

@Route(path = "/app/home")
class MainActivity : BaseActivity<ActivityMainBinding>(), MainActivityLogic.HostContextProvider {
    /**
     * Null until onCreate builds it; every use goes through ?. so a callback that runs while it is
     * null does nothing.
     */
    private var logic: MainActivityLogic? = null
    private lateinit var doubleClickExitHelper: BackPressExitHelper

    override fun getContext(): Context = this

    // Reports a share link left in the clipboard when the app was installed from it
    private fun trackClipboardShare() {
        val shareText = TextHelper.readClipboardText()
        if (shareText.isNotEmpty() && shareText.startsWith("demoapp://clipboard")) {
            val uri = Uri.parse(shareText)
            val workId = uri.getQueryParameter("workId")
            val from = uri.getQueryParameter("sharedBy")
            val channel = uri.getQueryParameter("societyId")
            val topic = uri.getQueryParameter("topicId")
            TrackerProvider.getTracker()?.track(
                "downloadAppByShare",
                TrackData(workId = workId, from = from, channel = channel, topicId = topic)
            )
        }
    }

    private fun observeUnreadMessages() {
        // A sticky observer gets the last posted unread count as soon as it subscribes, so the
        // badge is set even if the count was posted before this activity existed.
        RDataBus.getOrCreateEvent<Int>("UNREAD_MSG").observeSticky(this, false, observer = Observer {
            logic?.postTabBadgeCount(it)
        })
    }

    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // -1 means no tab was requested; any index from 0 up is passed on to the logic.
            val index = intent.getIntExtra("tabIndex", -1)
            val dictionary = intent.getStringExtra("dictionary")
            if (index > -1) {
                logic?.selectTab(index)
            }
            dictionary?.let { Navigator.navigateToUri(this, it) }
        }
    }

    private fun checkFirstInstall() {
        val prefs = CachePrefs
        // A missing key reads as true, so a fresh install counts as a first launch, and the flag
        // is written false straight away so this runs once.
        if (prefs.getBoolean("FIRST_INSTALL", true)) {
            // The clipboard is read 500 ms later on the main handler, after the flag has already
            // been cleared.
            MainHandler.postDelayed({ trackClipboardShare() }, 500)
            prefs.putBoolean("FIRST_INSTALL", false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        // The logic has to exist before handleIntent, because handleIntent selects the tab through
        // logic?. and a requested tab would be dropped otherwise.
        logic = MainActivityLogic(this, mViewBinding, savedInstanceState, this)
        handleIntent(intent)
        doubleClickExitHelper = BackPressExitHelper(this)
        ConfigServiceProvider.getConfigService()?.refreshConfig()
        // Both the registry callback and the data bus observer feed the same postTabBadgeCount.
        TabCallbackRegistry.getMessageService()?.registerTabCallback {
            logic?.postTabBadgeCount(it)
        }
        observeUnreadMessages()
        checkFirstInstall()
    }

    override fun onDestroy() {
        super.onDestroy()
        logic?.hideLiveTabDot()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        if (doubleClickExitHelper.onKeyDown(keyCode, event)) true else super.onKeyDown(keyCode, event)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents sent to this existing instance get the same tab and URI handling as the launch
        // intent.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("SDKUtil", "MainActivity onResume 进入主界面")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The logic writes its own state into the bundle, and onCreate gets it back when
        // savedInstanceState is passed to the MainActivityLogic constructor.
        logic?.saveState(outState)
    }
}
