/*
 * Fills an RResponse in place and returns that same object. A successful reply has its raw text
 * parsed by Gson into the requested type, and a failed one takes a non-empty "message" field from
 * a JSON error body. Any exception clears data, stores an error message that includes the raw
 * text, and logs it.
 */
package app.network

import android.text.TextUtils
import app.http.client.RResponse
import app.http.client.ResponseConverter
import app.log.Logger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject
import java.lang.reflect.Type

class GsonResponseConverter : ResponseConverter {
    /**
     * Lenient mode lets Gson accept slightly malformed JSON instead of failing.
     */
    private var gson: Gson = GsonBuilder().setLenient().create()

    @Suppress("UNCHECKED_CAST")
    override fun <T> convert(responseData: RResponse<T>, dataType: Type): RResponse<T> {
        // convert data
        try {
            if (responseData.success) {
                val responseJson: String? = responseData.rawData
                responseData.data = gson.fromJson<Any>(responseJson, dataType) as T?
            } else {
                if (!TextUtils.isEmpty(responseData.rawData)) {
                    val json = JSONObject(responseData.rawData!!)
                    val message = json.optString("message")
                    // An empty or missing "message" leaves whatever message the response already
                    // had.
                    if (message.isNotEmpty()) {
                        responseData.message = message
                    }
                }
            }
        } catch (exception: Exception) {
            // The error is caught here, so callers still get a response, with data null.
            exception.printStackTrace()
            responseData.data = null
            responseData.message =
                "解析数据错误：${exception.message}, 原始数据：${responseData.rawData}"
            Logger.log("GsonConvert error", responseData.message)
        }

        return responseData
    }
}
