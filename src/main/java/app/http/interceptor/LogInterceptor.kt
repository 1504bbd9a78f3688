/*
 * Builds one log entry per call under the tag LogInterceptor. When chain.isSuccessful() is true,
 * the entry holds the request URL, method, headers and parameters. Otherwise, if a response
 * exists, it holds the response. When neither branch applies, the entry is only blank lines.
 * Returns false in every case.
 */
package app.http.interceptor

import app.http.client.Interceptor2
import app.http.client.HttpRequest
import app.http.client.RResponse
import app.log.Logger
import com.google.gson.Gson

class LogInterceptor : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain): Boolean {
        val request: HttpRequest = chain.request()
        val response: RResponse<*>? = chain.response()
        val builder = StringBuilder()
        // requestKind codes 0 to 4 map to GET, POST, PUT, PATCH and DELETE. Any other value leaves
        // the method empty, so the line reads like "url[]".
        val method = when (request.requestKind) {
            0 -> "GET"
            1 -> "POST"
            2 -> "PUT"
            3 -> "PATCH"
            4 -> "DELETE"
            else -> ""
        }
        if (chain.isSuccessful()) {
            builder.append("\nrequest===>" + request.resolveUrl() + "[" + method + "]\n")
            val headers = request.headers
            if (headers != null) {
                builder.append("headers===>\n")
                // Headers are written one per line as key:value, in the map's iteration order.
                for ((key, value) in headers) {
                    builder.append(key)
                    builder.append(":")
                    // keep credentials out of the log
                    builder.append(if (key.equals("Authorization", ignoreCase = true)) "***" else value)
                    builder.append("\n")
                }
                builder.append("\n")
            }
            val parameters = request.parameters
            if (parameters != null) {
                builder.append("\nparameters===>\n")
                // Form posts list parameters as key=value lines; all others are
                // serialized to JSON with Gson.
                if (request.formPost) {
                    for ((key, value) in parameters) {
                        builder.append(key)
                        builder.append("=")
                        builder.append(value)
                        builder.append("\n")
                    }
                } else {
                    val gson: Gson = Gson()
                    builder.append(gson.toJson(parameters))
                    builder.append("\n")
                }
                builder.append("\n")
            }
        } else if (chain.response() != null) {
            builder.append("\nresponse===>" + request.resolveUrl() + "[" + method + "]\n")
            // A failed response is appended whole through its toString(). A successful one
            // contributes only rawData, which StringBuilder prints as "null" when absent.
            if (response != null && !response.success) {
                builder.append(response)
                builder.append("\n")
            } else {
                builder.append(response?.rawData)
                builder.append("\n")
            }
        }
        Logger.log("LogInterceptor", "\n$builder")
        return false
    }
}
