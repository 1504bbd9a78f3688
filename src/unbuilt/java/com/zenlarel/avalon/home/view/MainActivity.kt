/*
 * Hosts the home screen: it builds a HomePresenter over the view binding and saved state, then
 * feeds both the launch intent and later intents through handleIntent. A tabIndex extra selects a
 * tab through the presenter, and a dictionary extra opens a dictionary screen through Navigator.
 * Startup permissions are requested on each onCreate with a callback that ignores the result. Back
 * presses go first to a double-click exit helper, and the presenter writes its state into the
 * saved-state bundle.
 */
package com.zenlarel.avalon.home.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.home.databinding.ActivityMainBinding
import kit.base.util.bar.ActivityConfigurator
import kit.base.util.exit.DoubleClickExitHelper
import shared.client.core.home.ui.HomePresenter
import shared.client.core.router.Navigator

@Route(path = "/home/index")
class MainActivity : BaseActivity<ActivityMainBinding>(),
    HomePresenter.HomeView {

    override fun getContext(): Context {
        return this
    }

    private var presenter: HomePresenter? = null
    /**
     * Assigned at the end of onCreate; onKeyDown reads it without a check, so it must be set
     * before key events arrive.
     */
    private lateinit var doubleClickExitHelper: DoubleClickExitHelper

    private fun requestStartupPermissions() {
        requestPermission(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            ),
            PermissionResultCallback.instance
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        // The presenter stays nullable, so handleIntent and onSaveInstanceState reach it only
        // through safe calls.
        presenter = HomePresenter(this, mViewBinding, savedInstanceState)
        // Runs after the presenter is created, so a tabIndex extra selects its tab and the
        // dictionary extra takes effect.
        handleIntent(intent)
        requestStartupPermissions()
        val label = applicationContext.applicationInfo.loadLabel(packageManager).toString()
        // The app's label from the package manager is handed to the exit helper.
        doubleClickExitHelper = DoubleClickExitHelper(this, label)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the helper reports the key as handled, returning true keeps the default key
        // handling from running.
        if (doubleClickExitHelper.handleBackKey(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // -1 marks a missing extra; any value of 0 or more is passed on, so tabIndex=2 selects
            // tab 2.
            val tabIndex = intent.getIntExtra("tabIndex", -1)
            val dictionary = intent.getStringExtra("dictionary")
            if (tabIndex > -1) {
                presenter?.selectTab(tabIndex)
            }
            if (dictionary != null) {
                Navigator.navigator.openDictionary(this, dictionary)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the light status bar with dark icons is applied again each time
        // the activity returns to the foreground.
        ActivityConfigurator.instance.configure(
            this
            , statusBarColor = Color.parseColor("#f5f5f5")
            , darkIcons = true
        )
    }
}
