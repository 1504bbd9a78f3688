package app.network

import app.api.AppApi
import app.api.LatestAppApi
import app.api.UploadApi
import app.auth.api.AuthApi
import app.auth.buildSignature
import app.home.api.InteractionApi
import app.http.client.ApiClient
import app.http.client.Call2
import app.http.client.Interceptor2
import app.live.api.LiveApi
import app.live.api.LiveRoomApi
import app.login.service.LoginService
import app.message.api.EventApi
import app.network.user.UserApi
import app.network.user.UserFollowApi
import app.publish.api.PoemApi
import app.society.api.SocietyApi
import app.util.AppInfo
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.login.model.AuthModel
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.wallet.model.PayChannel
import d.j.a.wallet.WalletApi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import app.publish.api.WorkApi as PublishApi
import work.api.WorkApi as WorkReadApi

/** The app's own API interfaces against the server replacement: what is posted is what is read back. */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {

    companion object {
        private val phones = AtomicInteger((System.nanoTime() % 50_000_000).toInt())

        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    private val base get() = TestServer.server.baseUrl()

    /** A client built as ApiGateway's, sending [auth] as HeaderInterceptor does after sign-in. */
    private fun client(auth: AuthModel?) = ApiClient(base, HttpClient(base)).apply {
        addInterceptor(object : Interceptor2 {
            override fun intercept(chain: Interceptor2.Chain): Boolean {
                if (chain.isSuccessful() && auth != null) chain.request().addHeader("Authorization", "${auth.token_type} ${auth.access_token}")
                return false
            }
        })
    }

    private class User(val auth: AuthModel, val api: ApiClient) {
        val id get() = auth.user_id
        inline fun <reified T> of(): T = api.create(T::class.java)
    }

    private fun freshPhone() = "13" + (100_000_000 + phones.incrementAndGet()).toString().takeLast(9)

    /** Signs a fresh phone in with the SMS code, as the login screen does. */
    private fun smsLogin(phone: String = freshPhone()): User {
        val auth = client(null).create(AuthApi::class.java)
        assertTrue(auth.sendVerificationCode("auth", phone).execute().success)
        val code = TestServer.server.lastSmsCode(phone)!!
        val model = auth.loginWithMobile(phone, code, AuthApi.AuthType.verification_code).execute().data!!
        return User(model, client(model))
    }

    private fun <T> Call2<ListDataResp<T>>.list(): List<T> = execute().data!!.data!!

    /** execute() throws on a failed reply; this is that reply's status. */
    private fun failedStatus(call: Call2<*>): Int =
        Regex("code=(\\d+)").find(assertThrows(IllegalStateException::class.java) { call.execute() }.message!!)!!.groupValues[1].toInt()

    private fun postRecitation(u: User): String =
        u.of<PublishApi>().createWork(WorkType.RecitationPost, content = """{"poem_id":"p1","recorded_audio_url":"https://a.example/r.mp3"}""")
            .execute().data!!.id

    @Test
    fun accountsDeviceAndSmsLoginIssueTokensAndUnknownTokensGet401() {
        val login = LoginService.getService()!!
        var done = false
        login.runAfterLogin { done = true }
        // The callback runs just before the token is stored (DeviceLoginCallback), so wait for both.
        waitFor { login.getAuthModel().access_token.takeIf { done && it.isNotEmpty() } }
        // HeaderInterceptor now sends the stored token: the profile is the device's user.
        val me = ApiGateway.getService(AuthApi::class.java).getUserProfile().execute().data!!
        assertEquals(login.getAuthModel().user_id, me.id)
        val again = client(null).create(AuthApi::class.java).loginWithDevice(buildSignature(), AppInfo.getDeviceId()).execute().data!!
        assertEquals(me.id, again.user_id)
        assertTrue(again.is_device_login)
        assertEquals(403, failedStatus(client(null).create(AuthApi::class.java).loginWithDevice("bad", AppInfo.getDeviceId())))

        val phone = freshPhone()
        val first = smsLogin(phone)
        assertEquals(first.id, smsLogin(phone).id)
        assertEquals(first.id, first.of<AuthApi>().getUserProfile().execute().data!!.id)
        assertEquals(401, failedStatus(client(null).create(AuthApi::class.java).getUserProfile()))
        assertEquals(401, failedStatus(client(first.auth.copy(access_token = "unknown")).create(AuthApi::class.java).getUserProfile()))
    }

    @Test
    fun usersProfileUpdateIsReadBackAndFollowsShowInFollowingsAndFans() {
        val a = smsLogin()
        val b = smsLogin()
        a.of<UserApi>().updateProfile(bio = "爱读诗", nickName = "读诗人").execute()
        val read = b.of<UserApi>().getUserProfile(a.id).execute().data!!
        assertEquals("爱读诗", read.bio)
        assertEquals("读诗人", read.nick_name)

        val follows = a.of<UserFollowApi>()
        follows.follow(b.id).execute()
        assertEquals(listOf(b.id), follows.fetchList(UserFollowApi.followingPath(a.id)).list().map { it.id })
        assertEquals(listOf(a.id), follows.fetchList(UserFollowApi.followersPath(b.id)).list().map { it.id })
        follows.unfollow(b.id).execute()
        assertTrue(follows.fetchList(UserFollowApi.followersPath(b.id)).list().isEmpty())
    }

    @Test
    fun worksPostedWorkIsInTheFeedItsLikesFollowLikeAndUnlikeAndCommentsAreListed() {
        val author = smsLogin()
        val fan = smsLogin()
        val id = postRecitation(author)
        val works = fan.of<WorkReadApi>()
        assertTrue(works.queryWorks("/v1/works/feed").list().any { it.id == id })
        assertEquals(author.id, works.getWork(id).execute().data!!.user_info.id)

        assertEquals(1, fan.of<InteractionApi>().likeWork(id).execute().data!!.like_count)
        assertEquals(1, works.getWork(id).execute().data!!.like_count)
        assertEquals(0, fan.of<InteractionApi>().unlikeWork(id).execute().data!!.like_count)
        assertFalse(works.getWork(id).execute().data!!.like_by_self)

        works.postComment(id, "好诗", null, null).execute()
        assertEquals(listOf("好诗"), works.queryComments("/v1/works/$id/comments").list().map { it.content })
        assertEquals(fan.id, works.queryComments("/v1/works/$id/comments").list().single().author.id)
    }

    @Test
    fun societiesOpenOneMakesAMemberAndOneNeedingApprovalAnApplication() {
        val u = smsLogin()
        val societies = u.of<SocietyApi>()
        assertTrue(societies.joinSociety("3002").execute().success)
        assertTrue(societies.searchMembers(SocietyApi.membersPath("3002")).list().any { it.id == u.id })
        assertTrue(societies.getSocietyDetail("3002").execute().data!!.is_member)

        assertTrue(societies.joinSociety("3001", message = "喜欢李白").execute().success)
        val applied = societies.getSocietyDetail("3001").execute().data!!
        assertTrue(applied.is_applying)
        assertFalse(applied.is_member)
    }

    @Test
    fun liveBookingRoundTripsAndTheRoomProtocolReachesTheServerThroughItsAbsoluteUrl() {
        val u = smsLogin()
        val live = u.of<LiveApi>()
        assertTrue(live.searchWorks("/v1/livestreams/timetable?status=scheduled").list().any { it.id == "2006" })
        val before = live.getWork("2006").execute().data!!.liveContent!!.stats!!.order_count
        assertEquals(before + 1, live.createLiveOrder("5002").execute().data!!.order_count)
        assertTrue(live.getWork("2006").execute().data!!.liveContent!!.ordered)
        assertEquals(before, live.getLiveOrders("5002").execute().data!!.order_count)
        assertFalse(live.getWork("2006").execute().data!!.liveContent!!.ordered)

        // The room protocol: its https://liveroom.qcloud.com base goes to avalon.absoluteUrlBase.
        val params = live.getRoomParams("5001").execute().data!!.params
        val room = u.of<LiveRoomApi>()
        val session = room.login("userID=${u.id}&userSig=${params.user_sig}").execute().data!!
        assertEquals(0, session.code)
        LiveRoomApi.userId = u.id
        LiveRoomApi.token = session.token
        assertEquals(0, room.addPusher(params.room_id, u.id, "me", "", "rtmp://push.example/s?sig=1").execute().data!!.code)
        val pushers = room.getPushers(params.room_id).execute().data!!.pushers!!
        assertEquals("rtmp://push.example/s", pushers.single { it.userID == u.id }.accelerateURL)
        assertEquals(0, room.delPusher(params.room_id, u.id).execute().data!!.code)
        assertFalse(room.getPushers(params.room_id).execute().data!!.pushers!!.any { it.userID == u.id })
    }

    @Test
    fun messagesAnotherUsersFollowAndLikeReachTheTargetAndMarkReadClearsThem() {
        val target = smsLogin()
        val other = smsLogin()
        val work = postRecitation(target)
        other.of<UserFollowApi>().follow(target.id).execute()
        other.of<InteractionApi>().likeWork(work).execute()

        val events = target.of<EventApi>()
        val unread = events.fetchUnread().execute().data!!
        assertEquals(1, unread["followed_by"]!!.count)
        assertEquals(1, unread["liked_by"]!!.count)
        assertEquals(other.id, events.fetchEvents(EventApi.pathForType("followed_by")).list().single().user_info.id)
        val after = events.markRead(followedBy = unread["followed_by"]!!.latest_id, likedBy = unread["liked_by"]!!.latest_id).execute().data!!
        assertEquals(0, after["followed_by"]!!.count)
        assertEquals(0, events.fetchUnread().execute().data!!["liked_by"]!!.count)
    }

    @Test
    fun assetsConfigAndAnUploadedObjectIsServedBackAfterNotify() {
        assertTrue(ApiGateway.getService(AppApi::class.java).initApp().execute().success)
        assertEquals("2.3.0", ApiGateway.getService(LatestAppApi::class.java).getLatestRelease().execute().data!!.version)
        assertEquals(5, ApiGateway.getService(PublishApi::class.java).getThemes().execute().data!!.data.size)
        assertTrue(ApiGateway.getService(PoemApi::class.java).searchPoems("静夜思").execute().data!!.data!!.any { it.title == "静夜思" })

        val u = smsLogin()
        val up = u.of<UploadApi>().getUploadParams("/v1/uploads/params?object_type=avatar&filename=a.png").execute().data!!
        val bytes = byteArrayOf(1, 2, 3, 4)
        val put = URL("${base}cos/${up.params.bucket}/${up.params.key}").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.outputStream.use { it.write(bytes) }
        assertEquals(200, put.responseCode)
        val url = u.of<UploadApi>().notifyUpload(up.notify_id).execute().data!!.resource_url
        assertEquals(up.resource_url, url)
        assertArrayEquals(bytes, URL(url).readBytes())
    }

    @Test
    fun walletRechargeOrderStaysUnpaidSoTheBalanceIsUnchanged() {
        val wallet = smsLogin().of<WalletApi>()
        val balance = wallet.getBalance().execute().data!!.amount
        val sku = wallet.getRechargeSkus().execute().data!!.data.first()
        val order = wallet.createRecharge(sku.id, PayChannel.wx_mobile).execute().data!!
        assertEquals("unpaid", order.status)
        assertEquals(sku.id, order.sku_id)
        assertEquals(balance, wallet.getBalance().execute().data!!.amount, 0f)
    }
}
