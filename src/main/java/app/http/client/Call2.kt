/*
 * Defines a typed call, run asynchronously with a callback or synchronously, plus a factory that
 * builds one from a request.
 */
package app.http.client

import java.io.IOException

interface Call2<T> {
    fun enqueue(callback: Callback2<T>?)

    @Throws(IOException::class)
    fun execute(): RResponse<T>

    interface CallAdapterFactory {
        fun create(request: HttpRequest): Call2<*>
    }
}
