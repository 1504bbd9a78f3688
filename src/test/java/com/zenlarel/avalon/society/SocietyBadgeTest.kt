/*
 * Signs in with a fixed phone number, creates a gallery work in society 3001 through the publish
 * API and opens the society home by route. The test clicks the first badge image that carries a
 * tag, checks the badge window opens, and closes it with a click on its root. It then finds the
 * new work's row in the list, opens its more menu and confirms the delete. The society's works are
 * read from the server afterwards to prove the work is gone.
 */
package com.zenlarel.avalon.society

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import app.network.ApiGateway
import app.publish.api.WorkApi as PublishApi
import app.society.api.SocietyApi
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.society.SocietyTest.Companion.phoneLogin
import com.zenlarel.avalon.society.ui.activity.SocietyIndexActivity
import com.zenlarel.avalon.society.ui.window.BadgeDetailWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

/** The society home's badge window and the owner's delete confirm. */
@RunWith(RobolectricTestRunner::class)
class SocietyBadgeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Reads the server object once before any test runs.
            TestServer.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The app's buttons ignore a click within 500 ms of the last one, app-wide. */
    private fun click(v: View) {
        // 600 ms clears the 500 ms window with room to spare.
        Thread.sleep(600)
        v.performClick()
    }

    /**
     * The block yields the fragment only once its view exists, so callers can use requireView at
     * once; a fragment that is added but not yet created gives null.
     */
    private fun dialog(a: FragmentActivity, tag: String): DialogFragment =
        waitFor { (a.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.view != null } }

    @Test
    fun aBadgeOpensItsWindowAndTheOwnerRemovesAWorkAfterConfirming() {
        // A fixed number instead of phoneLogin's random default, so the same account signs in on
        // every run.
        phoneLogin("13800000001")
        // The work is created on the server directly, not through the UI; its id is what the row
        // lookup, the tag check and the final list check compare against.
        val work = ApiGateway.getService(PublishApi::class.java).createWork(WorkType.Gallery, societyId = "3001",
            content = """{"photos":[{"url":"https://static.media-assets.example/covers/moon.jpg"}]}""").execute().data!!
        Navigator.navigate(app, "/society/index", Bundle().apply { putString("societyId", "3001") })
        // Navigator only starts an intent; the shadow hands it back, and setup runs the activity
        // through to resumed.
        val home = Robolectric.buildActivity(SocietyIndexActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()
        // Of the three badge slots, the first one present with a non-null tag is taken; the block
        // yields null while no slot has a tag.
        val badge = waitFor { listOf(R.id.modal_image_left, R.id.modal_image_middle, R.id.modal_image_right)
            .mapNotNull { home.findViewById<View>(it) }.firstOrNull { it.tag != null } }
        click(badge)
        val window = dialog(home, "badgeWindwo") as BadgeDetailWindow
        // A click on the window's root view dismisses it; the wait yields true only once no
        // fragment is left under the tag, and null while one is.
        window.requireView().performClick()
        waitFor { home.supportFragmentManager.findFragmentByTag("badgeWindwo")?.let { null } ?: true }

        // The list is the first RecyclerView met in the walk of list_view's subtree.
        val list = views(waitFor { home.findViewById<View>(R.id.list_view) }).first { it is RecyclerView } as RecyclerView
        val adapter = list.adapter as CompoundAdapter
        // The row is scrolled to in every round: the list may still be laid out anew while the work is found.
        val more = waitFor {
            // Data index i plus the header count gives the adapter position, e.g. 1 header and the
            // work at index 2 gives position 3; null is returned while the work is missing or its
            // holder is not bound yet.
            adapter.getDataItems().indexOfFirst { (it.mData as? WorkData)?.id == work.id }.takeIf { it >= 0 }?.let { i ->
                list.scrollToPosition(adapter.getHeaderCount() + i)
                list.findViewHolderForAdapterPosition(adapter.getHeaderCount() + i)?.itemView?.findViewById<View>(R.id.button_more)
            }
        }
        click(more)
        // The more button carries the work id as a tag keyed by its own id, which ties the menu to
        // this work.
        assertEquals(work.id, more.getTag(R.id.button_more))
        click(dialog(home, "deleteWindow").requireView().findViewById<View>(R.id.button_delete)!!)
        // Success is seen only through the toast text; the list on screen is not checked.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "作品移除成功" } }
        // getTopicWorks takes a full path; the outer data is the response body and the inner data
        // is the list of works.
        val left = ApiGateway.getService(SocietyApi::class.java).getTopicWorks("/v1/societies/3001/works").execute().data!!.data!!.map { it.id }
        assertFalse(left.contains(work.id))
    }
}
