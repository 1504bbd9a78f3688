/*
 * Robolectric tests that open user screens through the app's own routes and check them against the
 * running test server. openProfile is the shared entry point. It asks Navigator for a profile,
 * takes the intent Robolectric recorded, builds the activity from it and waits for the header's
 * profile to load. It returns the activity and the header so a test can click header views. Each
 * test signs in through SignIn first, and the @After method signs out again. ProfileTimelineTest
 * reuses openProfile, and SettingsTest and WalletTest reuse texts.
 */
package com.zenlarel.avalon.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.Navigator
import app.network.ApiGateway
import app.network.user.UserApi
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.login.SignIn
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.user.model.Visitor
import com.zenlarel.avalon.user.ui.follow.FollowActivity
import com.zenlarel.avalon.user.ui.profile.ProfileActivity
import com.zenlarel.avalon.user.ui.profile.ProfileHeaderView
import com.zenlarel.avalon.user.ui.profile.VisitorsActivity
import org.junit.Assert.assertEquals
import app.login.service.LoginService
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Profiles, follow lists, visitors and the follow service: another user's profile (visit, follow, follow lists) and the visitors page. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Only the property is read here, so whatever its initializer does happens once,
            // before the first test of the class.
            TestServer.server
        }

        /**
         * Returns the text of each TextView among views(root), in that order, as plain strings for
         * membership checks.
         */
        fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

        /** Opens a user's profile the way the app does (Navigator → /user/profile) and waits for its header. */
        fun openProfile(userId: String, nickName: String? = null): Pair<FragmentActivity, ProfileHeaderView> {
            val app = RuntimeEnvironment.getApplication()
            Navigator.openUserProfile(app, userId)
            // nextStartedActivity is null until an activity has been started, and it removes the
            // intent it returns, so the next call sees the following start.
            val intent = waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(ProfileActivity::class.java.name, intent.component!!.className)
            val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
            val header = views(screen.window.decorView).filterIsInstance<ProfileHeaderView>().single()
            // With no nickName this ends as soon as userProfile is set; with one, the name must
            // also show among the header's texts.
            waitFor { header.mViewBinding.userProfile?.takeIf { nickName == null || nickName in texts(header) } }
            return screen to header
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Leaves the app signed out, as a fresh start finds it (the app's account state outlives a test). */
    @After
    fun signOut() = SignIn.signOut()
    private fun nextStarted(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    @Test
    fun visitingAProfileShowsTheUserAndListsTheVisitorOnTheirVisitorsPage() {
        val visitor = SignIn.asPhone()
        openProfile("1003", "陈墨")
        Thread.sleep(500) // the visit is recorded off the main thread; let it leave before the token changes

        SignIn.asPhone("13800000003")
        Navigator.navigate(app, "/user/visitors")
        val intent = nextStarted()
        assertEquals(VisitorsActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(VisitorsActivity::class.java, intent).setup().get()
        waitFor {
            // Polls until some item holds a Visitor whose user is the first account; items of
            // other types drop out at the safe cast.
            page.mViewBinding.visitorList.adapter.getDataItems()
                .firstOrNull { (it.mData as? Visitor)?.user_info?.id == visitor.id }
        }
    }

    @Test
    fun theFollowerCountOpensTheFollowersList() {
        SignIn.asPhone()
        val (_, header) = openProfile("1001", "林清照")
        header.mViewBinding.tvFollowerCount.performClick()
        val intent = nextStarted()
        assertEquals(FollowActivity::class.java.name, intent.component!!.className)
        // A default of -1 makes a missing extra fail here instead of reading as tab 0.
        assertEquals(0, intent.getIntExtra("defaultSelectedIndex", -1))
        val page = Robolectric.buildActivity(FollowActivity::class.java, intent).setup().get()
        // Seed: 1002 and 1004 follow 1001.
        waitFor { texts(page.window.decorView).takeIf { "王小诗" in it && "李书影" in it } }
    }

    @Test
    fun theFollowButtonFollowsAndUnfollowsOnTheServer() {
        SignIn.asPhone()
        val (_, header) = openProfile("1004", "李书影")
        val api = ApiGateway.getService(UserApi::class.java)
        // Asks the server directly and synchronously, so the check does not depend on what the
        // header shows.
        fun followedOnServer() = (api.getUserProfile("1004").execute().data as UserProfile).followed_by_me

        header.mViewBinding.tvFollow.performClick()
        // followed is nullable; takeIf turns anything but true into null, so the wait lasts until
        // the binding flips.
        waitFor { header.mViewBinding.followed?.takeIf { it } }
        assertEquals(true, followedOnServer())

        // The second click undoes the first, so the server ends with this account not following
        // 1004, as the first assertion shows it began.
        header.mViewBinding.tvFollow.performClick()
        waitFor { header.mViewBinding.followed?.takeIf { !it } }
        assertEquals(false, followedOnServer())
    }
}
