package com.zenlarel.avalon

import android.view.View
import android.widget.TextView
import com.zenlarel.avalon.AppStartTest.Companion.launch
import com.zenlarel.avalon.AppStartTest.Companion.privacyDialog
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.obnevik.ui.tab.bottom.RTabBottom

/**
 * Starts the app as its host does, and prints what it shows (not a test: run it with
 * `mvn -B test -Dtest=StartExample`). It starts the server replacement, has Robolectric create the
 * application from the manifest and launch the launcher activity, agrees to the privacy dialog,
 * follows the app to the main screen and switches through its tabs.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    private fun show(title: String, root: View) {
        println("== $title")
        views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
            .forEach { println("  ${it.text}") }
    }

    @Test
    fun run() {
        val server = TestServer.server
        try {
            val splash = launch()
            show("Privacy dialog", privacyDialog(splash))
            privacyDialog(splash).findViewById<View>(R.id.btn_agree)!!.performClick()
            val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            val root = main.window.decorView
            val tabs = views(root).filterIsInstance<RTabBottom>()
            for (tab in tabs) {
                tab.performClick()
                repeat(25) { waitFor { true }; Thread.sleep(40) }
                val next2 = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                show("Tab " + tab.tabItem.name + (next2?.let { " (opens ${it.component?.className})" } ?: ""), root)
            }
        } finally {
            server.stop()
        }
    }
}
