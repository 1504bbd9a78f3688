/*
 * Robolectric tests that call ARouter directly, with no sign-in, to check how the app's routes,
 * providers and login interceptor resolve. Screen routes are checked through the intent
 * Robolectric records when navigation(app) starts an activity. Providers are checked through the
 * instance navigation() returns.
 */
package lib.router.core.entry.launcher

import android.content.Intent
import app.crash.service.CrashService
import com.alibaba.android.arouter.facade.service.DegradeService
import app.login.service.LoginService
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.biz_detail.ui.WorkDetailsActivity
import com.zenlarel.avalon.degrade.DegradeBlankActivity
import com.zenlarel.avalon.home.ui.discover.dailycard.DayCardCreateActivity
import com.zenlarel.avalon.service_impl.CrashServiceImpl
import com.zenlarel.avalon.service_impl.DegradeServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The router and the unknown-route page: the app's routes, providers and interceptor resolve on the host after RouterProvider starts ARouter. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun nextStarted(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    @Test
    fun providersResolveByPathAndByInterface() {
        // Without a context, navigation() on a provider path returns the provider instance rather
        // than starting anything.
        assertTrue(ARouter.getInstance().build("/crash/service").navigation() is CrashServiceImpl)
        assertTrue(ARouter.getInstance().navigation(CrashService::class.java) is CrashServiceImpl)
        assertTrue(ARouter.getInstance().navigation(DegradeService::class.java) is DegradeServiceImpl)
    }

    @Test
    fun aPathOpensItsScreenAndTheExtrasAreInjected() {
        ARouter.getInstance().build("/work/details").withString("mWorkId", "w1").navigation(app)
        val intent = nextStarted()
        assertEquals(WorkDetailsActivity::class.java.name, intent.component!!.className)
        // get() without setup() leaves the activity uncreated, so the inject call below is what
        // fills workId from the intent's extra.
        val screen = Robolectric.buildActivity(WorkDetailsActivity::class.java, intent).get()
        ARouter.getInstance().inject(screen)
        assertEquals("w1", screen.workId)
    }

    @Test
    fun anUnknownPathOpensTheBlankPage() {
        ARouter.getInstance().build("/nowhere/page").navigation(app)
        // An unmatched path starts the blank page rather than nothing.
        assertEquals(DegradeBlankActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aGatedPathWaitsForLogin() {
        ARouter.getInstance().build("/home/day_card_create").navigation(app)
        // The interceptor holds the route, so the first screen started is not the target.
        val login = nextStarted()
        assertNotEquals(DayCardCreateActivity::class.java.name, login.component!!.className)
        // Saving credentials lets the held navigation go on, so the next start is the gated
        // screen.
        LoginService.getService()!!.saveCredentials(true, null, "sms")
        assertEquals(DayCardCreateActivity::class.java.name, nextStarted().component!!.className)
    }
}
