/*
 * Turns each HttpRequest into a Retrofit call on one generic service whose url, headers and
 * parameters come from the request, not from per-endpoint methods. HttpCall builds the call and
 * runs it blocking or queued, then parseResponse copies the status and body into an RResponse
 * before the Gson converter fills its data. OkHttp and Retrofit are set up once in init. The
 * converter is assigned after init runs but is read only when a reply is parsed.
 */
package app.network

import app.http.client.Call2
import app.http.client.Callback2
import app.http.client.HttpRequest
import app.http.client.RResponse
import app.http.client.ResponseConverter
import app.util.MainHandler
import com.efs.sdk.net.OkHttpInterceptor
import com.efs.sdk.net.OkHttpListener
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * baseUrl is used only as Retrofit's base, which relative urls from resolveUrl are resolved
 * against.
 */
internal class HttpClient(baseUrl: String) : Call2.CallAdapterFactory {

    override fun create(RRequest: HttpRequest): Call2<Any> {
        return HttpCall<Any>(RRequest)
    }

    /// restful api
    private inner class HttpCall<T>(
        private val request: HttpRequest
    ) :
        Call2<T> {

        /**
         * Blocks the calling thread until the reply is read and converted.
         */
        @Throws(IOException::class)
        override fun execute(): RResponse<T> {
            return parseResponse(buildCall(request).execute())
        }

        /**
         * Callbacks run on the main thread through the callback executor. A non-2xx status goes to
         * onFailed with the parsed message, but a 2xx reply whose body fails to parse still
         * reaches onSuccess, with data null. A network error gives onFailed a null response.
         */
        override fun enqueue(callback: Callback2<T>?) {
            return buildCall(request).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val result = parseResponse(response)
                    if (result.success) {
                        callback?.onSuccess(result)
                    } else {
                        callback?.onFailed(Throwable(result.message), result)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback?.onFailed(t, null)
                }
            })
        }

        private fun buildCall(request: HttpRequest): Call<ResponseBody> {
            // The requestKind field selects the verb: 0 GET, 1 POST, 2 PUT, 3 PATCH, 4 DELETE. Any
            // other value throws before a call exists. GET sends parameters as the query, and
            // DELETE sends no parameters.
            return when (request.requestKind) {
                0 ->
                    apiService.get(
                        request.headers,
                        request.resolveUrl(), request.parameters
                    )
                1 -> {
                    val body = buildBody(request)
                    apiService.post(request.headers, request.resolveUrl(), body)
                }
                2 -> {
                    val body = buildBody(request)
                    apiService.put(request.headers, request.resolveUrl(), body)
                }
                3 -> {
                    val body = buildBody(request)
                    apiService.patch(request.headers, request.resolveUrl(), body)
                }
                4 ->
                    apiService.delete(
                        request.headers,
                        request.resolveUrl()
                    )
                else ->
                    throw IllegalStateException(
                        "restful only support " +
                                "GET POST PUT PATCH DELETE  for now ,url=" + request.resolveUrl()
                    )
            }
        }

        /**
         * With null parameters the result is an empty form, or the JSON body "{}".
         */
        private fun buildBody(request: HttpRequest): RequestBody {
            // 拼装body数据
            val map = request.parameters
            val builder = FormBody.Builder()
            val objectBuilder = JSONObject()
            map?.forEach {
                val key = it.key
                val value = it.value
                // When formPost is true the body is form-encoded. Otherwise it is JSON, where
                // a value that parses as a JSON array or object is nested as is and anything else
                // stays a string. For example "[1,2]" becomes the array [1,2], but "42" stays the
                // string "42".
                if (request.formPost) {
                    builder.add(key, value)
                } else if (value.isEmpty()) {
                    objectBuilder.put(key, value)
                } else {
                    // A value that starts like JSON but is malformed, such as "[1,", throws a
                    // JSONException that is not caught here and escapes buildCall.
                    val json = JSONTokener(value).nextValue()

                    if (json is JSONArray || json is JSONObject) {
                        objectBuilder.put(key, json)
                    } else {
                        objectBuilder.put(key, value)
                    }
                }
            }
            return if (request.formPost) {
                builder.build()
            } else {
                RequestBody.create(
                    "application/json;charset=utf-8".toMediaTypeOrNull(),
                    objectBuilder.toString()
                )
            }
        }

        /**
         * success is true only for a 2xx status. The body is taken from errorBody otherwise, so
         * error text is kept too.
         */
        private fun parseResponse(response: Response<ResponseBody>): RResponse<T> {
            val responseData = RResponse<T>().apply {
                // set basic data
                code = response.code()
                message = response.message()
                success = response.isSuccessful


                // set raw data
                val body = if (response.isSuccessful) response.body() else response.errorBody()
                if (body != null) {
                    // bytes() reads the whole body once and closes it, and rawData is decoded from
                    // those bytes as UTF-8.
                    bytes = body.bytes()
                    rawData = String(bytes!!)
                }
            }
            // Only status 500 skips the converter and gets a fixed message. Other errors, such as
            // 503, go through the converter's failure branch.
            if (responseData.code == 500) {
                responseData.message = "服务器异常"
                return responseData
            }

            // responseType must be set, or the !! throws before conversion.
            return converter.convert(responseData, request.responseType!!)
        }
    }

    interface IApiService {

        @POST
        fun post(
            @HeaderMap headers: Map<String, String>?, @Url url: String?, @Body body: RequestBody
        ): Call<ResponseBody>

        @PUT
        fun put(
            @HeaderMap headers: Map<String, String>?, @Url url: String?, @Body body: RequestBody
        ): Call<ResponseBody>

        @GET
        fun get(
            @HeaderMap headers: Map<String, String>?,
            @Url url: String?,
            @QueryMap(encoded = true) params: Map<String, String>?
        ): Call<ResponseBody>

        @PATCH
        fun patch(
            @HeaderMap headers: Map<String, String>?, @Url url: String?, @Body body: RequestBody
        ): Call<ResponseBody>

        @DELETE
        fun delete(
            @HeaderMap headers: Map<String, String>?, @Url url: String?
        ): Call<ResponseBody>
    }

    /**
     * Assigned in init and used by every HttpCall of this client.
     */
    private var apiService: IApiService

    init {
        val builder = OkHttpClient.Builder()
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        // Keeps up to 32 idle connections alive for 5 minutes each, for reuse.
        builder.connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
        builder.eventListenerFactory(OkHttpListener.get())
        // A network interceptor runs once for each request actually sent, redirects and retries
        // included.
        builder.addNetworkInterceptor(OkHttpInterceptor())

        val okHttpClient = builder.build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            // Replies reach the main thread, as Retrofit delivers them on a phone.
            .callbackExecutor { MainHandler.post(it) }
            .build()
        this.apiService = retrofit.create(IApiService::class.java)
    }

    private var converter: ResponseConverter = GsonResponseConverter()
}
