/*
 * Checks ApiClient end to end against a MockWebServer. Each test queues one reply, calls an API
 * interface method through client.create and executes it. It then inspects the request the server
 * recorded and the parsed response. setUp starts the server first so that its URL can serve as the
 * base URL, and tearDown shuts it down.
 */
package app.http.client

import app.api.BannersApi
import app.api.WorkShareApi
import app.network.HttpClient
import com.google.gson.JsonParser
import com.zenlarel.avalon.model.BannerData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** An API method becomes a real request to a local server, and the reply is parsed into its model. */
class ApiClientTest {
    private val server = MockWebServer()
    private lateinit var client: ApiClient

    @Before
    fun setUp() {
        server.start()
        val baseUrl = server.url("/").toString()
        // Built as ApiGateway builds it; the interceptor adds a header before sending, as HeaderInterceptor does.
        client = ApiClient(baseUrl, HttpClient(baseUrl)).apply {
            // The header is added only when chain.isSuccessful() is true, and the method always
            // returns false. The banner test asserts that X-Avalon-User-Id arrives, so this path
            // must run before the request is sent.
            addInterceptor(object : Interceptor2 {
                override fun intercept(chain: Interceptor2.Chain): Boolean {
                    if (chain.isSuccessful()) chain.request().addHeader("X-Avalon-User-Id", "u1")
                    return false
                }
            })
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun getBannersSendsAGetAndParsesTheWholeBodyAsTheModel() {
        // The data and links fields sit at the top level of the body. The assertions read both
        // through response.data, so the whole body is parsed as the model.
        server.enqueue(MockResponse().setBody(
            """{"data":[{"cover_image":"c.png","display_positions":["profile"],"end_at":"e","id":7,
               "name":"spring","start_at":"s","status":"online","target_url":"/works/1","updated_by":3}],
               "links":{"next":"/v1/banners?page=2"}}"""
        ))

        val response = client.create(BannersApi::class.java).getBanners().execute()

        // takeRequest returns the request the server recorded, so the method, path and headers are
        // checked as they were sent.
        val sent = server.takeRequest()
        assertEquals("GET", sent.method)
        assertEquals("/v1/banners", sent.path)
        assertEquals("u1", sent.getHeader("X-Avalon-User-Id"))
        assertTrue(response.success)
        assertEquals(200, response.code)
        val banner = response.data!!.data!!.single()
        assertEquals(7, banner.id)
        assertEquals("spring", banner.name)
        assertTrue(banner.isDisplay(BannerData.DisplayPosition.profile))
        assertEquals("/v1/banners?page=2", response.data!!.links.next)
    }

    @Test
    fun shareWorkPostsItsParametersAsAJsonBody() {
        // The reply is a 201 with an empty JSON object, and the test still expects success to be
        // true for it.
        server.enqueue(MockResponse().setResponseCode(201).setBody("{}"))

        val response = client.create(WorkShareApi::class.java).shareWork("w1", "detail", "wechat").execute()

        val sent = server.takeRequest()
        assertEquals("POST", sent.method)
        assertEquals("/v1/works/shares", sent.path)
        assertTrue(sent.getHeader("Content-Type")!!.startsWith("application/json"))
        // The three arguments of shareWork must appear, in order, as item, source and target in
        // the JSON body.
        val body = JsonParser.parseString(sent.body.readUtf8()).asJsonObject
        assertEquals("w1", body["item"].asString)
        assertEquals("detail", body["source"].asString)
        assertEquals("wechat", body["target"].asString)
        assertEquals(201, response.code)
        assertTrue(response.success)
    }
}
