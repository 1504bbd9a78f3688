/*
 * Defines interceptors that look at a request, its response and whether it succeeded.
 */
package app.http.client

interface Interceptor2 {
    fun intercept(chain: Chain): Boolean

    interface Chain {
        fun request(): HttpRequest
        fun response(): RResponse<*>?
        fun isSuccessful(): Boolean
    }
}
